package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() requests a SocialNetworkConverter and wraps it in a new ExhibitorSocialMediaMapper. Whether that
 * SocialNetworkConverter is shared depends on the provider passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorSocialMediaMapperFactory implements Factory<ExhibitorSocialMediaMapper> {
  private final Provider<SocialNetworkConverter> sourceProvider;

  public ExhibitorSocialMediaMapperFactory(Provider<SocialNetworkConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ExhibitorSocialMediaMapper get() {
    return newInstance(sourceProvider.get());
  }

  public static ExhibitorSocialMediaMapperFactory create(Provider<SocialNetworkConverter> sourceProvider) {
    return new ExhibitorSocialMediaMapperFactory(sourceProvider);
  }

  public static ExhibitorSocialMediaMapper newInstance(SocialNetworkConverter source) {
    return new ExhibitorSocialMediaMapper(source);
  }
}
