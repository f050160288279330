/*
 * Replacement for the google-services config (google-services.json and its Gradle plugin, which
 * normally set up the default FirebaseApp from generated resources). This build has neither, so
 * the default FirebaseApp is set up here with local options: an application id and a project id,
 * no API key. That is enough to create FirebaseAnalytics and FirebaseMessaging; no Firebase server
 * accepts these values, so nothing is sent (FirebaseMessaging takes its token from LocalPushToken).
 * The manifest must list the Firebase component registrars (ComponentDiscoveryService meta-data),
 * as the merged manifest of a Gradle build does.
 */
package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class LocalFirebaseApp {
  private LocalFirebaseApp() {
  }

  /** Sets up the default FirebaseApp once; later calls leave it as it is. */
  public static void initialize(Context context) {
    if (FirebaseApp.getApps(context).isEmpty()) {
      FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
          .setApplicationId("1:000000000000:android:0000000000000000")
          .setProjectId("dravono-local")
          .build());
    }
  }
}
