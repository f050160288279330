/*
 * Replacement for com.github.franmontiel:PersistentCookieJar (not served by the registry):
 * a CookieJar whose session and persistent cookies can be cleared.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
  void clearSession();

  void clear();
}
