/*
 * Builds ProgramAttendeesViewModel instances for dependency injection from two providers, one for
 * BaseDependencies and one for an EventPersonMapper. create wraps the providers in a new factory.
 * get pulls one value from each provider and hands them to newInstance. newInstance calls the
 * constructor directly, so code that already holds both objects can skip the providers.
 */
package com.dravono.apps.feature.sessions.details.attendees;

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
public final class ProgramAttendeesViewModelFactory implements Factory<ProgramAttendeesViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies the EventPersonMapper that becomes the view model's second constructor argument.
   */
  private final Provider<EventPersonMapper> sessionRepositoryProvider;

  public ProgramAttendeesViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<EventPersonMapper> sessionRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ProgramAttendeesViewModel get() {
    return newInstance(baseProvider.get(), sessionRepositoryProvider.get());
  }

  public static ProgramAttendeesViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<EventPersonMapper> sessionRepositoryProvider) {
    return new ProgramAttendeesViewModelFactory(baseProvider, sessionRepositoryProvider);
  }

  public static ProgramAttendeesViewModel newInstance(BaseDependencies base,
      EventPersonMapper sessionRepository) {
    return new ProgramAttendeesViewModel(base, sessionRepository);
  }
}
