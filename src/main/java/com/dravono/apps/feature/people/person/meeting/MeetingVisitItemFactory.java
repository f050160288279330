package com.dravono.apps.feature.people.person.meeting;

import com.dravono.apps.feature.briledor.meet.MeetingCardMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory is unscoped. Each get() makes a new UserMeetingDataConverter around the
 * MeetingCardMapper its provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeetingVisitItemFactory implements Factory<UserMeetingDataConverter> {
  private final Provider<MeetingCardMapper> visitSourceProvider;

  public MeetingVisitItemFactory(Provider<MeetingCardMapper> visitSourceProvider) {
    this.visitSourceProvider = visitSourceProvider;
  }

  // create only stores the provider. The mapper is not requested until get() is called.
  public static MeetingVisitItemFactory create(
      Provider<MeetingCardMapper> visitSourceProvider) {
    return new MeetingVisitItemFactory(visitSourceProvider);
  }

  public static UserMeetingDataConverter newInstance(MeetingCardMapper visitSource) {
    return new UserMeetingDataConverter(visitSource);
  }

  @Override
  public UserMeetingDataConverter get() {
    return newInstance(visitSourceProvider.get());
  }
}
