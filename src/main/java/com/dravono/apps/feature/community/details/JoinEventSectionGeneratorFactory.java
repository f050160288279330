/*
 * Supplies JoinEventSectionGenerator objects through Dagger's Factory interface, built from an
 * AppConfig. get() resolves the AppConfig provider and passes the result to newInstance, which
 * runs the generator constructor. create() wraps a provider in a new factory.
 */
package com.dravono.apps.feature.community.details;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a JoinEventSectionGenerator from AppConfig on each get(). Both CommunityDetailsBuilderFactory
 * and CommunityDetailsViewModelFactory request this type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinEventSectionGeneratorFactory implements Factory<JoinEventSectionGenerator> {
  private final Provider<AppConfig> mapperProvider;

  public JoinEventSectionGeneratorFactory(Provider<AppConfig> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JoinEventSectionGenerator get() {
    // The AppConfig is fetched on each call, so each generator receives whatever instance the
    // provider returns at that moment.
    return newInstance(mapperProvider.get());
  }

  public static JoinEventSectionGeneratorFactory create(Provider<AppConfig> mapperProvider) {
    return new JoinEventSectionGeneratorFactory(mapperProvider);
  }

  public static JoinEventSectionGenerator newInstance(AppConfig mapper) {
    return new JoinEventSectionGenerator(mapper);
  }
}
