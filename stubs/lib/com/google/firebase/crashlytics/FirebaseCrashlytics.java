/*
 * Plain stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics). The real SDK
 * cannot start here: it needs the build id that only its Gradle plugin generates, the
 * firebase-sessions library and a Firebase API key (its installation id is fetched while it
 * starts). This class keeps the public API the app calls (getInstance, recordException, log,
 * setUserId, setCustomKey) and writes each report to the device log instead of sending it.
 * The build must not also put the real firebase-crashlytics classes on the class path.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  @NonNull
  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(@NonNull Throwable throwable) {
    Log.w(TAG, "non-fatal exception", throwable);
  }

  public void log(@NonNull String message) {
    Log.i(TAG, message);
  }

  public void setUserId(@NonNull String identifier) {
    Log.i(TAG, "user id: " + identifier);
  }

  public void setCustomKey(@NonNull String key, @NonNull String value) {
    Log.i(TAG, "key " + key + " = " + value);
  }

  public void setCustomKey(@NonNull String key, boolean value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void setCustomKey(@NonNull String key, int value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void setCustomKey(@NonNull String key, long value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
  }
}
