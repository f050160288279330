/*
 * Assembles SelectSlotViewModel objects that need a SelectSlotInitData supplied at run time,
 * together with nine injected dependencies. Unlike the plain factories in this package group, it
 * does not implement Factory. Instead, createViewModel takes the init data from its caller,
 * fetches the other nine values from the stored Providers and passes all ten to newInstance, with
 * initData second. SelectSlotViewModelFactoryImpl wraps an instance and forwards its create calls
 * here, which is how the slotViewModelFactory injected into SelectSlotFragment reaches this code.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import calendar.DateLabelFormatter;
import calendar.FirstDayOfWeekProvider;

import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;
import com.dravono.apps.core.data.repository.MeetingSlotRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.briledor.meet.MeetingSubtitleFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import paging.PaginatedLoaderFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectSlotViewModelBuilder {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies the DateLabelFormatter, passed third to the view model.
   */
  private final Provider<DateLabelFormatter> presenterProvider;

  private final Provider<EventTimezoneLoader> timezoneProvider;

  /**
   * Supplies the FirstDayOfWeekProvider, passed fifth.
   */
  private final Provider<FirstDayOfWeekProvider> factoryProvider;

  private final Provider<MeetingSlotRepository> repositoryProvider;

  /**
   * TimezoneInfoMapperFactory in this package yields TimezoneInfoMapper and can back this provider.
   */
  private final Provider<TimezoneInfoMapper> mapperProvider;

  /**
   * Supplies the PaginatedLoaderFactory, passed eighth.
   */
  private final Provider<PaginatedLoaderFactory> navigatorProvider;

  /**
   * SlotItemsMapperFactory in this package yields SlotItemsMapper and can back this provider.
   */
  private final Provider<SlotItemsMapper> slotProvider;

  /**
   * Supplies the MeetingSubtitleFormatter, which is the last constructor argument.
   */
  private final Provider<MeetingSubtitleFormatter> meetingProvider;

  public SelectSlotViewModelBuilder(Provider<BaseDependencies> baseProvider,
      Provider<DateLabelFormatter> presenterProvider,
      Provider<EventTimezoneLoader> timezoneProvider,
      Provider<FirstDayOfWeekProvider> factoryProvider,
      Provider<MeetingSlotRepository> repositoryProvider,
      Provider<TimezoneInfoMapper> mapperProvider,
      Provider<PaginatedLoaderFactory> navigatorProvider,
      Provider<SlotItemsMapper> slotProvider,
      Provider<MeetingSubtitleFormatter> meetingProvider) {
    this.baseProvider = baseProvider;
    this.presenterProvider = presenterProvider;
    this.timezoneProvider = timezoneProvider;
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.slotProvider = slotProvider;
    this.meetingProvider = meetingProvider;
  }

  public static SelectSlotViewModelBuilder create(Provider<BaseDependencies> baseProvider,
      Provider<DateLabelFormatter> presenterProvider,
      Provider<EventTimezoneLoader> timezoneProvider,
      Provider<FirstDayOfWeekProvider> factoryProvider,
      Provider<MeetingSlotRepository> repositoryProvider,
      Provider<TimezoneInfoMapper> mapperProvider,
      Provider<PaginatedLoaderFactory> navigatorProvider,
      Provider<SlotItemsMapper> slotProvider,
      Provider<MeetingSubtitleFormatter> meetingProvider) {
    return new SelectSlotViewModelBuilder(baseProvider, presenterProvider, timezoneProvider, factoryProvider, repositoryProvider, mapperProvider, navigatorProvider, slotProvider, meetingProvider);
  }

  /**
   * Proxies {@link SelectSlotViewModel#SelectSlotViewModel(BaseDependencies, SelectSlotInitData, DateLabelFormatter, EventTimezoneLoader, FirstDayOfWeekProvider, MeetingSlotRepository, TimezoneInfoMapper, PaginatedLoaderFactory, SlotItemsMapper, MeetingSubtitleFormatter)}.
   */
  public static SelectSlotViewModel newInstance(BaseDependencies base, SelectSlotInitData initData,
      DateLabelFormatter presenter, EventTimezoneLoader timezone, FirstDayOfWeekProvider factory,
      MeetingSlotRepository repository, TimezoneInfoMapper mapper,
      PaginatedLoaderFactory navigator, SlotItemsMapper slot, MeetingSubtitleFormatter meeting) {
    return new SelectSlotViewModel(base, initData, presenter, timezone, factory, repository, mapper, navigator, slot, meeting);
  }

  /**
   * initData is passed through without checks, so whatever the caller gives, null included,
   * reaches the view model constructor. Each call asks all nine Providers again and builds a
   * separate view model.
   */
  public SelectSlotViewModel createViewModel(SelectSlotInitData initData) {
    return newInstance(baseProvider.get(), initData, presenterProvider.get(), timezoneProvider.get(), factoryProvider.get(), repositoryProvider.get(), mapperProvider.get(), navigatorProvider.get(), slotProvider.get(), meetingProvider.get());
  }
}
