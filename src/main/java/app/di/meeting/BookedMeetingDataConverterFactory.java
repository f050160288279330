/*
 * Supplies BookedMeetingDataConverter objects to Dagger. create() wraps a MeetingConverter
 * provider, and each get() asks that provider for a converter and passes it to newInstance(),
 * which calls the constructor. The empty ScopeMetadata marks the factory unscoped, so each get()
 * builds a fresh instance.
 */
package app.di.meeting;

import app.meetings.MeetingConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookedMeetingDataConverterFactory implements Factory<BookedMeetingDataConverter> {
  private final Provider<MeetingConverter> meetingDataConverterProvider;

  public BookedMeetingDataConverterFactory(
      Provider<MeetingConverter> meetingDataConverterProvider) {
    this.meetingDataConverterProvider = meetingDataConverterProvider;
  }

  @Override
  public BookedMeetingDataConverter get() {
    return newInstance(meetingDataConverterProvider.get());
  }

  public static BookedMeetingDataConverterFactory create(
      Provider<MeetingConverter> meetingDataConverterProvider) {
    return new BookedMeetingDataConverterFactory(meetingDataConverterProvider);
  }

  /**
   * Lets callers build the converter directly from an existing MeetingConverter, without going
   * through a provider.
   */
  public static BookedMeetingDataConverter newInstance(MeetingConverter meetingDataConverter) {
    return new BookedMeetingDataConverter(meetingDataConverter);
  }
}
