/*
 * Builds HomeTabViewModel objects for Dagger from five dependencies: BaseDependencies, a
 * CommunityHomeViewModel, an AppConfigRepository, a PreferencesManager and an AppConfig. The
 * constructor only stores a provider for each. get() asks all five in that order and hands the
 * values to newInstance, which calls the HomeTabViewModel constructor in the same order. create is
 * a static shorthand for the constructor. No result is cached, so each get() makes a new view
 * model.
 */
package com.dravono.apps.feature.community.home;

import com.dravono.apps.core.data.AppConfigRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import config.AppConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeTabViewModelFactory implements Factory<HomeTabViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies a CommunityHomeViewModel, which is passed as the data argument; this provider decides
   * whether get() returns the same one each time.
   */
  private final Provider<CommunityHomeViewModel> dataProvider;

  private final Provider<AppConfigRepository> appDataProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<AppConfig> settingsProvider;

  public HomeTabViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<CommunityHomeViewModel> dataProvider,
      Provider<AppConfigRepository> appDataProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<AppConfig> settingsProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
    this.appDataProvider = appDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HomeTabViewModel get() {
    return newInstance(baseProvider.get(), dataProvider.get(), appDataProvider.get(), preferencesProvider.get(), settingsProvider.get());
  }

  public static HomeTabViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<CommunityHomeViewModel> dataProvider,
      Provider<AppConfigRepository> appDataProvider,
      Provider<PreferencesManager> preferencesProvider, Provider<AppConfig> settingsProvider) {
    return new HomeTabViewModelFactory(baseProvider, dataProvider, appDataProvider, preferencesProvider, settingsProvider);
  }

  /**
   * appConfig2 is the AppConfig taken from settingsProvider; it comes last to match the
   * HomeTabViewModel constructor.
   */
  public static HomeTabViewModel newInstance(BaseDependencies base,
      CommunityHomeViewModel data, AppConfigRepository appConfigRepository,
      PreferencesManager preferencesManager, AppConfig appConfig2) {
    return new HomeTabViewModel(base, data, appConfigRepository, preferencesManager, appConfig2);
  }
}
