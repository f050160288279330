/*
 * Adapts an app.terms.view.TermsAndConditionsViewModelFactory to the
 * TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory interface. create() asks the
 * wrapped factory for a view model, and createProvider wraps one such adapter in a Provider.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class TermsAndConditionsViewModelFactoryImpl implements TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory {
  private final app.terms.view.TermsAndConditionsViewModelFactory viewModelProvider;

  /**
   * Package-private, so code outside this package can get an instance only through createProvider.
   */
  TermsAndConditionsViewModelFactoryImpl(
      app.terms.view.TermsAndConditionsViewModelFactory viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TermsAndConditionsViewModel create() {
    // The view model comes from the wrapped factory's get(), and this class keeps no copy of it.
    return viewModelProvider.get();
  }

  public static Provider<TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory> createProvider(
      app.terms.view.TermsAndConditionsViewModelFactory viewModelProvider) {
    // InstanceFactory returns this single adapter on every get(), so all injections share one
    // adapter while view models still come from create().
    return InstanceFactory.create(new TermsAndConditionsViewModelFactoryImpl(viewModelProvider));
  }
}
