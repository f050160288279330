/*
 * Builds UserMeetingDataConverter objects for Dagger, each given a MeetingCardMapper from a stored
 * provider. get() resolves the provider once per call and passes the mapper to newInstance. A new
 * converter is made on every request, and no instance is kept here.
 */
package com.dravono.apps.feature.people.person.meeting;

import com.dravono.apps.feature.briledor.meet.MeetingCardMapper;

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
public final class UserMeetingDataConverterFactory implements Factory<UserMeetingDataConverter> {
  // Source of the only constructor argument, resolved anew on each get().
  private final Provider<MeetingCardMapper> visitSourceProvider;

  public UserMeetingDataConverterFactory(Provider<MeetingCardMapper> visitSourceProvider) {
    this.visitSourceProvider = visitSourceProvider;
  }

  public static UserMeetingDataConverterFactory create(
      Provider<MeetingCardMapper> visitSourceProvider) {
    return new UserMeetingDataConverterFactory(visitSourceProvider);
  }

  public static UserMeetingDataConverter newInstance(MeetingCardMapper visitSource) {
    return new UserMeetingDataConverter(visitSource);
  }

  @Override
  public UserMeetingDataConverter get() {
    return newInstance(visitSourceProvider.get());
  }
}
