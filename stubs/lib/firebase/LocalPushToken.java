/*
 * Plain stand-in for the device's push registration (the instance-ID service of Google Play services,
 * which hands an app its push token; Robolectric has no Play services and no Firebase server answers
 * here). It is the Firebase component FirebaseInstanceIdInternal, which FirebaseMessaging asks for its
 * token when one is registered (the manifest names this registrar under ComponentDiscoveryService, as a
 * library's manifest does): getToken hands out this install's token, made at random once and kept in
 * the app's preferences; deleteToken forgets it, so that the next token is a new one.
 */
package firebase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;

public final class LocalPushToken implements ComponentRegistrar, FirebaseInstanceIdInternal {
  private final SharedPreferences store;

  /** The registrar, as ComponentDiscovery makes it. */
  public LocalPushToken() {
    store = null;
  }

  private LocalPushToken(Context context) {
    store = context.getSharedPreferences("local_push_token", Context.MODE_PRIVATE);
  }

  @Override
  public List<Component<?>> getComponents() {
    return List.of(Component.builder(FirebaseInstanceIdInternal.class)
        .add(Dependency.required(Context.class))
        .factory(container -> new LocalPushToken(container.get(Context.class)))
        .build());
  }

  private synchronized String value(String key) {
    String value = store.getString(key, null);
    if (value == null) {
      value = UUID.randomUUID().toString();
      store.edit().putString(key, value).apply();
    }
    return value;
  }

  @Override
  public String getId() {
    return value("id");
  }

  @Override
  public String getToken() {
    return value("token");
  }

  @Override
  public Task<String> getTokenTask() {
    return Tasks.forResult(getToken());
  }

  @Override
  public synchronized void deleteToken(String senderId, String scope) {
    store.edit().remove("token").apply();
  }

  /** A token changes here only through deleteToken, which its caller asks for: nothing to tell. */
  @Override
  public void addNewTokenListener(NewTokenListener listener) {
  }
}
