/*
 * Assembles a CommunityDetailsBuilder from six collaborators: an EventRepository, the summary,
 * join-event, events and content section generators, and a PersonMaskFactory. The factory only
 * stores providers and resolves nothing until get(). get() pulls one value from each provider and
 * passes them by position to newInstance, which calls the builder's constructor. Because
 * newInstance is static, code that already holds the six objects can build a builder without any
 * providers.
 */
package com.dravono.apps.feature.community.details;

import com.dravono.apps.core.data.EventRepository;
import com.dravono.apps.feature.community.event.details.PersonMaskFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityDetailsBuilderFactory implements Factory<CommunityDetailsBuilder> {
  private final Provider<EventRepository> dataProvider;

  /**
   * Field names do not follow the types they carry. stateProvider yields the summary generator,
   * settingsProvider the join-event generator and helperProvider the events generator.
   * eventProvider yields the PersonMaskFactory and mapperProvider the content generator.
   */
  private final Provider<CommunitySummaryGenerator> stateProvider;

  private final Provider<JoinEventSectionGenerator> settingsProvider;

  private final Provider<CommunityEventsGenerator> helperProvider;

  private final Provider<PersonMaskFactory> eventProvider;

  private final Provider<CommunityContentSectionGenerator> mapperProvider;

  public CommunityDetailsBuilderFactory(Provider<EventRepository> dataProvider,
      Provider<CommunitySummaryGenerator> stateProvider,
      Provider<JoinEventSectionGenerator> settingsProvider,
      Provider<CommunityEventsGenerator> helperProvider,
      Provider<PersonMaskFactory> eventProvider,
      Provider<CommunityContentSectionGenerator> mapperProvider) {
    this.dataProvider = dataProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
    this.eventProvider = eventProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CommunityDetailsBuilder get() {
    // Providers are resolved in parameter order, from dataProvider to mapperProvider, and an
    // exception from any one ends construction before the builder exists.
    return newInstance(dataProvider.get(), stateProvider.get(), settingsProvider.get(), helperProvider.get(), eventProvider.get(), mapperProvider.get());
  }

  public static CommunityDetailsBuilderFactory create(Provider<EventRepository> dataProvider,
      Provider<CommunitySummaryGenerator> stateProvider,
      Provider<JoinEventSectionGenerator> settingsProvider,
      Provider<CommunityEventsGenerator> helperProvider,
      Provider<PersonMaskFactory> eventProvider,
      Provider<CommunityContentSectionGenerator> mapperProvider) {
    return new CommunityDetailsBuilderFactory(dataProvider, stateProvider, settingsProvider, helperProvider, eventProvider, mapperProvider);
  }

  public static CommunityDetailsBuilder newInstance(EventRepository data,
      CommunitySummaryGenerator state, JoinEventSectionGenerator settings,
      CommunityEventsGenerator helper, PersonMaskFactory event,
      CommunityContentSectionGenerator mapper) {
    return new CommunityDetailsBuilder(data, state, settings, helper, event, mapper);
  }
}
