package app.di;

import checks.ProvisionChecks;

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
   * Needs no inputs beyond the module; its result goes through ProvisionChecks.checkNotNull.
   */
  public static FirebaseCrashlytics provideCrashlytics(ServicesModule instance) {
    return ProvisionChecks.checkNotNull(instance.provideCrashlytics());
  }
}
