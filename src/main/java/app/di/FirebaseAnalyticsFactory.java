/*
 * Supplies FirebaseAnalytics from ServicesModule, which needs an Android Context. get() pulls the
 * Context from its provider at call time and forwards it to the static provideFirebaseAnalytics;
 * no instance is kept, so repeated get() calls each reach the module.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ServicesModule module;

  /**
   * Read only inside get(), so no Context is needed until the first request.
   */
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  /**
   * Takes the Context directly and sends the module's result through Preconditions.checkNotNullFromProvides
   * before returning it.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(ServicesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
