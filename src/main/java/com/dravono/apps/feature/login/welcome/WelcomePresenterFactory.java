/*
 * Builds WelcomePresenter objects from a BaseDependencies and a UserAuthRepository. get() resolves
 * both stored providers and hands them to newInstance, which calls the presenter constructor, and
 * create is a static way to build the factory from the two providers.
 */
package com.dravono.apps.feature.login.welcome;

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
public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<UserAuthRepository> dataProvider;

  public WelcomePresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<UserAuthRepository> dataProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The base provider is resolved before the data provider, matching the constructor's argument
    // order, and each call yields a new presenter.
    return newInstance(baseProvider.get(), dataProvider.get());
  }

  public static WelcomePresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<UserAuthRepository> dataProvider) {
    return new WelcomePresenterFactory(baseProvider, dataProvider);
  }

  public static WelcomePresenter newInstance(BaseDependencies base, UserAuthRepository data) {
    return new WelcomePresenter(base, data);
  }
}
