/*
 * Builds ScanDialogViewModel for Dagger. The constructor stores the three providers, and get() is
 * the only place that reads them, so each dependency is fetched when a view model is made rather
 * than when the factory is built. create() is a static way to wire the same providers.
 * newInstance() is the plain constructor call that get() goes through, and it can be used directly
 * where the dependencies are already in hand.
 */
package com.dravono.apps.feature.scan.dialog;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory produces ScanDialogViewModel, backed by a UserAuthRepository. Unlike
 * OfflineScanViewModelFactory, it takes no ScanRepository or q_2. There is no scope, so each get()
 * builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanDialogViewModelFactory implements Factory<ScanDialogViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ResourceWrapper> resourceProvider;

  // Supplies the UserAuthRepository that becomes the view model's third constructor argument,
  // accessRepository.
  private final Provider<UserAuthRepository> scanRepositoryProvider;

  public ScanDialogViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> resourceProvider,
      Provider<UserAuthRepository> scanRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.resourceProvider = resourceProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  public static ScanDialogViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> resourceProvider,
      Provider<UserAuthRepository> scanRepositoryProvider) {
    return new ScanDialogViewModelFactory(baseProvider, resourceProvider, scanRepositoryProvider);
  }

  public static ScanDialogViewModel newInstance(BaseDependencies base,
      ResourceWrapper resource, UserAuthRepository scanRepository) {
    return new ScanDialogViewModel(base, resource, scanRepository);
  }

  @Override
  public ScanDialogViewModel get() {
    // Each call asks all three providers again and passes the results in constructor order: base
    // dependencies, resource wrapper, then repository. The three types all differ, so a swapped
    // order fails to compile.
    return newInstance(baseProvider.get(), resourceProvider.get(), scanRepositoryProvider.get());
  }
}
