/*
 * Supplies AppNotificationManager instances through Dagger's Factory interface. The constructor or
 * create() only stores five providers. Each get() resolves them in a fixed order and passes the
 * results to newInstance, which calls the AppNotificationManager constructor. Nothing is resolved
 * until get() runs, and the stored providers are the only state.
 */
package com.dravono.apps.android.notification;

import app.platform.ConnectivityMonitor;
import com.dravono.apps.core.data.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * AppSingleton is recorded, not enforced here. Each get() constructs a new AppNotificationManager
 * unless the holder caches the result.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppNotificationManagerFactory implements Factory<AppNotificationManager> {
  // Each field is matched to a constructor argument by its type, not its name: this one supplies
  // the ConnectivityMonitor that is passed first.
  private final Provider<ConnectivityMonitor> apiServiceProvider;

  private final Provider<NotificationRepository> settingsRepositoryProvider;

  private final Provider<InAppNotificationManager> interactorProvider;

  private final Provider<SystemNotificationDisplayer> channelHelperProvider;

  // Supplies the GetNotificationImageUseCase, the last argument. Each get() may receive a new
  // object from each of these providers.
  private final Provider<GetNotificationImageUseCase> channelManagerProvider;

  public AppNotificationManagerFactory(Provider<ConnectivityMonitor> apiServiceProvider,
      Provider<NotificationRepository> settingsRepositoryProvider,
      Provider<InAppNotificationManager> interactorProvider,
      Provider<SystemNotificationDisplayer> channelHelperProvider,
      Provider<GetNotificationImageUseCase> channelManagerProvider) {
    // Only assignments happen here. No provider's get() is called, so building the factory creates
    // none of the five dependencies.
    this.apiServiceProvider = apiServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.channelHelperProvider = channelHelperProvider;
    this.channelManagerProvider = channelManagerProvider;
  }

  @Override
  public AppNotificationManager get() {
    // Resolving interactorProvider builds an InAppNotificationManager, with its six dependencies,
    // unless that provider caches one.
    return newInstance(apiServiceProvider.get(), settingsRepositoryProvider.get(), interactorProvider.get(), channelHelperProvider.get(), channelManagerProvider.get());
  }

  // This has the same effect as the public constructor, and each call returns a separate factory
  // holding the given providers.
  public static AppNotificationManagerFactory create(
      Provider<ConnectivityMonitor> apiServiceProvider,
      Provider<NotificationRepository> settingsRepositoryProvider,
      Provider<InAppNotificationManager> interactorProvider,
      Provider<SystemNotificationDisplayer> channelHelperProvider,
      Provider<GetNotificationImageUseCase> channelManagerProvider) {
    return new AppNotificationManagerFactory(apiServiceProvider, settingsRepositoryProvider, interactorProvider, channelHelperProvider, channelManagerProvider);
  }

  // Positional call, so argument order must match the AppNotificationManager constructor. All five
  // parameter types differ, so a swap fails to compile.
  public static AppNotificationManager newInstance(ConnectivityMonitor apiService,
      NotificationRepository settingsRepository, InAppNotificationManager interactor,
      SystemNotificationDisplayer channelHelper, GetNotificationImageUseCase channelManager) {
    return new AppNotificationManager(apiService, settingsRepository, interactor, channelHelper, channelManager);
  }
}
