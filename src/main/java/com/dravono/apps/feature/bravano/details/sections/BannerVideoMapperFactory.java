/*
 * Builds BannerVideoMapper objects for Dagger. get() takes an EmbeddedVideoTypeMapper from the
 * stored provider and passes it to newInstance, which calls the BannerVideoMapper constructor.
 * create returns a new factory on each call. Nothing is cached, so every get() yields a new
 * mapper.
 */
package com.dravono.apps.feature.bravano.details.sections;

import app.embed.EmbeddedVideoTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerVideoMapperFactory implements Factory<BannerVideoMapper> {
  private final Provider<EmbeddedVideoTypeMapper> repositoryProvider;

  public BannerVideoMapperFactory(
      Provider<EmbeddedVideoTypeMapper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannerVideoMapper get() {
    // The provider is asked on every call, not once when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static BannerVideoMapperFactory create(
      Provider<EmbeddedVideoTypeMapper> repositoryProvider) {
    return new BannerVideoMapperFactory(repositoryProvider);
  }

  public static BannerVideoMapper newInstance(EmbeddedVideoTypeMapper repository) {
    return new BannerVideoMapper(repository);
  }
}
