/*
 * Creates CommunityEventsGenerator objects on demand for dependency injection, keeping only a
 * provider and resolving its single dependency anew on each call.
 */
package com.dravono.apps.feature.community.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() resolves an EventSectionMapper and wraps it in a new CommunityEventsGenerator. That
 * mapper comes from EventSectionMapperFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityEventsGeneratorFactory implements Factory<CommunityEventsGenerator> {
  private final Provider<EventSectionMapper> helperProvider;

  public CommunityEventsGeneratorFactory(Provider<EventSectionMapper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CommunityEventsGenerator get() {
    // The provider is called once per get(), so whether generators share one EventSectionMapper
    // depends on how that provider is bound.
    return newInstance(helperProvider.get());
  }

  public static CommunityEventsGeneratorFactory create(Provider<EventSectionMapper> helperProvider) {
    return new CommunityEventsGeneratorFactory(helperProvider);
  }

  /**
   * Callers that already hold a mapper can skip the provider and construct a generator here
   * directly.
   */
  public static CommunityEventsGenerator newInstance(EventSectionMapper helper) {
    return new CommunityEventsGenerator(helper);
  }
}
