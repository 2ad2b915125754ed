// Small stand-in for OkGo 3.x (com.lzy.net:okgo), used because the library is not served here.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in memory and in the shared preferences file "okgo_cookie" (one entry per
 * host, one cookie per line in Set-Cookie form), so they outlive the process; session cookies too.
 */
public class SPCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "okgo_cookie";

    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String host = entry.getKey();
            HttpUrl hostUrl = HttpUrl.parse("http://" + host + "/");
            if (hostUrl == null || !(entry.getValue() instanceof String)) continue;
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            // Each host's entry is read as Set-Cookie lines, the form persist() writes, not OkGo's
            // own serialized cookie form, so a line that does not parse this way gives null and is
            // skipped.
            for (String line : ((String) entry.getValue()).split("\n")) {
                Cookie cookie = line.isEmpty() ? null : Cookie.parse(hostUrl, line);
                if (cookie != null) hostCookies.put(cookieKey(cookie), cookie);
            }
            cookies.put(host, hostCookies);
        }
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private void persist(String host) {
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null || hostCookies.isEmpty()) {
            prefs.edit().remove(host).apply();
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : hostCookies.values()) {
            if (text.length() > 0) text.append('\n');
            text.append(cookie.toString());
        }
        prefs.edit().putString(host, text.toString()).apply();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : newCookies) {
            if (isExpired(cookie)) hostCookies.remove(cookieKey(cookie));
            else hostCookies.put(cookieKey(cookie), cookie);
        }
        persist(url.host());
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        boolean removed = false;
        for (Iterator<Cookie> it = hostCookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (isExpired(cookie)) {
                it.remove();
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (removed) persist(url.host());
        return result;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }
}
