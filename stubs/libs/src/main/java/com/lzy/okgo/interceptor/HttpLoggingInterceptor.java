// Small stand-in for OkGo 3.x (com.lzy.net:okgo), used because the library is not served here.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Logs each request and response through java.util.logging, as much as the print level asks. */
public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;
    private final Logger logger;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    private static boolean isPlaintext(MediaType type) {
        if (type == null) return false;
        if ("text".equals(type.type())) return true;
        String subtype = type.subtype().toLowerCase();
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain");
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) log("\t" + headers.name(i) + ": " + headers.value(i));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        boolean logHeaders = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean logBody = printLevel == Level.BODY;

        log("--> " + request.method() + ' ' + request.url());
        RequestBody requestBody = request.body();
        if (logHeaders) {
            logHeaders(request.headers());
            if (requestBody != null && requestBody.contentType() != null) log("\tContent-Type: " + requestBody.contentType());
        }
        if (logBody && requestBody != null) {
            if (isPlaintext(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // This stub always decodes the request body as UTF-8, while OkGo uses the charset
                // named in the Content-Type when there is one.
                log("\tbody:" + buffer.readString(UTF8));
            } else {
                log("\tbody: maybe [binary body], omitted!");
            }
        }
        log("--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) logHeaders(response.headers());
        ResponseBody body = response.body();
        if (logBody && body != null) {
            // peekBody caps the logged text at MAX_LOGGED_BODY (1 MiB), so longer bodies show cut
            // off, and the response is returned as it came, whereas OkGo reads the whole body and
            // returns a response rebuilt from that copy.
            if (isPlaintext(body.contentType())) log("\tbody:" + response.peekBody(MAX_LOGGED_BODY).string());
            else log("\tbody: maybe [binary body], omitted!");
        }
        log("<-- END HTTP");
        return response;
    }
}
