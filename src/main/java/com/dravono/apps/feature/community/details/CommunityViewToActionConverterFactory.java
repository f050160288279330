/*
 * Produces CommunityViewToActionConverter objects backed by a ProgramService, which is looked up
 * through the stored provider on each get() rather than captured when the factory is made.
 */
package com.dravono.apps.feature.community.details;

import program.ProgramService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewToActionConverterFactory implements Factory<CommunityViewToActionConverter> {
  /**
   * repositoryProvider holds the ProgramService provider; only the constructor pairs this name
   * with this type.
   */
  private final Provider<ProgramService> repositoryProvider;

  public CommunityViewToActionConverterFactory(Provider<ProgramService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityViewToActionConverter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommunityViewToActionConverterFactory create(
      Provider<ProgramService> repositoryProvider) {
    return new CommunityViewToActionConverterFactory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a ProgramService can build a converter without a
   * provider.
   */
  public static CommunityViewToActionConverter newInstance(ProgramService repository) {
    return new CommunityViewToActionConverter(repository);
  }
}
