/*
 * Builds RatingStateGenerator from a MeetingRoleChecker, a MeetingConfirmationChecker and a
 * RatingMapper. The three providers are stored at construction and called only inside get, in that
 * order. newInstance then passes the three resulting objects to the RatingStateGenerator
 * constructor. create builds the factory from providers, while newInstance builds the generator
 * from ready objects.
 */
package com.dravono.apps.feature.people.person.converters;

import app.meetings.MeetingRoleChecker;
import app.rating.RatingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import meetings.MeetingConfirmationChecker;

/**
 * This factory yields RatingStateGenerator, the type MeetingConverterFactory asks for first.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingStateGeneratorFactory implements Factory<RatingStateGenerator> {
  /**
   * Yields the MeetingRoleChecker, the first generator argument.
   */
  private final Provider<MeetingRoleChecker> roleCheckerProvider;

  /**
   * Yields the MeetingConfirmationChecker, the second generator argument.
   */
  private final Provider<MeetingConfirmationChecker> confirmationCheckerProvider;

  /**
   * Yields the RatingMapper, the last generator argument.
   */
  private final Provider<RatingMapper> ratingMapperProvider;

  public RatingStateGeneratorFactory(Provider<MeetingRoleChecker> roleCheckerProvider,
      Provider<MeetingConfirmationChecker> confirmationCheckerProvider,
      Provider<RatingMapper> ratingMapperProvider) {
    this.roleCheckerProvider = roleCheckerProvider;
    this.confirmationCheckerProvider = confirmationCheckerProvider;
    this.ratingMapperProvider = ratingMapperProvider;
  }

  @Override
  public RatingStateGenerator get() {
    // Each call yields a new generator with freshly resolved checkers and mapper; no result is
    // kept between calls.
    return newInstance(roleCheckerProvider.get(), confirmationCheckerProvider.get(), ratingMapperProvider.get());
  }

  public static RatingStateGeneratorFactory create(Provider<MeetingRoleChecker> roleCheckerProvider,
      Provider<MeetingConfirmationChecker> confirmationCheckerProvider,
      Provider<RatingMapper> ratingMapperProvider) {
    return new RatingStateGeneratorFactory(roleCheckerProvider, confirmationCheckerProvider, ratingMapperProvider);
  }

  public static RatingStateGenerator newInstance(MeetingRoleChecker roleChecker,
      MeetingConfirmationChecker confirmationChecker, RatingMapper ratingMapper) {
    // Arguments go in role checker, confirmation checker, mapper order, matching this method's
    // parameter list.
    return new RatingStateGenerator(roleChecker, confirmationChecker, ratingMapper);
  }
}
