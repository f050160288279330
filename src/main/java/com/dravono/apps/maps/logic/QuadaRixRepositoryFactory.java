/*
 * Connects the positioning package to map logic: an IndoorAtlasConfigMapper becomes the sole
 * constructor argument of QuadaRixRepository. create() wraps a provider in a new factory without
 * calling it, and newInstance builds a repository directly from a mapper the caller already has.
 */
package com.dravono.apps.maps.logic;

import com.dravono.apps.maps.positioning.IndoorAtlasConfigMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a QuadaRixRepository built on an IndoorAtlasConfigMapper read from positionProvider
 * at each get(); every call yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadaRixRepositoryFactory implements Factory<QuadaRixRepository> {
  /**
   * The mapper is fetched only when get() runs, not when the factory is made.
   */
  private final Provider<IndoorAtlasConfigMapper> positionProvider;

  public QuadaRixRepositoryFactory(Provider<IndoorAtlasConfigMapper> positionProvider) {
    this.positionProvider = positionProvider;
  }

  @Override
  public QuadaRixRepository get() {
    return newInstance(positionProvider.get());
  }

  public static QuadaRixRepositoryFactory create(Provider<IndoorAtlasConfigMapper> positionProvider) {
    return new QuadaRixRepositoryFactory(positionProvider);
  }

  public static QuadaRixRepository newInstance(IndoorAtlasConfigMapper position) {
    return new QuadaRixRepository(position);
  }
}
