/*
 * Provides FirebaseMessaging through ServicesModule with no further inputs. create() and the
 * constructor just store the module; get() calls the static provideFirebaseMessaging, which asks
 * the module and throws if it returns null.
 */
package app.di;

import dagger.internal.Preconditions;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final ServicesModule module;

  public FirebaseMessagingFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  /**
   * Returns a new factory on each call; all of them share the same module reference.
   */
  public static FirebaseMessagingFactory create(ServicesModule module) {
    return new FirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(ServicesModule instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
