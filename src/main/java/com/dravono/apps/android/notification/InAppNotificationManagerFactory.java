/*
 * Builds an InAppNotificationManager from six injected dependencies. Each get() resolves every
 * provider and hands the results to newInstance, which calls the constructor positionally. The
 * AppSingleton scope metadata tells the component to cache the result, but this factory keeps no
 * instance itself, so calling get() directly builds a new manager each time. The qualifier
 * metadata lists AppCoroutineScope and MainDispatcher, so the component must have bindings under
 * those qualifiers.
 */
package com.dravono.apps.android.notification;

import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.platform.ConnectivityMonitor;
import com.dravono.apps.core.data.ChatsRepository;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata({
    "com.dravono.apps.core.di.AppCoroutineScope",
    "com.dravono.apps.core.di.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppNotificationManagerFactory implements Factory<InAppNotificationManager> {
  // Holds the ChatsRepository provider; field names here do not follow the types they carry, so
  // the Provider type argument is the guide.
  private final Provider<ChatsRepository> dataProvider;

  private final Provider<ConnectivityMonitor> apiServiceProvider;

  private final Provider<BaseViewModel> baseViewModelProvider;

  // VideoNotificationCreator is unscoped, so each manager built here gets its own creator.
  private final Provider<VideoNotificationCreator> idGeneratorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InAppNotificationManagerFactory(Provider<ChatsRepository> dataProvider,
      Provider<ConnectivityMonitor> apiServiceProvider,
      Provider<BaseViewModel> baseViewModelProvider,
      Provider<VideoNotificationCreator> idGeneratorProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataProvider = dataProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.baseViewModelProvider = baseViewModelProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InAppNotificationManager get() {
    // Providers are resolved left to right, in the order of the constructor parameters.
    return newInstance(dataProvider.get(), apiServiceProvider.get(), baseViewModelProvider.get(), idGeneratorProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static InAppNotificationManagerFactory create(Provider<ChatsRepository> dataProvider,
      Provider<ConnectivityMonitor> apiServiceProvider,
      Provider<BaseViewModel> baseViewModelProvider,
      Provider<VideoNotificationCreator> idGeneratorProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InAppNotificationManagerFactory(dataProvider, apiServiceProvider, baseViewModelProvider, idGeneratorProvider, scopeProvider, dispatcherProvider);
  }

  // Skips the providers: callers pass ready instances in constructor order.
  public static InAppNotificationManager newInstance(ChatsRepository data,
      ConnectivityMonitor apiService, BaseViewModel baseViewModel,
      VideoNotificationCreator idGenerator, CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new InAppNotificationManager(data, apiService, baseViewModel, idGenerator, scope, dispatcher);
  }
}
