// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps persistent cookies in a
// SharedPreferences file, each stored as its Set-Cookie header text and parsed back on load.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            int bar = key.lastIndexOf('|');
            int scheme = key.indexOf("://");
            if (bar < 0 || scheme < 0 || !(entry.getValue() instanceof String)) {
                continue;
            }
            String hostAndPath = key.substring(scheme + 3, bar);
            int slash = hostAndPath.indexOf('/');
            String host = slash < 0 ? hostAndPath : hostAndPath.substring(0, slash);
            HttpUrl url = HttpUrl.parse(key.substring(0, scheme) + "://" + host + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, (String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // Stores the Set-Cookie text, where the library stores a hex-encoded serialized
            // cookie; such library-written values have no '=' pair, so Cookie.parse in loadAll
            // gives null and they are skipped.
            editor.putString(key(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }
}
