package com.cloud.realsense;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.wxapi.WxLogin;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.Backend;
import stubs.server.Car;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test harness: the backend stand-in on a loopback port, pointed at by BaseUrl, and main-looper waits. */
public final class Stubs {
    private static Backend backend;

    private Stubs() {
    }

    /** Starts the backend once per JVM; call it before anything loads BaseUrl. */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            backend.start();
            System.setProperty("realsense.baseUrl", backend.url());
            // One broker serves the JVM: each Robolectric sandbox has its own Stubs, but the app
            // reads the broker setting when it connects.
            if (System.getProperty("realsense.mqttBroker") == null) {
                System.setProperty("realsense.mqttBroker", broker());
            }
            Car.serve(backend, System.getProperty("realsense.mqttBroker"));
        }
        return backend;
    }

    /** Starts Debian's mosquitto on a free loopback port; returns its URL. */
    private static String broker() {
        try {
            int port;
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            java.io.File config = java.io.File.createTempFile("mosquitto", ".conf");
            config.deleteOnExit();
            java.nio.file.Files.write(config.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\nlog_type error\n").getBytes());
            Process mosquitto = new ProcessBuilder("/usr/sbin/mosquitto", "-c", config.getPath()).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(mosquitto::destroy));
            long end = System.currentTimeMillis() + 10000;
            while (true) {
                try (java.net.Socket socket = new java.net.Socket("127.0.0.1", port)) {
                    return "tcp://127.0.0.1:" + port;
                } catch (IOException e) {
                    if (System.currentTimeMillis() > end || !mosquitto.isAlive()) {
                        throw new IllegalStateException("mosquitto did not start", e);
                    }
                    Thread.sleep(50);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent WeChat sends back to the app's entry activity target with its answer resp. */
    public static Intent weChatAnswer(Class<?> target, BaseResp resp, int command) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WxLogin.APP_ID;
        int sdkVersion = 0x27000D60;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", command);
        return intent;
    }

    /** An Alipay answer for test code only: paid ("9000") when the backend marks the order paid. */
    public static com.alipay.sdk.app.PayTask.Answer alipayPays() {
        return orderInfo -> {
            java.util.regex.Matcher no = java.util.regex.Pattern.compile("out_trade_no=(\\w+)").matcher(orderInfo);
            return java.util.Collections.singletonMap("resultStatus", no.find() && backend().paid(no.group(1)) ? "9000" : "4000");
        };
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Calls the backend as the app does (a JSON body, the token header); returns the answer's text. */
    public static String call(String path, String token, String... keyValues) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(backend().url() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("token", token);
            connection.getOutputStream().write(new com.google.gson.Gson().toJson(Backend.map((Object[]) keyValues))
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until every request has been answered on the main thread and no loading dialog shows.
     * A screen's requests share one loader, so the first answer may close it before the others.
     */
    public static void waitLoaded() {
        waitFor("the requests to answer and the loading dialog to close", () -> {
            if (runningRequests() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog instanceof com.cloud.realsense.ui.Widget.MyProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    private static int runningRequests() {
        try {
            java.lang.reflect.Field client = MyOkHttp.class.getDeclaredField("client");
            client.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(MyOkHttp.get())).dispatcher();
            return calls.queuedCallsCount() + calls.runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs body while the backend gives answer at path, as when that service is failing. */
    public static void answering(String path, Backend.Endpoint answer, Runnable body) {
        Backend.Endpoint served = backend().replace(path, answer);
        try {
            body.run();
        } finally {
            backend().replace(path, served);
        }
    }

    /** Scrolls a list down to its end as a finger would, so that its load-more listener runs. */
    public static void scrollToEnd(androidx.recyclerview.widget.RecyclerView list) {
        advance(100);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        advance(3000);
    }

    /** Advances the main looper's clock, running what was posted with a delay. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
