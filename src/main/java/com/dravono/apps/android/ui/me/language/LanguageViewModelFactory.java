/*
 * Builds LanguageViewModel objects from five providers: BaseDependencies, ContactRepository,
 * ScanRepository, ResourceWrapper and an Android Context. Each get() resolves all five at call
 * time and forwards them to newInstance, which calls the LanguageViewModel constructor. The
 * Context comes last here, whereas MeViewModelFactory places it second, so argument lists cannot
 * be copied between the two as is.
 */
package com.dravono.apps.android.ui.me.language;

import android.content.Context;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModelFactory implements Factory<LanguageViewModel> {
  private final Provider<BaseDependencies> baseContextProvider;

  private final Provider<ContactRepository> userRepositoryProvider;

  private final Provider<ScanRepository> languageRepositoryProvider;

  private final Provider<ResourceWrapper> commonUtilsProvider;

  private final Provider<Context> androidContextProvider;

  public LanguageViewModelFactory(Provider<BaseDependencies> baseContextProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<ScanRepository> languageRepositoryProvider,
      Provider<ResourceWrapper> commonUtilsProvider, Provider<Context> androidContextProvider) {
    this.baseContextProvider = baseContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public LanguageViewModel get() {
    // A new LanguageViewModel is made per call, and the providers are read in constructor order
    // with the Context last.
    return newInstance(baseContextProvider.get(), userRepositoryProvider.get(), languageRepositoryProvider.get(), commonUtilsProvider.get(), androidContextProvider.get());
  }

  public static LanguageViewModelFactory create(Provider<BaseDependencies> baseContextProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<ScanRepository> languageRepositoryProvider,
      Provider<ResourceWrapper> commonUtilsProvider, Provider<Context> androidContextProvider) {
    return new LanguageViewModelFactory(baseContextProvider, userRepositoryProvider, languageRepositoryProvider, commonUtilsProvider, androidContextProvider);
  }

  /**
   * Callers holding ready values can use this directly. It adds no checks, so null arguments reach
   * the constructor unchanged.
   */
  public static LanguageViewModel newInstance(BaseDependencies baseContext,
      ContactRepository userRepository, ScanRepository languageRepository,
      ResourceWrapper commonUtils, Context androidContext) {
    return new LanguageViewModel(baseContext, userRepository, languageRepository, commonUtils, androidContext);
  }
}
