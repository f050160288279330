/*
 * Builds MaskPresenter for Dagger from a BaseDependencies provider and a ConnectivityMonitor
 * provider. get resolves both on every call and passes them to newInstance, which calls the
 * constructor, so each request returns a new presenter.
 */
package com.dravono.apps.feature.people.mask;

import app.platform.ConnectivityMonitor;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaskPresenterFactory implements Factory<MaskPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  // Holds the ConnectivityMonitor source, which newInstance hands to the presenter as its second
  // argument.
  private final Provider<ConnectivityMonitor> dataProvider;

  public MaskPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<ConnectivityMonitor> dataProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public MaskPresenter get() {
    return newInstance(baseProvider.get(), dataProvider.get());
  }

  public static MaskPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ConnectivityMonitor> dataProvider) {
    return new MaskPresenterFactory(baseProvider, dataProvider);
  }

  // Static entry point that skips the providers, for callers that already hold both values.
  public static MaskPresenter newInstance(BaseDependencies base, ConnectivityMonitor data) {
    return new MaskPresenter(base, data);
  }
}
