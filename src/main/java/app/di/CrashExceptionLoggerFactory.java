package app.di;

import checks.ProvisionChecks;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dravono.apps.core.common.error.CrashExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashExceptionLoggerFactory implements Factory<CrashExceptionLogger> {
  /**
   * Static entry for callers that already hold a FirebaseCrashlytics instance; the module's result
   * goes through ProvisionChecks.checkNotNull.
   */
  public static CrashExceptionLogger provideCrashExceptionLogger(ServicesModule instance,
      FirebaseCrashlytics crashlytics) {
    return ProvisionChecks.checkNotNull(instance.provideCrashExceptionLogger(crashlytics));
  }
}
