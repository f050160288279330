/*
 * Builds BadgeScanningChecker instances for Dagger from three providers: an EventRepository, a
 * ScanPermissionChecker and a CoroutineDispatcher. The constructor and create() only store the
 * providers. get() resolves them and hands the results to newInstance, the one place in this file
 * that calls the checker's constructor.
 */
package com.dravono.apps.android.ui.contacts;

import app.event2.ScanPermissionChecker;

import com.dravono.apps.core.data.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The dispatcher provider must carry the IoDispatcher-qualified binding named above, so
 * BadgeScanningChecker gets that dispatcher and not another CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeScanningCheckerFactory implements Factory<BadgeScanningChecker> {
  // Supplies the EventRepository that is passed first to the checker as dataSource.
  private final Provider<EventRepository> dataSourceProvider;

  // Supplies the ScanPermissionChecker that is passed second as api.
  private final Provider<ScanPermissionChecker> apiProvider;

  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  public BadgeScanningCheckerFactory(Provider<EventRepository> dataSourceProvider,
      Provider<ScanPermissionChecker> apiProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BadgeScanningChecker get() {
    // Unscoped. Each call builds a new BadgeScanningChecker and resolves the providers in
    // constructor-argument order.
    return newInstance(dataSourceProvider.get(), apiProvider.get(), ioDispatcherProvider.get());
  }

  // Static alternative to the constructor, taking the same providers in the same order; nothing is
  // resolved yet.
  public static BadgeScanningCheckerFactory create(Provider<EventRepository> dataSourceProvider,
      Provider<ScanPermissionChecker> apiProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    return new BadgeScanningCheckerFactory(dataSourceProvider, apiProvider, ioDispatcherProvider);
  }

  // Lets code that already holds the three dependencies build a checker without providers; get()
  // also ends here.
  public static BadgeScanningChecker newInstance(EventRepository dataSource,
      ScanPermissionChecker api, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    return new BadgeScanningChecker(dataSource, api, ioDispatcher);
  }
}
