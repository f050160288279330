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
   * Needs no inputs beyond the module; its result goes through Preconditions.checkNotNullFromProvides.
   */
  public static FirebaseCrashlytics provideCrashlytics(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
