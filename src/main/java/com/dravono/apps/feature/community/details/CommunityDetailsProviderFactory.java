package com.dravono.apps.feature.community.details;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a JoinEventSectionGenerator from AppConfig on each get(). Both CommunityPresenterFactory
 * and CommunityDetailsViewModelFactory request this type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityDetailsProviderFactory implements Factory<JoinEventSectionGenerator> {
  private final Provider<AppConfig> mapperProvider;

  public CommunityDetailsProviderFactory(Provider<AppConfig> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JoinEventSectionGenerator get() {
    return newInstance(mapperProvider.get());
  }

  public static CommunityDetailsProviderFactory create(Provider<AppConfig> mapperProvider) {
    return new CommunityDetailsProviderFactory(mapperProvider);
  }

  public static JoinEventSectionGenerator newInstance(AppConfig mapper) {
    return new JoinEventSectionGenerator(mapper);
  }
}
