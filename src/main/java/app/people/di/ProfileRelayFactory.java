/*
 * Supplies ProfileRelay objects to Dagger through a stateless factory that exists once per process
 * via a holder class. Both get() and provideCommunicator() construct a new ProfileRelay on every
 * call, so the activity-level reuse declared in the scope metadata must come from whatever wraps
 * this factory, not from the factory itself.
 */
package app.people.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
public final class ProfileRelayFactory implements Factory<ProfileRelay> {
  @Override
  public ProfileRelay get() {
    return provideCommunicator();
  }

  public static ProfileRelayFactory create() {
    return InstanceHolder.instance();
  }

  public static ProfileRelay provideCommunicator() {
    return new ProfileRelay();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when instance() first touches this class. Class
   * initialization runs only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ProfileRelayFactory INSTANCE = new ProfileRelayFactory();

    static ProfileRelayFactory instance() {
      return INSTANCE;
    }
  }
}
