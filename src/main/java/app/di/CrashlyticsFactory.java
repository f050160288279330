/*
 * Hands out FirebaseCrashlytics by calling ServicesModule.provideCrashlytics, which takes no
 * arguments, and failing on a null result. get() only forwards the stored module to the static
 * method, so nothing is cached between calls.
 */
package app.di;

import dagger.internal.Preconditions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  /**
   * The only state: set once in the constructor and used by every get().
   */
  private final ServicesModule module;

  public CrashlyticsFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  /**
   * Needs no inputs beyond the module; its result goes through Preconditions.checkNotNullFromProvides.
   */
  public static FirebaseCrashlytics provideCrashlytics(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
