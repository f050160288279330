/*
 * Fills five fields of a MainActivity from providers: a config loader, a community home view
 * model, a scheduler provider, a mask store and an in-app update manager. The constructor keeps
 * the providers. injectMembers asks each one for a value when it runs and passes it to the
 * matching static inject method, which assigns the field directly. The fields keep their default
 * null until injectMembers runs, so the activity must be injected before it reads them.
 */
package com.dravono.apps.android.ui.main;

import com.dravono.apps.feature.community.home.CommunityHomeViewModel;
import com.dravono.apps.feature.people.person.MaskStore;

import app.platform.InAppUpdateManager;
import app.util.SchedulerProvider;
import navigation.AppConfigLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppConfigLoader> dataPreloaderProvider;

  private final Provider<CommunityHomeViewModel> selectedCommunityOrEventManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MaskStore> maskedPersonCommunicatorProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  public MainActivityMembersInjector(Provider<AppConfigLoader> dataPreloaderProvider,
      Provider<CommunityHomeViewModel> selectedCommunityOrEventManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MaskStore> maskedPersonCommunicatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider) {
    this.dataPreloaderProvider = dataPreloaderProvider;
    this.selectedCommunityOrEventManagerProvider = selectedCommunityOrEventManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order, and each provider's get() runs right before its own
    // assignment. A provider that throws therefore leaves every later field unset.
    injectDataPreloader(instance, dataPreloaderProvider.get());
    injectSelectedCommunityOrEventManager(instance, selectedCommunityOrEventManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.dataPreloader")
  public static void injectDataPreloader(MainActivity instance, AppConfigLoader dataPreloader) {
    // Direct assignment means MainActivity's field must be visible from this package, so it cannot
    // be private. Null is stored without a check.
    instance.dataPreloader = dataPreloader;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.selectedCommunityOrEventManager")
  public static void injectSelectedCommunityOrEventManager(MainActivity instance,
      CommunityHomeViewModel selectedCommunityOrEventManager) {
    // The field receives whatever CommunityHomeViewModel the provider returned, so whether it is
    // shared with other code depends on that provider.
    instance.selectedCommunityOrEventManager = selectedCommunityOrEventManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.schedulerProvider")
  public static void injectSchedulerProvider(MainActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(MainActivity instance,
      MaskStore maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.appUpdateManager")
  public static void injectAppUpdateManager(MainActivity instance,
      InAppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
