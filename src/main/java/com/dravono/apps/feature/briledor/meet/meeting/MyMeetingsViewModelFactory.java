/*
 * Creates MyMeetingsViewModel instances by collecting ten dependencies from Providers and passing
 * them to the view model's constructor. The Providers are stored once, through create or the
 * constructor, and every get() asks each of them again before calling newInstance, so each request
 * builds a new view model. MeetingSectionFactory and MeetingListBuilder can come from
 * MeetingSectionFactoryProvider and MeetingListBuilderFactory in this package. When they do,
 * getting one view model also constructs those objects and their own dependencies.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.AppConfigRepository;
import com.dravono.apps.core.data.MeetingRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;
import com.dravono.apps.core.data.repository.MeetingSlotRepository;
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAttendanceUpdater;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyMeetingsViewModelFactory implements Factory<MyMeetingsViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies the ConnectivityMonitor that is passed as the view model's second constructor
   * argument.
   */
  private final Provider<ConnectivityMonitor> resourcesProvider;

  /**
   * Supplies the AppConfigRepository, passed third.
   */
  private final Provider<AppConfigRepository> dataProvider;

  private final Provider<MeetingSlotRepository> repositoryProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  /**
   * Supplies the MeetingAttendanceUpdater, passed sixth.
   */
  private final Provider<MeetingAttendanceUpdater> adapterProvider;

  /**
   * MeetingSectionFactoryProvider in this package is a Factory that yields MeetingSectionFactory and can back
   * this provider.
   */
  private final Provider<MeetingSectionFactory> itemProvider;

  /**
   * Supplies the MeetingRepository, passed eighth, which is separate from the
   * MeetingSlotRepository passed fourth.
   */
  private final Provider<MeetingRepository> dataSourceProvider;

  /**
   * MeetingListBuilderFactory in this package is a Factory that yields MeetingListBuilder and can back
   * this provider.
   */
  private final Provider<MeetingListBuilder> factoryProvider;

  /**
   * Supplies the EventTimezoneLoader, which is the last constructor argument.
   */
  private final Provider<EventTimezoneLoader> timezoneProvider;

  public MyMeetingsViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ConnectivityMonitor> resourcesProvider,
      Provider<AppConfigRepository> dataProvider,
      Provider<MeetingSlotRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<MeetingAttendanceUpdater> adapterProvider,
      Provider<MeetingSectionFactory> itemProvider,
      Provider<MeetingRepository> dataSourceProvider,
      Provider<MeetingListBuilder> factoryProvider,
      Provider<EventTimezoneLoader> timezoneProvider) {
    this.baseProvider = baseProvider;
    this.resourcesProvider = resourcesProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
    this.itemProvider = itemProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.factoryProvider = factoryProvider;
    this.timezoneProvider = timezoneProvider;
  }

  public static MyMeetingsViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ConnectivityMonitor> resourcesProvider,
      Provider<AppConfigRepository> dataProvider,
      Provider<MeetingSlotRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<MeetingAttendanceUpdater> adapterProvider,
      Provider<MeetingSectionFactory> itemProvider,
      Provider<MeetingRepository> dataSourceProvider,
      Provider<MeetingListBuilder> factoryProvider,
      Provider<EventTimezoneLoader> timezoneProvider) {
    // Only forwards to the constructor. All ten Provider types differ, so an argument out of order
    // is caught at compile time.
    return new MyMeetingsViewModelFactory(baseProvider, resourcesProvider, dataProvider, repositoryProvider, preferencesProvider, adapterProvider, itemProvider, dataSourceProvider, factoryProvider, timezoneProvider);
  }

  /**
   * Proxies {@link MyMeetingsViewModel#MyMeetingsViewModel(BaseDependencies, ConnectivityMonitor, AppConfigRepository, MeetingSlotRepository, PreferencesManager, MeetingAttendanceUpdater, MeetingSectionFactory, MeetingRepository, MeetingListBuilder, EventTimezoneLoader)}.
   */
  public static MyMeetingsViewModel newInstance(BaseDependencies base,
      ConnectivityMonitor resources, AppConfigRepository data,
      MeetingSlotRepository repository, PreferencesManager preferences,
      MeetingAttendanceUpdater adapter, MeetingSectionFactory item,
      MeetingRepository dataSource, MeetingListBuilder factory, EventTimezoneLoader timezone) {
    return new MyMeetingsViewModel(base, resources, data, repository, preferences, adapter, item, dataSource, factory, timezone);
  }

  @Override
  public MyMeetingsViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are queried in constructor
    // order. If one of them throws, the values already fetched are dropped and no view model is
    // returned.
    return newInstance(baseProvider.get(), resourcesProvider.get(), dataProvider.get(), repositoryProvider.get(), preferencesProvider.get(), adapterProvider.get(), itemProvider.get(), dataSourceProvider.get(), factoryProvider.get(), timezoneProvider.get());
  }
}
