/*
 * Builds AppColoringManager objects for Dagger from three injected providers. Each get() call asks
 * the context, config-repository and preferences providers for a value, in constructor order, and
 * hands them to newInstance, which calls the constructor directly. The class stores only the
 * providers and keeps no instance, so it builds a new manager on every get(). Whatever the scope
 * metadata names is applied outside this class. create() and the public constructor are equivalent
 * ways to wire the three providers in.
 */
package app.di.core;

import android.content.Context;

import com.dravono.apps.core.data.AppConfigRepository;
import com.dravono.apps.core.data.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppColoringManagerFactory implements Factory<AppColoringManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> configProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppColoringManagerFactory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> configProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AppColoringManager get() {
    // All three providers are read on every call, so any scoping or laziness comes from the
    // providers themselves, not from this factory.
    return newInstance(contextProvider.get(), configProvider.get(), preferencesManagerProvider.get());
  }

  public static AppColoringManagerFactory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> configProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppColoringManagerFactory(contextProvider, configProvider, preferencesManagerProvider);
  }

  // Static so callers that already hold the three dependencies can build a manager without
  // wrapping them in providers.
  public static AppColoringManager newInstance(Context context, AppConfigRepository config,
      PreferencesManager preferencesManager) {
    return new AppColoringManager(context, config, preferencesManager);
  }
}
