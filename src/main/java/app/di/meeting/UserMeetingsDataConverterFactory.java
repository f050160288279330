/*
 * Supplies UserMeetingsDataConverter instances to Dagger by combining a BookedMeetingDataConverter
 * provider with a SlotConverter provider. create stores the two providers, get resolves them on
 * each call, and newInstance passes the results to the constructor. Provider-based and direct
 * construction therefore go through the same constructor call.
 */
package app.di.meeting;

import meeting.slots.SlotConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() creates a new UserMeetingsDataConverter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserMeetingsDataConverterFactory implements Factory<UserMeetingsDataConverter> {
  /**
   * Both fields are final and set once in the constructor, so one factory can be shared and its
   * get called repeatedly.
   */
  private final Provider<BookedMeetingDataConverter> bookedMeetingDataConverterProvider;

  private final Provider<SlotConverter> slotDataConverterProvider;

  public UserMeetingsDataConverterFactory(Provider<BookedMeetingDataConverter> bookedMeetingDataConverterProvider,
      Provider<SlotConverter> slotDataConverterProvider) {
    this.bookedMeetingDataConverterProvider = bookedMeetingDataConverterProvider;
    this.slotDataConverterProvider = slotDataConverterProvider;
  }

  @Override
  public UserMeetingsDataConverter get() {
    // Both providers are resolved per call; the booked-meeting converter comes first, matching the
    // constructor's parameter order.
    return newInstance(bookedMeetingDataConverterProvider.get(), slotDataConverterProvider.get());
  }

  public static UserMeetingsDataConverterFactory create(
      Provider<BookedMeetingDataConverter> bookedMeetingDataConverterProvider,
      Provider<SlotConverter> slotDataConverterProvider) {
    // No lookup happens here; the providers are not touched until the first get.
    return new UserMeetingsDataConverterFactory(bookedMeetingDataConverterProvider, slotDataConverterProvider);
  }

  public static UserMeetingsDataConverter newInstance(
      BookedMeetingDataConverter bookedMeetingDataConverter, SlotConverter slotDataConverter) {
    return new UserMeetingsDataConverter(bookedMeetingDataConverter, slotDataConverter);
  }
}
