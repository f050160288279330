/*
 * Builds an EventListViewModel from five providers: base dependencies, a date formatter, a time
 * source, the community home view model and the selected-event repository. The create method and
 * the constructor only store the providers. The get method fetches one value from each provider
 * and passes them through newInstance to the view model constructor in that same order. Nothing is
 * cached, so each get yields a new view model.
 */
package com.dravono.apps.feature.community.event.list;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.core.data.SelectedEventRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.community.home.CommunityHomeViewModel;

import app.date.format.AdjustingDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ScopeMetadata annotation has no scope value, so no view model is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventListViewModelFactory implements Factory<EventListViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<AdjustingDateFormatter> dateFormatterProvider;

  /**
   * Despite its name, this provider supplies the TimeProvider.
   */
  private final Provider<TimeProvider> commonProvider;

  /**
   * CommunityHomeViewModel is also a dependency of EventDetailsViewModel. Whether both screens
   * receive the same instance depends on how this provider was built.
   */
  private final Provider<CommunityHomeViewModel> homeProvider;

  /**
   * The same repository type is also handed to EventDetailsViewModel.
   */
  private final Provider<SelectedEventRepository> dataProvider;

  /**
   * Only stores the providers. Nothing is fetched until get is called.
   */
  public EventListViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<AdjustingDateFormatter> dateFormatterProvider, Provider<TimeProvider> commonProvider,
      Provider<CommunityHomeViewModel> homeProvider,
      Provider<SelectedEventRepository> dataProvider) {
    this.baseProvider = baseProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.commonProvider = commonProvider;
    this.homeProvider = homeProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public EventListViewModel get() {
    // Each provider is asked once per call, in field order. If any provider throws, no view model
    // is returned.
    return newInstance(baseProvider.get(), dateFormatterProvider.get(), commonProvider.get(), homeProvider.get(), dataProvider.get());
  }

  public static EventListViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<AdjustingDateFormatter> dateFormatterProvider, Provider<TimeProvider> commonProvider,
      Provider<CommunityHomeViewModel> homeProvider,
      Provider<SelectedEventRepository> dataProvider) {
    return new EventListViewModelFactory(baseProvider, dateFormatterProvider, commonProvider, homeProvider, dataProvider);
  }

  /**
   * The argument order must match EventListViewModel's constructor. Adding a dependency means
   * updating this method, get, create, the constructor and the fields together.
   */
  public static EventListViewModel newInstance(BaseDependencies base,
      AdjustingDateFormatter dateFormatter, TimeProvider common, CommunityHomeViewModel home,
      SelectedEventRepository data) {
    return new EventListViewModel(base, dateFormatter, common, home, data);
  }
}
