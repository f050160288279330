/*
 * Produces CommunityContentSectionGenerator instances, each built around an EventViewConverter
 * taken from the injected provider when get() runs rather than when the factory is constructed.
 */
package com.dravono.apps.feature.community.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import eventview.EventViewConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityContentSectionGeneratorFactory implements Factory<CommunityContentSectionGenerator> {
  private final Provider<EventViewConverter> sourceProvider;

  public CommunityContentSectionGeneratorFactory(Provider<EventViewConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CommunityContentSectionGenerator get() {
    // Resolving the converter here, not in the constructor, leaves it to the provider's binding
    // whether each generator gets a shared or a new converter.
    return newInstance(sourceProvider.get());
  }

  public static CommunityContentSectionGeneratorFactory create(Provider<EventViewConverter> sourceProvider) {
    return new CommunityContentSectionGeneratorFactory(sourceProvider);
  }

  public static CommunityContentSectionGenerator newInstance(
      EventViewConverter source) {
    return new CommunityContentSectionGenerator(source);
  }
}
