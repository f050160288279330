/*
 * Supplies OnlinePeopleGenerator instances through Dagger's Factory interface. get() resolves an
 * EventPersonMapper and a ResourceWrapper from the stored providers and passes them to
 * newInstance, which calls the constructor.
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
 * Dagger Factory for OnlinePeopleGenerator. The scope metadata is empty, so each get()
 * builds a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlinePeopleGeneratorFactory implements Factory<OnlinePeopleGenerator> {
  // Supplies the EventPersonMapper given as the constructor's first argument, which newInstance
  // calls repository.
  private final Provider<EventPersonMapper> repositoryProvider;

  private final Provider<ResourceWrapper> coreProvider;

  public OnlinePeopleGeneratorFactory(Provider<EventPersonMapper> repositoryProvider,
      Provider<ResourceWrapper> coreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public OnlinePeopleGenerator get() {
    // The mapper comes first, then the resources, matching the constructor. The providers are
    // asked again on every call, so whether the dependencies are shared between generators depends
    // on them.
    return newInstance(repositoryProvider.get(), coreProvider.get());
  }

  public static OnlinePeopleGeneratorFactory create(Provider<EventPersonMapper> repositoryProvider,
      Provider<ResourceWrapper> coreProvider) {
    return new OnlinePeopleGeneratorFactory(repositoryProvider, coreProvider);
  }

  public static OnlinePeopleGenerator newInstance(EventPersonMapper repository,
      ResourceWrapper core) {
    return new OnlinePeopleGenerator(repository, core);
  }
}
