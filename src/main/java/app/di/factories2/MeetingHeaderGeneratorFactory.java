/*
 * Builds MeetingHeaderGenerator objects for Dagger from six parts: a DateRangeTextFormatter, a
 * cancel-and-time status generator, a location generator, a display status resolver, a
 * ParticipantIdentityChecker and a ParticipantStateMapper. The constructor only stores a provider
 * for each; get() resolves them and hands them to newInstance, which calls the generator's
 * constructor. Several of these parts have factories of their own in this package, so one get()
 * can set off a chain of further builds when their bindings are unscoped.
 */
package app.di.factories2;

import app.datetime.DateRangeTextFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata value records a qualifier used on this class's injected dependencies, so
 * Dagger matches that dependency by the qualifier as well as by its type; the other factories here
 * record none.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingHeaderGeneratorFactory implements Factory<MeetingHeaderGenerator> {
  // Supplies the DateRangeTextFormatter passed first to the generator.
  private final Provider<DateRangeTextFormatter> timeFormatterProvider;

  // If backed by MeetingCancelAndTimeStatusGeneratorFactory, each call also asks for a
  // MeetingTimeStatusGenerator.
  private final Provider<MeetingCancelAndTimeStatusGenerator> cancelAndTimeStatusGeneratorProvider;

  // Supplies the MeetingLocationGenerator, whose factory wraps a MeetingPlaceFormatter.
  private final Provider<MeetingLocationGenerator> locationGeneratorProvider;

  // Typed as MeetingDisplayStatusResolver, which its own factory builds from an
  // EventStatusResolver and a MeetingStatusChecker.
  private final Provider<MeetingDisplayStatusResolver> actionResolverProvider;

  private final Provider<ParticipantIdentityChecker> meValidatorProvider;

  private final Provider<ParticipantStateMapper> userStatusGeneratorProvider;

  // Only stores the six providers; none is called until get().
  public MeetingHeaderGeneratorFactory(Provider<DateRangeTextFormatter> timeFormatterProvider,
      Provider<MeetingCancelAndTimeStatusGenerator> cancelAndTimeStatusGeneratorProvider,
      Provider<MeetingLocationGenerator> locationGeneratorProvider,
      Provider<MeetingDisplayStatusResolver> actionResolverProvider,
      Provider<ParticipantIdentityChecker> meValidatorProvider,
      Provider<ParticipantStateMapper> userStatusGeneratorProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.cancelAndTimeStatusGeneratorProvider = cancelAndTimeStatusGeneratorProvider;
    this.locationGeneratorProvider = locationGeneratorProvider;
    this.actionResolverProvider = actionResolverProvider;
    this.meValidatorProvider = meValidatorProvider;
    this.userStatusGeneratorProvider = userStatusGeneratorProvider;
  }

  @Override
  public MeetingHeaderGenerator get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order. If
    // one throws, the later ones are never asked and nothing is built.
    return newInstance(timeFormatterProvider.get(), cancelAndTimeStatusGeneratorProvider.get(), locationGeneratorProvider.get(), actionResolverProvider.get(), meValidatorProvider.get(), userStatusGeneratorProvider.get());
  }

  public static MeetingHeaderGeneratorFactory create(
      Provider<DateRangeTextFormatter> timeFormatterProvider,
      Provider<MeetingCancelAndTimeStatusGenerator> cancelAndTimeStatusGeneratorProvider,
      Provider<MeetingLocationGenerator> locationGeneratorProvider,
      Provider<MeetingDisplayStatusResolver> actionResolverProvider,
      Provider<ParticipantIdentityChecker> meValidatorProvider,
      Provider<ParticipantStateMapper> userStatusGeneratorProvider) {
    return new MeetingHeaderGeneratorFactory(timeFormatterProvider, cancelAndTimeStatusGeneratorProvider, locationGeneratorProvider, actionResolverProvider, meValidatorProvider, userStatusGeneratorProvider);
  }

  // Parameter order mirrors the MeetingHeaderGenerator constructor. All six types differ, so a
  // swapped argument fails to compile rather than going to the wrong slot.
  public static MeetingHeaderGenerator newInstance(DateRangeTextFormatter timeFormatter,
      MeetingCancelAndTimeStatusGenerator cancelAndTimeStatusGenerator,
      MeetingLocationGenerator locationGenerator, MeetingDisplayStatusResolver actionResolver,
      ParticipantIdentityChecker meValidator, ParticipantStateMapper userStatusGenerator) {
    return new MeetingHeaderGenerator(timeFormatter, cancelAndTimeStatusGenerator, locationGenerator, actionResolver, meValidator, userStatusGenerator);
  }
}
