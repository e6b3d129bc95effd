/*
 * addParam collects parameters; execute then sends them on a pool thread, reads the envelope and
 * posts exactly one callback to the main thread. send does the HTTP exchange, responseType finds
 * the data type from the callback's declared IResponse type argument, and parse converts the data
 * with org.json or fastjson.
 */
package com.telravik.tool.network.request;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.telravik.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * A request to the app's server: posts its parameters as a JSON object with the app's headers, and reads
 * the answer {@code {"code": 0, "msg": "…", "data": …}}. Code 0 hands {@code data}, parsed into the type
 * the IResponse asks for, to onSuccess on the main thread; any other code, an HTTP error or no answer at
 * all goes to onFailure.
 */
public class RequestBuilder {
    /**
     * The timeout applies to the connect and to the read separately, so a slow server can take
     * about 30 seconds to fail.
     */
    static final int TIMEOUT_MILLIS = 15_000;
    /**
     * The cached pool reuses idle threads and starts a new thread when none is free, so requests
     * run in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Every callback is posted through this handler, so onSuccess and onFailure always run on the
     * main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public RequestBuilder(String url, Map<String, String> headers) {
        this.url = url;
        // A null map becomes an empty one, so send can loop over headers without a null check.
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    public RequestBuilder addParam(String key, Object value) {
        // A repeated key replaces the earlier value.
        params.put(key, value);
        return this;
    }

    public void execute(IResponse response) {
        EXECUTOR.execute(() -> {
            Runnable answer;
            try {
                // An answer that is not a JSON object throws JSONException, and the catch turns
                // that into onFailure.
                JSONObject body = new JSONObject(send());
                // A missing code reads as -1 and so counts as a failure.
                int code = body.optInt("code", -1);
                if (code == 0) {
                    // Parsing runs on the worker thread. Data that cannot be converted goes
                    // through the catch to onFailure, not to onSuccess.
                    Object data = parse(body.opt("data"), responseType(response));
                    answer = () -> response.onSuccess(data);
                } else {
                    String message = body.optString("msg");
                    answer = () -> response.onFailure(String.valueOf(code), message);
                }
            } catch (Exception e) {
                // Network, HTTP and parse errors all arrive with code "-1", and a null message
                // becomes the text "null". Example: a 404 status gives onFailure("-1", "HTTP
                // 404").
                answer = () -> response.onFailure("-1", String.valueOf(e.getMessage()));
            }
            // The post is outside the try, so an exception thrown by the callback itself surfaces
            // on the main thread.
            MAIN.post(answer);
        });
    }

    private String send() throws IOException {
        // This is one blocking POST that returns the whole body as text, so it must run off the
        // main thread, which execute ensures.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // setRequestProperty replaces an existing value, so an app header named
                // Content-Type would override the one above.
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                // The params map is sent as a JSON object in UTF-8; with no params the body is {}.
                out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reading the status sends the request and waits for the answer.
            int status = connection.getResponseCode();
            // A status outside 200–299 becomes an IOException, and the error body is not read.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                // Decoding once, after every byte is in, keeps a multi-byte character that is
                // split across two reads intact.
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect();
        }
    }

    /** The T of the IResponse's class, or Object where it does not say. */
    static Type responseType(IResponse<?> response) {
        // Checks only the interfaces that each class names itself, from the class up through its
        // superclasses. Example: new IResponse<CheckManyUserDto>() {…} gives CheckManyUserDto. A
        // raw IResponse, or one reached through another interface, gives Object.
        for (Class<?> type = response.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == IResponse.class) {
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    static Object parse(Object data, Type type) throws Exception {
        // A JSON null and a missing key both give null, which reaches onSuccess as it is.
        if (data == null || data == JSONObject.NULL) {
            return null;
        }
        // Every other case works from the text form, so a nested object or array is parsed again
        // by the chosen parser.
        String text = data.toString();
        if (type == String.class) {
            return text;
        }
        if (type == JSONObject.class) {
            // An array or a plain value here throws JSONException and so becomes a failure.
            return new JSONObject(text);
        }
        if (type == Object.class) {
            // With no declared type, fastjson chooses the result: its own JSONObject or JSONArray,
            // or a plain number, string or boolean.
            return JSON.parse(text);
        }
        // The full Type is passed, so generics are kept. Example: data ["a","b"] with List<String>
        // gives a list of two strings.
        return JSON.parseObject(text, type);
    }
}
