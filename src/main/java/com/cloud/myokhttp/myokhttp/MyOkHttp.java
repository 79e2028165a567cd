/*
 * Wraps one shared OkHttpClient so screens can send GET, JSON POST and multipart requests and
 * download files. getJson, postJsonD and uploadImage each build a request, pass it through headers
 * and hand it to enqueue. enqueue reads the whole body on the OkHttp thread and posts deliver to
 * the main looper. deliver checks the status, parses the JSON, reports an expired login and picks
 * the onSuccess overload by the handler's class. downloadForApk skips enqueue and deliver and
 * streams the body to disk itself. Cookies carry across calls through the client's CookiesManager.
 */
package com.cloud.myokhttp.myokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cloud.myokhttp.myokhttp.response.DownloadResponseHandler;
import com.cloud.myokhttp.myokhttp.response.GsonResponseHandler;
import com.cloud.myokhttp.myokhttp.response.IResponseHandler;
import com.cloud.myokhttp.myokhttp.response.JsonResponseHandler;
import com.cloud.myokhttp.myokhttp.response.RawResponseHandler;
import com.cloud.myokhttp.myokhttp.util.CookiesManager;
import com.cloud.myokhttp.myokhttp.util.LanguageUtils;
import com.cloud.myokhttp.myokhttp.util.MD5Utils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * func:网络请求封装。Every request carries the headers token, version, lang and sign; handlers are
 * called on the main thread. A body code of LOGIN_EXPIRED also calls onGoLogin and posts
 * MessageEvent("1").
 */
public class MyOkHttp {
    /**
     * Compared with the "code" field of the JSON body, not with the HTTP status, so a reply with
     * status 200 can still carry it.
     */
    public static final int LOGIN_EXPIRED = 401;
    /**
     * Content type of postJsonD bodies; the charset declares the JSON text as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily by get; the synchronized getter keeps two threads from building two
     * instances, each with its own client and cookie jar.
     */
    private static MyOkHttp instance;

    /**
     * One client serves every request, so connections and cookies are shared. A read that stalls
     * 30 seconds fails the call, which becomes netError here or onFailure for downloads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new CookiesManager())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    public static synchronized MyOkHttp get() {
        if (instance == null) {
            instance = new MyOkHttp();
        }
        return instance;
    }

    /**
     * The same params map is sent as query parameters and passed to headers as the input of the
     * sign header, so the signed values are the ones in the URL; for example {page=2} gives
     * url?page=2.
     */
    public void getJson(String url, HashMap<String, String> params, String versionName, String token, IResponseHandler responseHandler) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        enqueue(headers(builder, params, versionName, token).build(), responseHandler);
    }

    /**
     * Posts params as a flat JSON object whose values are all strings, so {page=1} becomes
     * {"page":"1"}. An empty map sends {} and is still signed.
     */
    public void postJsonD(String url, HashMap<String, String> params, String versionName, String token, IResponseHandler responseHandler) {
        RequestBody body = RequestBody.create(JSON, new JSONObject(params).toString());
        Request.Builder builder = new Request.Builder().url(url).post(body);
        enqueue(headers(builder, params, versionName, token).build(), responseHandler);
    }

    /**
     * Each text param becomes a form field, and each file in each array becomes a part under that
     * array's key, so one key can repeat for several files. Only the text params feed the sign
     * header; the files do not.
     */
    public void uploadImage(Context context, String url, String versionName, String token, HashMap<String, String> params, Map<String, File[]> files, IResponseHandler responseHandler) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File[]> entry : files.entrySet()) {
            for (File file : entry.getValue()) {
                // Every file goes as application/octet-stream whatever its real type, with
                // file.getName() as the part's filename.
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(multipart.build());
        enqueue(headers(builder, params, versionName, token).build(), responseHandler);
    }

    /**
     * onProgress runs on the download thread; onFinish and onFailure on the main thread. A non-2xx
     * answer fails with "fail status=<code>".
     */
    public void downloadForApk(String url, final String saveDir, final String fileName, final DownloadResponseHandler handler) {
        // Calls the client directly, so this request carries none of the token, version, lang or
        // sign headers that headers adds.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMainThread(() -> handler.onFailure(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the early return
                // for a non-2xx status.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        final String msg = "fail status=" + r.code();
                        onMainThread(() -> handler.onFailure(msg));
                        return;
                    }
                    File dir = new File(saveDir);
                    dir.mkdirs();
                    final File file = new File(dir, fileName);
                    // OkHttp gives -1 here when the server sends no length, and onProgress then
                    // receives a total of -1.
                    long total = r.body().contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            // Called once per chunk of at most 8192 bytes; if each read fills the
                            // buffer, a 20000-byte file reports 8192, 16384, then 20000.
                            handler.onProgress(current, total);
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when
                    // onFinish receives it.
                    onMainThread(() -> handler.onFinish(file));
                } catch (IOException e) {
                    // Covers errors from opening the file, reading the body and writing to disk.
                    onMainThread(() -> handler.onFailure(e.toString()));
                }
            }
        });
    }

    /**
     * Creates a Handler on the main looper per call. post always queues the runnable, so it never
     * runs inline, even when the caller is already on the main thread.
     */
    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A null token or version becomes an empty header rather than an absent one; lang and sign are
     * computed anew for every request.
     */
    private Request.Builder headers(Request.Builder builder, HashMap<String, String> params, String versionName, String token) {
        return builder.header("token", token == null ? "" : token)
                .header("version", versionName == null ? "" : versionName)
                .header("lang", LanguageUtils.getLanguageResult())
                .header("sign", MD5Utils.getSign(params));
    }

    /**
     * Both failure paths, a failed call and an unreadable body, reach the handler as netError with
     * no status.
     */
    private void enqueue(Request request, final IResponseHandler responseHandler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMainThread(responseHandler::netError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Status and body are captured here because the response is closed when the try
                // ends, and deliver runs later on the main thread.
                final int status = response.code();
                final String body;
                try (Response r = response) {
                    // string() reads the whole body into memory on the OkHttp thread.
                    body = r.body().string();
                } catch (IOException e) {
                    onMainThread(responseHandler::netError);
                    return;
                }
                onMainThread(() -> deliver(status, body, responseHandler));
            }
        });
    }

    /**
     * A non-2xx status fails at once. Otherwise the body must parse as a JSON object, and for a
     * GsonResponseHandler also as its type; if not, the handler gets onFailure with the
     * parse-failure message. A handler of none of the three checked classes gets no onSuccess.
     */
    @SuppressWarnings("unchecked")
    private void deliver(int status, String body, IResponseHandler responseHandler) {
        if (status < 200 || status >= 300) {
            responseHandler.onFailure(status, "fail status=" + status);
            return;
        }
        JSONObject json;
        Object bean = null;
        try {
            // Parsed for every handler class, so a body that is a JSON array or plain text fails
            // here even for a RawResponseHandler.
            json = new JSONObject(body);
            if (responseHandler instanceof GsonResponseHandler) {
                bean = gson.fromJson(body, ((GsonResponseHandler<?>) responseHandler).getType());
            }
        } catch (Exception e) {
            responseHandler.onFailure(status, "数据解析失败");
            return;
        }
        // optInt gives 0 for a missing or non-numeric code, so only an explicit 401 reaches this
        // branch. There is no return: after onGoLogin and the event, onSuccess still runs with the
        // same body.
        if (json.optInt("code") == LOGIN_EXPIRED) {
            responseHandler.onGoLogin(LOGIN_EXPIRED, json.optString("msg"));
            EventBus.getDefault().post(new MessageEvent("1"));
        }
        // Exactly one onSuccess overload runs, chosen in this order by the handler's class.
        if (responseHandler instanceof GsonResponseHandler) {
            ((GsonResponseHandler<Object>) responseHandler).onSuccess(status, bean);
        } else if (responseHandler instanceof JsonResponseHandler) {
            ((JsonResponseHandler) responseHandler).onSuccess(status, json);
        } else if (responseHandler instanceof RawResponseHandler) {
            ((RawResponseHandler) responseHandler).onSuccess(status, body);
        }
    }
}
