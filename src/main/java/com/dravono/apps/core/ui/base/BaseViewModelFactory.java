/*
 * Builds BaseViewModel instances from two providers, one for an AppColoringManager and one for an
 * InAppNotificationRouter. create only stores the providers, and each later get call asks both
 * providers for a value and passes the pair to the BaseViewModel constructor. construct skips
 * providers entirely and takes ready values.
 */
package com.dravono.apps.core.ui.base;

import app.di.core.AppColoringManager;
import notification.handling.InAppNotificationRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModelFactory implements Factory<BaseViewModel> {
  private final Provider<AppColoringManager> appColoringManagerProvider;

  private final Provider<InAppNotificationRouter> trackerProvider;

  public BaseViewModelFactory(Provider<AppColoringManager> appColoringManagerProvider,
      Provider<InAppNotificationRouter> trackerProvider) {
    this.appColoringManagerProvider = appColoringManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BaseViewModel get() {
    // A new BaseViewModel is made on every call, and this class keeps none of them, so any sharing
    // of the two dependencies depends on what the providers return.
    return new BaseViewModel(appColoringManagerProvider.get(), trackerProvider.get());
  }

  public static BaseViewModelFactory create(
      Provider<AppColoringManager> appColoringManagerProvider,
      Provider<InAppNotificationRouter> trackerProvider) {
    return new BaseViewModelFactory(appColoringManagerProvider, trackerProvider);
  }

  public static BaseViewModel construct(AppColoringManager appColoringManager,
      InAppNotificationRouter tracker) {
    return new BaseViewModel(appColoringManager, tracker);
  }
}
