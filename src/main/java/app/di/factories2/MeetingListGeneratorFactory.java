/*
 * Builds MeetingListGenerator objects for Dagger from five parts: a participants summary
 * formatter, a participant generator, a header generator, an OrganizerMeetingFactory and a
 * feedback mapper. get() resolves each stored provider and passes the results to newInstance,
 * which calls the generator's constructor; create is the static way to make the factory. The
 * participant generator, header generator and feedback mapper types are themselves built by
 * factories in this package, so a request here can pull in their dependencies as well.
 */
package app.di.factories2;

import com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter;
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
public final class MeetingListGeneratorFactory implements Factory<MeetingListGenerator> {
  // Supplies the ParticipantsSummaryFormatter, the only dependency imported from outside this
  // package.
  private final Provider<ParticipantsSummaryFormatter> participantsSummaryFormatterProvider;

  // MeetingParticipantGeneratorFactory builds this type from a ParticipantStatusMapper and a
  // UserAuthRepository.
  private final Provider<MeetingParticipantGenerator> participantGeneratorProvider;

  // MeetingHeaderGeneratorFactory builds this type from six further providers.
  private final Provider<MeetingHeaderGenerator> headerGeneratorProvider;

  // Supplies the OrganizerMeetingFactory given fourth to the generator's constructor.
  private final Provider<OrganizerMeetingFactory> organizerMeetingFactoryProvider;

  // MeetingFeedbackMapperFactory builds this type from three collaborators.
  private final Provider<MeetingFeedbackMapper> meetingFeedbackMapperProvider;

  // Providers are only stored here, so nothing is resolved until get() runs.
  public MeetingListGeneratorFactory(
      Provider<ParticipantsSummaryFormatter> participantsSummaryFormatterProvider,
      Provider<MeetingParticipantGenerator> participantGeneratorProvider,
      Provider<MeetingHeaderGenerator> headerGeneratorProvider,
      Provider<OrganizerMeetingFactory> organizerMeetingFactoryProvider,
      Provider<MeetingFeedbackMapper> meetingFeedbackMapperProvider) {
    this.participantsSummaryFormatterProvider = participantsSummaryFormatterProvider;
    this.participantGeneratorProvider = participantGeneratorProvider;
    this.headerGeneratorProvider = headerGeneratorProvider;
    this.organizerMeetingFactoryProvider = organizerMeetingFactoryProvider;
    this.meetingFeedbackMapperProvider = meetingFeedbackMapperProvider;
  }

  @Override
  public MeetingListGenerator get() {
    // Every get() resolves all five providers anew. One call can therefore construct a whole
    // header and participant subtree when those bindings are unscoped.
    return newInstance(participantsSummaryFormatterProvider.get(), participantGeneratorProvider.get(), headerGeneratorProvider.get(), organizerMeetingFactoryProvider.get(), meetingFeedbackMapperProvider.get());
  }

  public static MeetingListGeneratorFactory create(
      Provider<ParticipantsSummaryFormatter> participantsSummaryFormatterProvider,
      Provider<MeetingParticipantGenerator> participantGeneratorProvider,
      Provider<MeetingHeaderGenerator> headerGeneratorProvider,
      Provider<OrganizerMeetingFactory> organizerMeetingFactoryProvider,
      Provider<MeetingFeedbackMapper> meetingFeedbackMapperProvider) {
    // Passes the providers through in the same order the constructor declares them.
    return new MeetingListGeneratorFactory(participantsSummaryFormatterProvider, participantGeneratorProvider, headerGeneratorProvider, organizerMeetingFactoryProvider, meetingFeedbackMapperProvider);
  }

  // Argument order mirrors the MeetingListGenerator constructor. All five types differ, so a
  // mismatch shows up at compile time.
  public static MeetingListGenerator newInstance(
      ParticipantsSummaryFormatter participantsSummaryFormatter,
      MeetingParticipantGenerator participantGenerator, MeetingHeaderGenerator headerGenerator,
      OrganizerMeetingFactory organizerMeetingFactory, MeetingFeedbackMapper meetingFeedbackMapper) {
    return new MeetingListGenerator(participantsSummaryFormatter, participantGenerator, headerGenerator, organizerMeetingFactory, meetingFeedbackMapper);
  }
}
