/*
 * Builds SettingsViewModel objects for Dagger from seven providers that are stored once at
 * construction. get() pulls one value from each provider and passes them to newInstance, which
 * calls the SettingsViewModel constructor with them in the same order. create() wraps a set of
 * providers into a new factory. newInstance lets a caller pass ready values and skip the providers
 * entirely.
 */
package com.dravono.apps.android.ui.me.settings;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.AppConfigRepository;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.UserAuthRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  // The seven providers follow the constructor's parameter order, and get() reads them in that
  // same order, so reordering them means changing the constructor, create() and newInstance
  // together.
  private final Provider<BaseDependencies> baseDependency;

  private final Provider<ConnectivityMonitor> analyticsTracker;

  private final Provider<ContactRepository> userSession;

  private final Provider<UserAuthRepository> eventRepository;

  private final Provider<AppConfigRepository> configStore;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<ResourceWrapper> schedulerProvider;

  public SettingsViewModelFactory(Provider<BaseDependencies> baseDependency,
      Provider<ConnectivityMonitor> analyticsTracker, Provider<ContactRepository> userSession,
      Provider<UserAuthRepository> eventRepository, Provider<AppConfigRepository> configStore,
      Provider<PreferencesManager> preferencesManager,
      Provider<ResourceWrapper> schedulerProvider) {
    this.baseDependency = baseDependency;
    this.analyticsTracker = analyticsTracker;
    this.userSession = userSession;
    this.eventRepository = eventRepository;
    this.configStore = configStore;
    this.preferencesManager = preferencesManager;
    this.schedulerProvider = schedulerProvider;
  }

  // Nothing is cached: each call asks every provider again and builds a new view model, so two
  // calls give two distinct SettingsViewModel objects; whether their arguments are shared depends
  // only on how each provider is bound.
  @Override
  public SettingsViewModel get() {
    return newInstance(baseDependency.get(), analyticsTracker.get(), userSession.get(), eventRepository.get(), configStore.get(), preferencesManager.get(), schedulerProvider.get());
  }

  // Only forwards to the constructor and keeps no shared state, so each call yields a separate
  // factory.
  public static SettingsViewModelFactory create(Provider<BaseDependencies> baseDependency,
      Provider<ConnectivityMonitor> analyticsTracker, Provider<ContactRepository> userSession,
      Provider<UserAuthRepository> eventRepository, Provider<AppConfigRepository> configStore,
      Provider<PreferencesManager> preferencesManager,
      Provider<ResourceWrapper> schedulerProvider) {
    return new SettingsViewModelFactory(baseDependency, analyticsTracker, userSession, eventRepository, configStore, preferencesManager, schedulerProvider);
  }

  // Calls the view model constructor directly with values that are already resolved, so a
  // SettingsViewModel can be built without any Provider; the argument order must stay in step with
  // the SettingsViewModel constructor.
  public static SettingsViewModel newInstance(BaseDependencies baseDependency,
      ConnectivityMonitor analyticsTracker, ContactRepository userSession,
      UserAuthRepository eventRepository, AppConfigRepository configStore,
      PreferencesManager preferencesManager, ResourceWrapper schedulerProvider) {
    return new SettingsViewModel(baseDependency, analyticsTracker, userSession, eventRepository, configStore, preferencesManager, schedulerProvider);
  }
}
