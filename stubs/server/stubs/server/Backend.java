package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's REST backend (replaces the real server): a small in-memory
 * server on 127.0.0.1 answering every endpoint the app calls under /api/ with the envelope
 * {code, msg, data}. Users are kept by phone, verify codes are generated per request (printed to the
 * log and readable through codeFor), tokens are issued at login; tiles, pay types, spaces, bills and
 * cars come from stubs/server/seed.json (or -Drealsense.seed). Run on its own with
 * {@code java stubs.server.Backend [port]}.
 */
public class Backend {
    public static final int LOGIN_EXPIRED = 401;
    public static final int PAGE = 10;

    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** One call: its path below /api/, its parameters (query and body), its files and its user. */
    public static class Request {
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String token;
        public User user;

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** A recharge order; its energy is credited once it is reported paid. */
    public static class Order {
        public String no;
        public User user;
        public int energy;
        public String payType;
        public boolean paid;
    }

    public static class User {
        public String id;
        public String phone;
        public String nickname;
        public String avatar = "";
        public String openid;
        public int energy;
        public long registered = System.currentTimeMillis();
        /** Energy moves, newest last: create_time, type ("1" spent, "2" recharged), num. */
        public final List<Map<String, Object>> energyLog = new ArrayList<>();
        /** Finished drives, newest last, as user/drivingRecord lists them. */
        public final List<Map<String, Object>> drives = new ArrayList<>();
    }

    /** A feedback left on the feedback screen. */
    public static class Opinion {
        public User user;
        public String content;
        public String labelId;
        public String imgUrl;
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final JsonObject seed;
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Phones left on the business-cooperation screen. */
    public final List<String> businessContacts = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The newest version code; clients below forceBelow must update. */
    public int latestVersion = 115;
    public int forceBelow = 0;
    /** Where the new APK is served, below /api/. */
    public String apkPath = "download/realSense.apk";
    /** Home page, spaces, cars, comments and drives. */
    public final Spaces spaces;
    public final List<Opinion> opinions = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        seed = gson.fromJson(new String(Files.readAllBytes(Paths.get(System.getProperty("realsense.seed",
                "stubs/server/seed.json"))), StandardCharsets.UTF_8), JsonObject.class);
        page("pages/user_agreement.html", "用户协议", "本协议是您与本平台之间关于使用本服务所订立的协议。");
        page("pages/privacy_agreement.html", "隐私协议", "我们仅在提供服务所必需的范围内收集和使用您的信息。");
        page("pages/purchase_notes.html", "购买须知", "电量购买后用于驾驶小车，按所选计费方式扣除。");
        page("pages/recharge_agreement.html", "充值协议", "充值的电量仅限本平台内使用，不可提现。");

        endpoint("index/agreement", true, r -> ok(map(
                "user_agreement", url() + "pages/user_agreement.html",
                "privacy_agreement", url() + "pages/privacy_agreement.html",
                "purchase_notes", url() + "pages/purchase_notes.html",
                "recharge_agreement", url() + "pages/recharge_agreement.html")));
        endpoint("user/send_code", true, r -> {
            String phone = r.param("phone");
            if (!phone.matches("1[0-9]{10}")) {
                return fail(400, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[backend] verify code for " + phone + ": " + code);
            return ok(null, "发送成功");
        });
        endpoint("user/phoneLogin", true, r -> {
            if (!checkCode(r)) {
                return fail(400, "验证码错误");
            }
            return ok(map("token", login(userFor(r.param("phone")))));
        });
        endpoint("user/wechatLogin", true, r -> {
            if (r.param("code").isEmpty()) {
                return fail(400, "授权失败");
            }
            // Stands in for WeChat's code-to-openid exchange: each code names one WeChat user.
            String openid = "openid_" + r.param("code");
            for (User user : usersByPhone.values()) {
                if (openid.equals(user.openid)) {
                    return ok(map("token", login(user)));
                }
            }
            return ok(map("openid", openid), "请绑定手机号");
        });
        endpoint("user/binding", true, r -> {
            if (r.param("openid").isEmpty()) {
                return fail(400, "缺少微信授权信息");
            }
            if (!checkCode(r)) {
                return fail(400, "验证码错误");
            }
            User user = userFor(r.param("phone"));
            user.openid = r.param("openid");
            return ok(map("token", login(user)));
        });
        endpoint("user/userinfo", false, r -> ok(profile(r.user)));

        List<String> banners = new ArrayList<>();
        for (String color : new String[]{"0A84B3", "1EC31F", "FE9B06"}) {
            banners.add(file("img/banner_" + color + ".png", Png.solid(color, 320, 160)));
        }
        String businessImage = file("img/business.png", Png.solid("FE9B06", 320, 160));
        endpoint("business/businessInfo", false, r -> ok(map("file_img", businessImage,
                "remark", seed.get("business").getAsJsonObject().get("remark").getAsString(),
                "phone", seed.get("business").getAsJsonObject().get("phone").getAsString())));
        endpoint("business/addBusiness", false, r -> {
            if (r.param("phone").isEmpty()) {
                return fail(400, "请留下您的手机号");
            }
            businessContacts.add(r.param("phone"));
            return ok(null, "提交成功，我们会尽快联系您");
        });
        endpoint("user/energyDetail", false, r -> ok(map("list", page(r.user.energyLog, r.param("page")))));
        endpoint("user/drivingRecord", false, r -> ok(map("list", page(r.user.drives, r.param("page")))));
        endpoint("user/cancelAccount", false, r -> {
            usersByPhone.remove(r.user.phone);
            usersByToken.values().removeIf(user -> user == r.user);
            return ok(null, "账号已注销");
        });
        byte[] apk = new byte[256 * 1024];
        random.nextBytes(apk);
        file("download/realSense.apk", apk);
        endpoint("index/upgrade", false, r -> {
            int client = Integer.parseInt(r.param("version_code"));
            String status = client >= latestVersion ? "0" : client < forceBelow ? "2" : "1";
            return ok(map("status", status, "version_msg", "新版本 " + latestVersion + "：体验优化与问题修复",
                    "upload_url", url() + apkPath));
        });
        endpoint("index/labelList", false, r -> ok(seed.get("labels")));
        endpoint("index/uploadImg", false, r -> {
            byte[] image = r.files.get("img_url");
            if (image == null || image.length == 0) {
                return fail(400, "请选择图片");
            }
            return ok(map("img_url", file("upload/" + UUID.randomUUID().toString().replace("-", "") + ".jpg", image)));
        });
        endpoint("opinion/addOpinion", false, r -> {
            if (r.param("content").trim().isEmpty()) {
                return fail(400, "请输入反馈内容");
            }
            Opinion opinion = new Opinion();
            opinion.user = r.user;
            opinion.content = r.param("content");
            opinion.labelId = r.param("label_id");
            opinion.imgUrl = r.param("img_url");
            opinions.add(opinion);
            return ok(null, "提交成功");
        });
        spaces = new Spaces(this);
        endpoint("recharge/configure_t", false, r -> ok(map("banner_list", banners,
                "standards_list", seed.get("standards"), "pay_type", seed.get("pay_type"))));
        endpoint("recharge/create_order", false, r -> {
            JsonObject item = "1".equals(r.param("specs_type")) ? bill(r.param("specs_id")) : find(seed.getAsJsonArray("standards"), "id", r.param("specs_id"));
            if (item == null) {
                return fail(400, "充值规格不存在");
            }
            if (!"alipay".equals(r.param("pay_sign")) && !"wechat".equals(r.param("pay_sign"))) {
                return fail(400, "请选择支付方式");
            }
            Order order = new Order();
            order.no = "RS" + System.currentTimeMillis() + random.nextInt(1000);
            order.user = r.user;
            order.energy = item.get("energy").getAsInt();
            order.payType = r.param("pay_sign");
            orders.put(order.no, order);
            String payData;
            if ("alipay".equals(order.payType)) {
                String content = "out_trade_no=" + order.no + "&subject=" + order.energy + "电量&total_amount=" + item.get("energy").getAsInt();
                payData = content + "&sign=" + UUID.nameUUIDFromBytes(content.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            } else {
                payData = gson.toJson(map("prepayid", order.no, "appid", "YOUR_WX_APP_ID", "partnerid", "1900000000",
                        "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", order.no.toUpperCase()));
            }
            return ok(map("pay_data", payData), "下单成功");
        });
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("[backend] serving " + backend.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The payment service's notice that order no was paid: credits its energy once. */
    public synchronized boolean paid(String no) {
        Order order = orders.get(no);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        order.user.energy += order.energy;
        energy(order.user, "2", order.energy);
        return true;
    }

    /** Records an energy move of user: type "1" spent, "2" recharged. */
    public void energy(User user, String type, int num) {
        user.energyLog.add(map("create_time", now(), "type", type, "num", String.valueOf(num)));
    }

    /** Page n (from 1, ten a page) of records kept newest last, newest first. */
    static List<Map<String, Object>> page(List<Map<String, Object>> records, String n) {
        List<Map<String, Object>> newest = new ArrayList<>(records);
        java.util.Collections.reverse(newest);
        return slice(newest, n);
    }

    /** Page n (from 1, ten a page) of records in their order. */
    static List<Map<String, Object>> slice(List<Map<String, Object>> records, String n) {
        int from = (Math.max(1, n.isEmpty() ? 1 : Integer.parseInt(n)) - 1) * PAGE;
        return from >= records.size() ? new ArrayList<>() : records.subList(from, Math.min(records.size(), from + PAGE));
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A bill of any space by id. */
    JsonObject bill(String id) {
        for (JsonElement space : seed.getAsJsonArray("spaces")) {
            JsonObject bill = find(space.getAsJsonObject().getAsJsonArray("bill_list"), "id", id);
            if (bill != null) {
                return bill;
            }
        }
        return null;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The last verify code sent to phone, or null. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    public User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** A user with a fresh token, as after a phone login. */
    public String tokenFor(String phone) {
        return login(userFor(phone));
    }

    /** Adds an endpoint below /api/; open ones need no token. */
    public void endpoint(String path, boolean withoutToken, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        open.put(path, withoutToken);
    }

    /** Replaces an endpoint's answer, keeping whether it needs a token; returns the one it replaced. */
    public Endpoint replace(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /** Serves bytes under /api/path and returns the absolute URL. */
    public String file(String path, byte[] content) {
        files.put(path, content);
        return url() + path;
    }

    public static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    public static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", null);
        return body;
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    boolean checkCode(Request r) {
        String code = codes.get(r.param("phone"));
        if (code == null || !code.equals(r.param("verify_code"))) {
            return false;
        }
        codes.remove(r.param("phone"));
        return true;
    }

    User userFor(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            User user = new User();
            user.id = String.valueOf(usersByPhone.size() + 1);
            user.phone = p;
            user.nickname = "用户" + p.substring(p.length() - 4);
            return user;
        });
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    Map<String, Object> profile(User user) {
        long days = (System.currentTimeMillis() - user.registered) / 86400000L + 1;
        return map("id", user.id, "username", user.phone, "nickname", user.nickname, "avatar", user.avatar,
                "phone", user.phone, "energy", String.valueOf(user.energy), "registerDays", String.valueOf(days));
    }

    private void page(String path, String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        files.put(path, html.getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
            byte[] file = files.get(path);
            if (file != null) {
                reply(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", file);
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                reply(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = parse(exchange, path);
            Object answer;
            if (!open.get(path) && request.user == null) {
                answer = fail(LOGIN_EXPIRED, "登录已过期，请重新登录");
            } else {
                synchronized (this) {
                    answer = endpoint.handle(request);
                }
            }
            System.out.println("[backend] " + path + " " + request.params + " -> " + gson.toJson(answer));
            reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.path = path;
        request.token = exchange.getRequestHeaders().getFirst("token");
        if (request.token != null) {
            request.user = usersByToken.get(request.token);
        }
        form(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && body.length > 0) {
            Map<String, String> json = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
            request.params.putAll(json);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request.params, request.files);
        }
        return request;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
