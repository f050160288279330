/*
 * Supplies EventSectionMapper objects through Dagger's Factory interface. get() resolves the held
 * EventTypeMapper provider and passes the result to newInstance, which calls the mapper
 * constructor. Callers that already hold an EventTypeMapper can call newInstance directly.
 */
package com.dravono.apps.feature.community.details;

import app.event2.EventTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the EventSectionMapper that CommunityEventsGeneratorFactory passes into
 * CommunityEventsGenerator. A new mapper is built on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventSectionMapperFactory implements Factory<EventSectionMapper> {
  private final Provider<EventTypeMapper> apiProvider;

  public EventSectionMapperFactory(Provider<EventTypeMapper> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EventSectionMapper get() {
    // The provider is asked again on every call, so whether mappers share one EventTypeMapper
    // depends on that provider's own binding.
    return newInstance(apiProvider.get());
  }

  public static EventSectionMapperFactory create(Provider<EventTypeMapper> apiProvider) {
    return new EventSectionMapperFactory(apiProvider);
  }

  public static EventSectionMapper newInstance(EventTypeMapper api) {
    return new EventSectionMapper(api);
  }
}
