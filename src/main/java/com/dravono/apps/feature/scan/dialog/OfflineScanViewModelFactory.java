package com.dravono.apps.feature.scan.dialog;

import androidx.work.WorkManager;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory is unscoped. Each get() builds a new OfflineScanViewModel from base dependencies, a
 * resource wrapper, the scan repository and a WorkManager instance.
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
public final class OfflineScanViewModelFactory implements Factory<OfflineScanViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ResourceWrapper> resourceProvider;

  private final Provider<ScanRepository> sessionProvider;

  // The WorkManager instance reaches the view model only through this provider. Like the others, it is
  // requested anew on every get().
  private final Provider<WorkManager> workProvider;

  public OfflineScanViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> resourceProvider, Provider<ScanRepository> sessionProvider,
      Provider<WorkManager> workProvider) {
    this.baseProvider = baseProvider;
    this.resourceProvider = resourceProvider;
    this.sessionProvider = sessionProvider;
    this.workProvider = workProvider;
  }

  public static OfflineScanViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> resourceProvider, Provider<ScanRepository> sessionProvider,
      Provider<WorkManager> workProvider) {
    return new OfflineScanViewModelFactory(baseProvider, resourceProvider, sessionProvider, workProvider);
  }

  // Parameter order must match OfflineScanViewModel's constructor: base, resource, session, then
  // work. Each type is distinct, so a mismatch fails to compile rather than swapping values.
  public static OfflineScanViewModel newInstance(BaseDependencies base,
      ResourceWrapper resource, ScanRepository session, WorkManager work) {
    return new OfflineScanViewModel(base, resource, session, work);
  }

  @Override
  public OfflineScanViewModel get() {
    return newInstance(baseProvider.get(), resourceProvider.get(), sessionProvider.get(), workProvider.get());
  }
}
