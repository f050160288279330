/*
 * Supplies ScanQrCodeViewModel objects for Dagger from four providers: BaseDependencies,
 * ContactRepository, ConnectivityMonitor and ScanCodeResultConverter. create wires the providers
 * into a factory. get reads each provider once and passes the four values to newInstance, which
 * calls the constructor.
 */
package com.dravono.apps.feature.scan.qrcode;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import app.platform.ConnectivityMonitor;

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
public final class ScanQrCodeViewModelFactory implements Factory<ScanQrCodeViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ContactRepository> dataProvider;

  // Although it is named repositoryProvider, this field yields the ConnectivityMonitor, so go by
  // the generic type rather than the field name.
  private final Provider<ConnectivityMonitor> repositoryProvider;

  // This provider yields the ScanCodeResultConverter, which is passed as the last constructor
  // argument.
  private final Provider<ScanCodeResultConverter> helperProvider;

  public ScanQrCodeViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider, Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ScanCodeResultConverter> helperProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ScanQrCodeViewModel get() {
    // The arguments must stay in newInstance order: base, contact data, connectivity monitor,
    // converter. Java evaluates them left to right, so the providers are queried in that order
    // too.
    return newInstance(baseProvider.get(), dataProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static ScanQrCodeViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider, Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ScanCodeResultConverter> helperProvider) {
    return new ScanQrCodeViewModelFactory(baseProvider, dataProvider, repositoryProvider, helperProvider);
  }

  public static ScanQrCodeViewModel newInstance(BaseDependencies base, ContactRepository data,
      ConnectivityMonitor repository, ScanCodeResultConverter helper) {
    return new ScanQrCodeViewModel(base, data, repository, helper);
  }
}
