/*
 * Supplies OrganizerMeetingFactory instances to Dagger from two providers, one for a
 * MeetingConfirmationChecker and one for a MeetingRoleChecker. create only stores the providers;
 * each get resolves them and passes the results through newInstance to the constructor, so every
 * call builds a new OrganizerMeetingFactory.
 */
package app.di.factories2;

import app.meetings.MeetingRoleChecker;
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
public final class OrganizerMeetingFactoryProvider implements Factory<OrganizerMeetingFactory> {
  // Kept as a Provider rather than an instance, so each get performs a new lookup; whether that
  // lookup returns a shared checker depends on the provider's own binding.
  private final Provider<MeetingConfirmationChecker> evaluatorProvider;

  private final Provider<MeetingRoleChecker> meetingOrganizerValidatorProvider;

  public OrganizerMeetingFactoryProvider(Provider<MeetingConfirmationChecker> evaluatorProvider,
      Provider<MeetingRoleChecker> meetingOrganizerValidatorProvider) {
    this.evaluatorProvider = evaluatorProvider;
    this.meetingOrganizerValidatorProvider = meetingOrganizerValidatorProvider;
  }

  @Override
  public OrganizerMeetingFactory get() {
    // The confirmation checker is requested first, matching constructor order.
    return newInstance(evaluatorProvider.get(), meetingOrganizerValidatorProvider.get());
  }

  public static OrganizerMeetingFactoryProvider create(Provider<MeetingConfirmationChecker> evaluatorProvider,
      Provider<MeetingRoleChecker> meetingOrganizerValidatorProvider) {
    // A plain constructor call that does no checking, so a null provider fails only when get calls
    // it.
    return new OrganizerMeetingFactoryProvider(evaluatorProvider, meetingOrganizerValidatorProvider);
  }

  // Builds directly, bypassing providers.
  public static OrganizerMeetingFactory newInstance(MeetingConfirmationChecker evaluator,
      MeetingRoleChecker meetingOrganizerValidator) {
    return new OrganizerMeetingFactory(evaluator, meetingOrganizerValidator);
  }
}
