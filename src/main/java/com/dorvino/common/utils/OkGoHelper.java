package com.dorvino.common.utils;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.dorvino.common.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Singleton that configures OkGo's shared OkHttp client once at startup. init must run before any
 * OkGo request is made, since it installs the URL-rewriting interceptor, the cookie jar, the
 * timeouts and the retry count. clearCookie empties the cookie store that init created. createSign
 * builds a request signature from sorted parameters and a key.
 */
public class OkGoHelper {
    private static final String TAG = "HTTP";

    private OkGoHelper() {
    }

    /**
     * The holder class is loaded on first use of getInstance, which creates the single instance
     * lazily and thread-safely.
     */
    private static class InstanceHolder {
        private static final OkGoHelper instance = new OkGoHelper();
    }

    public static OkGoHelper getInstance() {
        return InstanceHolder.instance;
    }

    public void init(Application app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Whichever host an Api class names, the request goes to the server that the app's
        // server_url setting names (path and query kept), so the session cookie reaches every call.
        final HttpUrl server = HttpUrl.parse(app.getString(R.string.server_url));
        // The rewriting interceptor is added before the logging one, so the log shows the
        // rewritten URL.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
        // Body-level logging is added only in debug builds.
        if (LogUtils.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(TAG);        //log信息拦截器
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);              //log打印级别,决定了log显示的详细程度
            loggingInterceptor.setColorLevel(Level.INFO);                          //log颜色级别,决定了log在控制台显示的颜色
            builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        }
        // Cookies are stored in SharedPreferences, so the session survives a restart until
        // clearCookie runs.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(app)));

        //https使用系统默认的证书校验

        builder.readTimeout(30_000, TimeUnit.MILLISECONDS);

        builder.writeTimeout(30_000, TimeUnit.MILLISECONDS);

        builder.connectTimeout(30_000, TimeUnit.MILLISECONDS);

        // setRetryCount(2) retries a failed request up to two more times.
        OkGo.getInstance().init(app)
                .setOkHttpClient(builder.build())
                .setRetryCount(2);
    }

    public void clearCookie() {
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
    }

    /**
     * Returns null when key is empty. Keys are sorted in natural String order, so uppercase comes
     * before lowercase. Null values and the keys _, callback, sign and nsukey are skipped.
     * Example: {b=2, a=1} with key K gives "a=1&b=2&key=K". That text is Base64-encoded without
     * line breaks, K is appended, and the result goes through HashUtils.hash.
     */
    public String createSign(Map<String, Object> params, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        TreeSet<String> sortedKeys = new TreeSet<>(params.keySet());
        StringBuilder s = new StringBuilder();
        for (String k : sortedKeys) {
            Object v = params.get(k);
            appendParam(s, k, v);
        }
        LogUtils.d("data=" + s);
        s.append("key=").append(key);
        String data = s.toString();
        // getBytes uses the platform charset, which is UTF-8 on Android.
        byte[] b = Base64.encode(data.getBytes(), Base64.NO_WRAP);
        String str = new String(b);
        String sign = HashUtils.hash(str + key);
        return sign;
    }

    private void appendParam(StringBuilder s, String k, Object v) {
        if (v == null || "_".equals(k) || "callback".equals(k) || "sign".equals(k) || "nsukey".equals(k)) {
            return;
        }
        s.append(k).append("=").append(v).append("&");
    }
}
