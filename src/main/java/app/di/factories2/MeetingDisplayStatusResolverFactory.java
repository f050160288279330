/*
 * Builds MeetingDisplayStatusResolver objects for Dagger from an EventStatusResolver and a
 * MeetingStatusChecker. The constructor only stores their providers; get() resolves both and
 * passes them to newInstance, which calls the resolver's constructor, and create is the static way
 * to make the factory.
 */
package app.di.factories2;

import app.meetings.MeetingStatusChecker;
import app.presentation.mapping.EventStatusResolver;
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
public final class MeetingDisplayStatusResolverFactory implements Factory<MeetingDisplayStatusResolver> {
  // Holds an EventStatusResolver provider; the resolver's constructor receives its result as the
  // first argument.
  private final Provider<EventStatusResolver> timeStatusCheckerProvider;

  // Holds a MeetingStatusChecker provider, used for the constructor's second argument.
  private final Provider<MeetingStatusChecker> statusValidatorProvider;

  // Both providers are stored unchecked, so a null one fails at the first get(), not here.
  public MeetingDisplayStatusResolverFactory(Provider<EventStatusResolver> timeStatusCheckerProvider,
      Provider<MeetingStatusChecker> statusValidatorProvider) {
    this.timeStatusCheckerProvider = timeStatusCheckerProvider;
    this.statusValidatorProvider = statusValidatorProvider;
  }

  @Override
  public MeetingDisplayStatusResolver get() {
    // Both providers are asked afresh on each call, the time checker first.
    return newInstance(timeStatusCheckerProvider.get(), statusValidatorProvider.get());
  }

  public static MeetingDisplayStatusResolverFactory create(Provider<EventStatusResolver> timeStatusCheckerProvider,
      Provider<MeetingStatusChecker> statusValidatorProvider) {
    return new MeetingDisplayStatusResolverFactory(timeStatusCheckerProvider, statusValidatorProvider);
  }

  // Builds directly from the two collaborators.
  public static MeetingDisplayStatusResolver newInstance(EventStatusResolver timeStatusChecker,
      MeetingStatusChecker statusValidator) {
    return new MeetingDisplayStatusResolver(timeStatusChecker, statusValidator);
  }
}
