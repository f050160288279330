/*
 * Provides the SharedPreferences bound under the SessionSecureSharedPreferences qualifier. Unlike
 * the common preferences factory, it takes no Context: get() obtains a SessionPreferencesProvider
 * from its Provider, and PreferencesModule turns it into the preferences object, with a null
 * result rejected. The qualifier metadata separates this binding from the other SharedPreferences
 * binding. The scope metadata records an app-wide scope, though this class caches nothing itself.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.dravono.apps.core.data.preferences.SessionPreferencesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.dravono.apps.core.data.preferences.SessionSecureSharedPreferences")
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
public final class SessionSecurePreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  /**
   * A javax Provider whose get() yields the SessionPreferencesProvider object that the module
   * consumes; it is resolved on each request.
   */
  private final Provider<SessionPreferencesProvider> sessionPreferencesProvider;

  public SessionSecurePreferencesFactory(PreferencesModule module,
      Provider<SessionPreferencesProvider> sessionPreferencesProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSessionSecurePreferences(module, sessionPreferencesProvider.get());
  }

  public static SessionSecurePreferencesFactory create(PreferencesModule module,
      Provider<SessionPreferencesProvider> sessionPreferencesProvider) {
    return new SessionSecurePreferencesFactory(module, sessionPreferencesProvider);
  }

  public static SharedPreferences provideSessionSecurePreferences(PreferencesModule instance,
      SessionPreferencesProvider sessionPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionSecurePreferences(sessionPreferencesProvider));
  }
}
