/*
 * Builds OfflineScanViewModel objects for Dagger from two providers, one for BaseDependencies and
 * one for ScanRepository. create wraps the providers in a new factory. get pulls one value from
 * each provider and hands both to newInstance, which calls the view model constructor directly.
 */
package com.dravono.apps.feature.scan.offline.details;

import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineScanViewModelFactory implements Factory<OfflineScanViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ScanRepository> dataProvider;

  public OfflineScanViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ScanRepository> dataProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OfflineScanViewModel get() {
    // Both providers are queried again on every call, base before data, and a new view model is
    // built each time; whether its dependencies are shared between view models depends only on
    // what the providers return.
    return newInstance(baseProvider.get(), dataProvider.get());
  }

  public static OfflineScanViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ScanRepository> dataProvider) {
    return new OfflineScanViewModelFactory(baseProvider, dataProvider);
  }

  public static OfflineScanViewModel newInstance(BaseDependencies base, ScanRepository data) {
    return new OfflineScanViewModel(base, data);
  }
}
