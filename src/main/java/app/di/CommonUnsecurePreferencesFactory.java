/*
 * Provides the SharedPreferences bound under the CommonUnsecureSharedPreferences qualifier, built
 * by PreferencesModule from a Context. get() resolves the Context and passes it to the static
 * provideCommonUnsecurePreferences, which rejects a null result from the module. The qualifier
 * metadata keeps this binding apart from the session-secure one, since both factories produce the
 * same SharedPreferences type.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.dravono.apps.core.data.preferences.CommonUnsecureSharedPreferences")
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
public final class CommonUnsecurePreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  /**
   * Resolved on each get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public CommonUnsecurePreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCommonUnsecurePreferences(module, contextProvider.get());
  }

  public static CommonUnsecurePreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new CommonUnsecurePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideCommonUnsecurePreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonUnsecurePreferences(context));
  }
}
