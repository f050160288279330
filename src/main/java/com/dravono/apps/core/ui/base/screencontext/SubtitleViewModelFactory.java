/*
 * Assembles a SubtitleViewModel from a ScreenContextResolver and a SubtitleConverter, the same
 * types that ScreenContextResolverFactory and SubtitleConverterFactory in this package build.
 * get() reads both providers on each call and delegates to newInstance(), so every call returns a
 * new view model.
 */
package com.dravono.apps.core.ui.base.screencontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubtitleViewModelFactory implements Factory<SubtitleViewModel> {
  private final Provider<ScreenContextResolver> screenContextProvider;

  private final Provider<SubtitleConverter> wrapperProvider;

  public SubtitleViewModelFactory(Provider<ScreenContextResolver> screenContextProvider,
      Provider<SubtitleConverter> wrapperProvider) {
    this.screenContextProvider = screenContextProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SubtitleViewModel get() {
    // screenContextProvider is queried before wrapperProvider, which matches the order of the
    // constructor's parameters.
    return newInstance(screenContextProvider.get(), wrapperProvider.get());
  }

  public static SubtitleViewModelFactory create(Provider<ScreenContextResolver> screenContextProvider,
      Provider<SubtitleConverter> wrapperProvider) {
    return new SubtitleViewModelFactory(screenContextProvider, wrapperProvider);
  }

  /**
   * Lets a caller that already holds both values build the view model without going through the
   * providers.
   */
  public static SubtitleViewModel newInstance(ScreenContextResolver screenContext,
      SubtitleConverter wrapper) {
    return new SubtitleViewModel(screenContext, wrapper);
  }
}
