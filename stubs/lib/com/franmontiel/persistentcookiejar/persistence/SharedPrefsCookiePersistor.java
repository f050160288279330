/*
 * Replacement for PersistentCookieJar's SharedPrefsCookiePersistor (library not served): keeps
 * each cookie in the SharedPreferences file "CookiePersistence" as its Set-Cookie text, keyed by
 * scheme, domain, path and name.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
  private final SharedPreferences sharedPreferences;

  public SharedPrefsCookiePersistor(Context context) {
    this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
  }

  public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public List<Cookie> loadAll() {
    final List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
      final String key = entry.getKey();
      final HttpUrl url = HttpUrl.parse(key.substring(0, key.indexOf('|')));
      // Values are Set-Cookie text, reparsed against the key's URL part; the library stores
      // hex-encoded serialized cookies instead, which Cookie.parse rejects, so those entries are
      // skipped here.
      final Cookie cookie = url == null ? null : Cookie.parse(url, (String) entry.getValue());
      if (cookie != null) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  @Override
  public void saveAll(Collection<Cookie> cookies) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Cookie cookie : cookies) {
      editor.putString(createCookieKey(cookie), cookie.toString());
    }
    editor.apply();
  }

  @Override
  public void removeAll(Collection<Cookie> cookies) {
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Cookie cookie : cookies) {
      editor.remove(createCookieKey(cookie));
    }
    editor.apply();
  }

  @Override
  public void clear() {
    sharedPreferences.edit().clear().apply();
  }

  private static String createCookieKey(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
  }
}
