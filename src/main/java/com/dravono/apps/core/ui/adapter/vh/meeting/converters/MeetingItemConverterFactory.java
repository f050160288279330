/*
 * Creates MeetingItemConverter objects from a participant status mapper, a meeting role checker
 * and a MyParticipantStatusConverter. The factory keeps a Provider for each. get() resolves all
 * three and passes them to newInstance, which calls the converter constructor. Because get() never
 * caches, two calls produce two converters. Those converters may still share dependencies if the
 * providers return shared objects.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters;

import app.meetings.MeetingRoleChecker;

import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingItemConverterFactory implements Factory<MeetingItemConverter> {
  /**
   * Each provider is queried once per get(). The factory neither stores nor reuses the values it
   * returns.
   */
  private final Provider<ParticipantStatusMapper> participantStatusMapper;

  private final Provider<MeetingRoleChecker> meetingRoleChecker;

  private final Provider<MyParticipantStatusConverter> myParticipantStatusConverter;

  public MeetingItemConverterFactory(Provider<ParticipantStatusMapper> participantStatusMapper,
      Provider<MeetingRoleChecker> meetingRoleChecker,
      Provider<MyParticipantStatusConverter> myParticipantStatusConverter) {
    this.participantStatusMapper = participantStatusMapper;
    this.meetingRoleChecker = meetingRoleChecker;
    this.myParticipantStatusConverter = myParticipantStatusConverter;
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching and no checks on the
   * providers.
   */
  public static MeetingItemConverterFactory create(
      Provider<ParticipantStatusMapper> participantStatusMapper,
      Provider<MeetingRoleChecker> meetingRoleChecker,
      Provider<MyParticipantStatusConverter> myParticipantStatusConverter) {
    return new MeetingItemConverterFactory(participantStatusMapper, meetingRoleChecker, myParticipantStatusConverter);
  }

  /**
   * Argument order matches the converter constructor: mapper, then role checker, then status
   * converter.
   */
  public static MeetingItemConverter newInstance(ParticipantStatusMapper participantStatusMapper,
      MeetingRoleChecker meetingRoleChecker, MyParticipantStatusConverter myParticipantStatusConverter) {
    return new MeetingItemConverter(participantStatusMapper, meetingRoleChecker, myParticipantStatusConverter);
  }

  @Override
  public MeetingItemConverter get() {
    // If the provider passed in is MyParticipantStatusConverterFactory, every MeetingItemConverter gets a new
    // MyParticipantStatusConverter, since that factory caches nothing.
    return newInstance(participantStatusMapper.get(), meetingRoleChecker.get(), myParticipantStatusConverter.get());
  }
}
