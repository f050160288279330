/*
 * Builds a ProgramVideoStreamResolver for Dagger from a single EmbeddedVideoTypeMapper provider.
 * get resolves the mapper and hands it to newInstance, which calls the constructor. create only
 * wraps the provider.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.embed.EmbeddedVideoTypeMapper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramVideoStreamResolverFactory implements Factory<ProgramVideoStreamResolver> {
  // Although it is named repositoryProvider, this field yields an EmbeddedVideoTypeMapper, the
  // resolver's only constructor argument.
  private final Provider<EmbeddedVideoTypeMapper> repositoryProvider;

  public ProgramVideoStreamResolverFactory(Provider<EmbeddedVideoTypeMapper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProgramVideoStreamResolver get() {
    // The provider is queried on each call, so each new resolver gets whatever mapper the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ProgramVideoStreamResolverFactory create(
      Provider<EmbeddedVideoTypeMapper> repositoryProvider) {
    return new ProgramVideoStreamResolverFactory(repositoryProvider);
  }

  public static ProgramVideoStreamResolver newInstance(EmbeddedVideoTypeMapper repository) {
    return new ProgramVideoStreamResolver(repository);
  }
}
