/*
 * Builds MyScheduleDataConverter objects for Dagger from a single MeetingConverter provider. get()
 * reads the provider on every call and passes the result to newInstance, which calls the
 * constructor. No converter is cached here, so each get() returns a new object.
 */
package app.schedule;

import app.meetings.MeetingConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no value here, unlike a scoped factory, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyScheduleDataConverterFactory implements Factory<MyScheduleDataConverter> {
  private final Provider<MeetingConverter> converterProvider;

  // The parameter name differs from the field name, but the provider is stored as given.
  public MyScheduleDataConverterFactory(Provider<MeetingConverter> meetingDetailsQueryConverterProvider) {
    this.converterProvider = meetingDetailsQueryConverterProvider;
  }

  @Override
  public MyScheduleDataConverter get() {
    return newInstance(converterProvider.get());
  }

  public static MyScheduleDataConverterFactory create(
      Provider<MeetingConverter> meetingDetailsQueryConverterProvider) {
    return new MyScheduleDataConverterFactory(meetingDetailsQueryConverterProvider);
  }

  public static MyScheduleDataConverter newInstance(MeetingConverter meetingDetailsQueryConverter) {
    return new MyScheduleDataConverter(meetingDetailsQueryConverter);
  }
}
