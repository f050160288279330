/*
 * Builds MeetingFeedbackMapper objects for Dagger from three collaborators drawn from three
 * different packages: a MeetingConfirmationChecker, a MeetingRoleChecker and a RatingMapper. The
 * constructor only stores their providers; get() resolves them and calls newInstance, which runs
 * the mapper's constructor, and create is the static route to the factory.
 */
package app.di.factories2;

import app.meetings.MeetingRoleChecker;
import app.rating.RatingMapper;
import meetings.MeetingConfirmationChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingFeedbackMapperFactory implements Factory<MeetingFeedbackMapper> {
  // Supplies the MeetingConfirmationChecker given as the mapper's first argument.
  private final Provider<MeetingConfirmationChecker> evaluatorProvider;

  // Supplies the MeetingRoleChecker given as the second argument.
  private final Provider<MeetingRoleChecker> meetingOrganizerValidatorProvider;

  // Supplies the RatingMapper given as the third argument.
  private final Provider<RatingMapper> ratingFeedbackConverterProvider;

  // Nothing is checked or resolved here; a null provider surfaces as an exception at the first
  // get().
  public MeetingFeedbackMapperFactory(Provider<MeetingConfirmationChecker> evaluatorProvider,
      Provider<MeetingRoleChecker> meetingOrganizerValidatorProvider,
      Provider<RatingMapper> ratingFeedbackConverterProvider) {
    this.evaluatorProvider = evaluatorProvider;
    this.meetingOrganizerValidatorProvider = meetingOrganizerValidatorProvider;
    this.ratingFeedbackConverterProvider = ratingFeedbackConverterProvider;
  }

  @Override
  public MeetingFeedbackMapper get() {
    // Providers are called left to right, in constructor order. An exception from one skips the
    // rest.
    return newInstance(evaluatorProvider.get(), meetingOrganizerValidatorProvider.get(), ratingFeedbackConverterProvider.get());
  }

  public static MeetingFeedbackMapperFactory create(Provider<MeetingConfirmationChecker> evaluatorProvider,
      Provider<MeetingRoleChecker> meetingOrganizerValidatorProvider,
      Provider<RatingMapper> ratingFeedbackConverterProvider) {
    return new MeetingFeedbackMapperFactory(evaluatorProvider, meetingOrganizerValidatorProvider, ratingFeedbackConverterProvider);
  }

  // Builds directly, without providers.
  public static MeetingFeedbackMapper newInstance(MeetingConfirmationChecker evaluator,
      MeetingRoleChecker meetingOrganizerValidator, RatingMapper ratingFeedbackConverter) {
    // Arguments pass through unchanged and unchecked.
    return new MeetingFeedbackMapper(evaluator, meetingOrganizerValidator, ratingFeedbackConverter);
  }
}
