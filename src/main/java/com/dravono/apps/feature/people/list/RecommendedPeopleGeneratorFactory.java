/*
 * Supplies RecommendedPeopleGenerator instances. The factory holds providers for an
 * EventPersonMapper and a ResourceWrapper, and get() resolves both and delegates to newInstance,
 * the one place that calls the constructor. create and the public constructor only store the
 * providers.
 */
package com.dravono.apps.feature.people.list;

import com.dravono.apps.core.common.ResourceWrapper;

import person.mapping.EventPersonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger Factory for RecommendedPeopleGenerator. The scope metadata is empty, so every get() returns a
 * new helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedPeopleGeneratorFactory implements Factory<RecommendedPeopleGenerator> {
  private final Provider<EventPersonMapper> repositoryProvider;

  private final Provider<ResourceWrapper> coreProvider;

  public RecommendedPeopleGeneratorFactory(Provider<EventPersonMapper> repositoryProvider,
      Provider<ResourceWrapper> coreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public RecommendedPeopleGenerator get() {
    // EventPersonMapper is resolved before ResourceWrapper. If its provider throws, the second
    // provider is not called and no helper is built.
    return newInstance(repositoryProvider.get(), coreProvider.get());
  }

  public static RecommendedPeopleGeneratorFactory create(Provider<EventPersonMapper> repositoryProvider,
      Provider<ResourceWrapper> coreProvider) {
    return new RecommendedPeopleGeneratorFactory(repositoryProvider, coreProvider);
  }

  // Builds the helper directly from ready values, bypassing the providers.
  public static RecommendedPeopleGenerator newInstance(EventPersonMapper repository, ResourceWrapper core) {
    return new RecommendedPeopleGenerator(repository, core);
  }
}
