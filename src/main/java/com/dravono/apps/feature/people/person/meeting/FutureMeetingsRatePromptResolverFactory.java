/*
 * Builds FutureMeetingsRatePromptResolver objects for Dagger from two providers, one of
 * MeetingRoleChecker and one of MeetingRatabilityChecker. The constructor only stores the
 * providers. Each get() pulls a fresh value from both and passes them to newInstance, which calls
 * the resolver's constructor with the arguments in the same order.
 */
package com.dravono.apps.feature.people.person.meeting;

import app.meetings.MeetingRoleChecker;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FutureMeetingsRatePromptResolverFactory implements Factory<FutureMeetingsRatePromptResolver> {
  // Supplies the MeetingRoleChecker that becomes the resolver's first constructor argument.
  private final Provider<MeetingRoleChecker> meetingProvider;

  private final Provider<MeetingRatabilityChecker> contentProvider;

  public FutureMeetingsRatePromptResolverFactory(Provider<MeetingRoleChecker> meetingProvider,
      Provider<MeetingRatabilityChecker> contentProvider) {
    this.meetingProvider = meetingProvider;
    this.contentProvider = contentProvider;
  }

  public static FutureMeetingsRatePromptResolverFactory create(Provider<MeetingRoleChecker> meetingProvider,
      Provider<MeetingRatabilityChecker> contentProvider) {
    return new FutureMeetingsRatePromptResolverFactory(meetingProvider, contentProvider);
  }

  // Builds directly from dependencies that are already resolved, with no providers; get() goes
  // through here too.
  public static FutureMeetingsRatePromptResolver newInstance(MeetingRoleChecker validator,
      MeetingRatabilityChecker content) {
    return new FutureMeetingsRatePromptResolver(validator, content);
  }

  @Override
  public FutureMeetingsRatePromptResolver get() {
    return newInstance(meetingProvider.get(), contentProvider.get());
  }
}
