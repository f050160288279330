/*
 * Builds SpeakerListViewModel instances for dependency injection from three providers:
 * BaseDependencies, a ResourceWrapper and an EventPersonMapper. get asks each provider once and
 * passes the results to newInstance, which calls the constructor. create is the static entry point
 * that wraps the providers. Every get call constructs a new view model, so two calls give two
 * distinct objects.
 */
package com.dravono.apps.feature.sessions.details.speakers;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import person.mapping.EventPersonMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeakerListViewModelFactory implements Factory<SpeakerListViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ResourceWrapper> speakerRepositoryProvider;

  private final Provider<EventPersonMapper> sessionRepositoryProvider;

  public SpeakerListViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> speakerRepositoryProvider,
      Provider<EventPersonMapper> sessionRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.speakerRepositoryProvider = speakerRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SpeakerListViewModel get() {
    // Java evaluates arguments left to right, so baseProvider is asked first and
    // sessionRepositoryProvider last. If any provider throws, the later ones are not asked and no
    // view model is built.
    return newInstance(baseProvider.get(), speakerRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static SpeakerListViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> speakerRepositoryProvider,
      Provider<EventPersonMapper> sessionRepositoryProvider) {
    return new SpeakerListViewModelFactory(baseProvider, speakerRepositoryProvider, sessionRepositoryProvider);
  }

  public static SpeakerListViewModel newInstance(BaseDependencies base,
      ResourceWrapper speakerRepository, EventPersonMapper sessionRepository) {
    return new SpeakerListViewModel(base, speakerRepository, sessionRepository);
  }
}
