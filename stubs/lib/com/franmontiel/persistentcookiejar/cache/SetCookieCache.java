/*
 * Replacement for PersistentCookieJar's SetCookieCache (library not served): an in-memory set in
 * which a new cookie replaces the one with the same name, domain, path and secure/host-only flags.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
  private final List<Cookie> cookies = new ArrayList<>();

  @Override
  public void addAll(Collection<Cookie> newCookies) {
    for (Cookie cookie : newCookies) {
      for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
        if (sameIdentity(it.next(), cookie)) {
          it.remove();
        }
      }
      cookies.add(cookie);
    }
  }

  @Override
  public void clear() {
    cookies.clear();
  }

  @Override
  public Iterator<Cookie> iterator() {
    return cookies.iterator();
  }

  static boolean sameIdentity(Cookie a, Cookie b) {
    return a.name().equals(b.name()) && a.domain().equals(b.domain()) && a.path().equals(b.path())
        && a.secure() == b.secure() && a.hostOnly() == b.hostOnly();
  }
}
