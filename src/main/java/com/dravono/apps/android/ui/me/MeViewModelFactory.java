/*
 * Builds MeViewModel objects from nine providers: base dependencies, an Android Context, a
 * ResourceWrapper, four repositories, a PreferencesManager and a LanguageChangeTracker. The
 * constructor or create keeps the providers. get() resolves all nine at call time and passes them
 * to newInstance, which calls the MeViewModel constructor in the same positional order. Because
 * the Context arrives through a provider, the view model receives whichever Context that provider
 * supplies when get() runs.
 */
package com.dravono.apps.android.ui.me;

import android.content.Context;

import com.dravono.apps.android.ui.me.language.LanguageChangeTracker;
import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.AppConfigRepository;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeViewModelFactory implements Factory<MeViewModel> {
  private final Provider<BaseDependencies> baseContextProvider;

  private final Provider<Context> androidContextProvider;

  private final Provider<ResourceWrapper> commonUtilsProvider;

  private final Provider<ContactRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> communityRepositoryProvider;

  private final Provider<UserAuthRepository> commonRepositoryProvider;

  private final Provider<ScanRepository> languageRepositoryProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  /**
   * Supplies the LanguageChangeTracker argument; whether MeViewModel receives a tracker shared
   * with other code depends on how this provider was set up.
   */
  private final Provider<LanguageChangeTracker> languageManagerProvider;

  public MeViewModelFactory(Provider<BaseDependencies> baseContextProvider,
      Provider<Context> androidContextProvider, Provider<ResourceWrapper> commonUtilsProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<AppConfigRepository> communityRepositoryProvider,
      Provider<UserAuthRepository> commonRepositoryProvider,
      Provider<ScanRepository> languageRepositoryProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<LanguageChangeTracker> languageManagerProvider) {
    this.baseContextProvider = baseContextProvider;
    this.androidContextProvider = androidContextProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public MeViewModel get() {
    // Every provider is read once per call, left to right. For example, two get() calls make two
    // MeViewModel objects and ask each provider twice.
    return newInstance(baseContextProvider.get(), androidContextProvider.get(), commonUtilsProvider.get(), userRepositoryProvider.get(), communityRepositoryProvider.get(), commonRepositoryProvider.get(), languageRepositoryProvider.get(), preferencesProvider.get(), languageManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static MeViewModelFactory create(Provider<BaseDependencies> baseContextProvider,
      Provider<Context> androidContextProvider, Provider<ResourceWrapper> commonUtilsProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<AppConfigRepository> communityRepositoryProvider,
      Provider<UserAuthRepository> commonRepositoryProvider,
      Provider<ScanRepository> languageRepositoryProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<LanguageChangeTracker> languageManagerProvider) {
    return new MeViewModelFactory(baseContextProvider, androidContextProvider, commonUtilsProvider, userRepositoryProvider, communityRepositoryProvider, commonRepositoryProvider, languageRepositoryProvider, preferencesProvider, languageManagerProvider);
  }

  /**
   * Parameter order mirrors the MeViewModel constructor exactly. Every argument is passed through
   * unchanged with no null checks.
   */
  public static MeViewModel newInstance(BaseDependencies baseContext, Context androidContext,
      ResourceWrapper commonUtils, ContactRepository userRepository,
      AppConfigRepository communityRepository, UserAuthRepository commonRepository,
      ScanRepository languageRepository, PreferencesManager preferences,
      LanguageChangeTracker languageManager) {
    return new MeViewModel(baseContext, androidContext, commonUtils, userRepository, communityRepository, commonRepository, languageRepository, preferences, languageManager);
  }
}
