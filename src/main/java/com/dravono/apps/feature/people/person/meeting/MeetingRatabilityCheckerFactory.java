/*
 * Builds MeetingRatabilityChecker objects for Dagger from a MeetingConfirmationChecker provider
 * and a TimeProvider provider. The constructor only stores the providers, and nothing is resolved
 * until get(). get() asks each provider in field order and passes the results to newInstance. No
 * instance is cached here, so each get() yields a new checker.
 */
package com.dravono.apps.feature.people.person.meeting;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import meetings.MeetingConfirmationChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeetingRatabilityCheckerFactory implements Factory<MeetingRatabilityChecker> {
  private final Provider<MeetingConfirmationChecker> repositoryProvider;

  // Resolved on every get(), so each checker receives whatever TimeProvider this provider returns
  // at that moment.
  private final Provider<TimeProvider> clockProvider;

  public MeetingRatabilityCheckerFactory(Provider<MeetingConfirmationChecker> repositoryProvider,
      Provider<TimeProvider> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
  }

  public static MeetingRatabilityCheckerFactory create(
      Provider<MeetingConfirmationChecker> repositoryProvider,
      Provider<TimeProvider> clockProvider) {
    return new MeetingRatabilityCheckerFactory(repositoryProvider, clockProvider);
  }

  public static MeetingRatabilityChecker newInstance(MeetingConfirmationChecker repository,
      TimeProvider clock) {
    return new MeetingRatabilityChecker(repository, clock);
  }

  @Override
  public MeetingRatabilityChecker get() {
    return newInstance(repositoryProvider.get(), clockProvider.get());
  }
}
