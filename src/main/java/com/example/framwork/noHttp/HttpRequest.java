/*
 * Call init before the first request, since until then the base URL is empty and no token is sent,
 * so the path alone becomes the URL. Every request goes through send, which shares one
 * OkHttpClient and one main-thread Handler across calls and asks the token supplier again for each
 * request. params builds the ordered map that post and upload turn into form fields.
 */
package com.example.framwork.noHttp;

import android.os.Handler;
import android.os.Looper;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts form parameters to the base URL plus a path on a background thread, with the user's
 * token in the "token" header, and hands the parsed answer back on the main thread: success
 * when its code is 1, else the server's message.
 */
public class HttpRequest {
    public static final String TOKEN_HEADER = "token";
    /**
     * One client for all requests, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper; posting to it moves callbacks off OkHttp's worker thread onto the
     * UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String baseUrl = "";
    /**
     * Yields null until init, so no token header is sent before then.
     */
    private static Supplier<String> tokenSource = () -> null;

    public interface HttpCallback {
        void onSuccess(BaseResponseBean bean);

        void onFailed(String msg);
    }

    /**
     * The supplier is called on every request, so a later login or logout takes effect without
     * calling init again.
     */
    public static void init(String url, Supplier<String> token) {
        baseUrl = url;
        tokenSource = token;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** Keys and values in turn; a null value is left out. */
    public static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The bound i + 1 < length drops a trailing key that has no value, for example params("a",
        // 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null value leaves its key out. A repeated key keeps its first place but takes the
            // last value, for example params("a", 1, "a", 2) gives {a=2}.
            if (keysAndValues[i + 1] != null) map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static void post(String path, Map<String, Object> params, HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        // Each value is sent as its String.valueOf text, for example 2.5 as "2.5"; params must not
        // be null, so pass an empty map for none.
        for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
        send(path, form.build(), callback);
    }

    /** Posts the parameters and one file as a multipart form. */
    public static void upload(String path, Map<String, Object> params, String fileKey, File file, HttpCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        // The file goes under fileKey with its own name and a generic binary type.
        body.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(path, body.build(), callback);
    }

    private static void send(String path, RequestBody body, HttpCallback callback) {
        Request.Builder request = new Request.Builder().url(baseUrl + path).post(body);
        // Read on the calling thread when the request is built.
        String token = tokenSource.get();
        // With no token, for example when logged out, the header is left off.
        if (token != null) request.header(TOKEN_HEADER, token);
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport error, such as no network or a timeout, becomes the same fixed
                // message, and the exception is not passed on.
                MAIN.post(() -> callback.onFailed("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread, so only the parsed bean crosses to the
                // main thread.
                String text = response.body() == null ? null : response.body().string();
                // Empty or unparseable text gives a null bean, which is reported below as the same
                // message as a network error.
                BaseResponseBean bean = JSONUtils.jsonString2Bean(text, BaseResponseBean.class);
                MAIN.post(() -> {
                    if (bean == null) {
                        callback.onFailed("网络异常，请稍后重试");
                    } else if (bean.getCode() == 1) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFailed(bean.getMessage());
                    }
                });
            }
        });
    }
}
