/*
 * Supplies LinkedBravanoGenerator objects built from an exhibitor2.ExhibitorMapper and a
 * ResourceWrapper. get asks resourceProvider for the mapper, then userProvider for the wrapper,
 * and newInstance passes them to the constructor in that order. create and the public constructor
 * only store the two providers.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for LinkedBravanoGenerator. It uses the ExhibitorMapper from exhibitor2 and the core
 * ResourceWrapper, both named by full path to avoid import clashes.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedBravanoGeneratorFactory implements Factory<LinkedBravanoGenerator> {
  // Despite its name, resourceProvider yields the mapper and userProvider yields the
  // ResourceWrapper. LinkedBravanoViewModelFactory uses the same two names for the same two types.
  private final Provider<exhibitor2.ExhibitorMapper> resourceProvider;

  private final Provider<com.dravono.apps.core.common.ResourceWrapper> userProvider;

  public LinkedBravanoGeneratorFactory(Provider<exhibitor2.ExhibitorMapper> resourceProvider,
      Provider<com.dravono.apps.core.common.ResourceWrapper> userProvider) {
    this.resourceProvider = resourceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LinkedBravanoGenerator get() {
    return newInstance(resourceProvider.get(), userProvider.get());
  }

  public static LinkedBravanoGeneratorFactory create(Provider<exhibitor2.ExhibitorMapper> resourceProvider,
      Provider<com.dravono.apps.core.common.ResourceWrapper> userProvider) {
    return new LinkedBravanoGeneratorFactory(resourceProvider, userProvider);
  }

  public static LinkedBravanoGenerator newInstance(exhibitor2.ExhibitorMapper resourceProvider,
      com.dravono.apps.core.common.ResourceWrapper userProvider) {
    return new LinkedBravanoGenerator(resourceProvider, userProvider);
  }
}
