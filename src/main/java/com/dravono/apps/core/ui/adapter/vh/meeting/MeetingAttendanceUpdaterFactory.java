/*
 * Creates MeetingAttendanceUpdater objects, each wired to a meeting repository, a connectivity
 * monitor and a view-state creator. The three dependencies arrive as Providers that are fixed at
 * construction. get() asks each provider for a value and hands the values to newInstance, which
 * calls the updater constructor in the same order. No instance is cached, so every get() yields a
 * separate updater.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.MeetingRepository;
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingAttendanceUpdaterFactory implements Factory<MeetingAttendanceUpdater> {
  /**
   * All three providers are final and set once by the constructor, so a given factory always draws
   * from the same sources.
   */
  private final Provider<MeetingRepository> meetingRepository;

  private final Provider<ConnectivityMonitor> connectivityMonitor;

  private final Provider<MeetingViewStateCreator> meetingViewStateCreator;

  public MeetingAttendanceUpdaterFactory(Provider<MeetingRepository> meetingRepository,
      Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<MeetingViewStateCreator> meetingViewStateCreator) {
    this.meetingRepository = meetingRepository;
    this.connectivityMonitor = connectivityMonitor;
    this.meetingViewStateCreator = meetingViewStateCreator;
  }

  public static MeetingAttendanceUpdaterFactory create(Provider<MeetingRepository> meetingRepository,
      Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<MeetingViewStateCreator> meetingViewStateCreator) {
    return new MeetingAttendanceUpdaterFactory(meetingRepository, connectivityMonitor, meetingViewStateCreator);
  }

  /**
   * Static, so callers that already hold the three dependencies can build an updater without going
   * through providers.
   */
  public static MeetingAttendanceUpdater newInstance(MeetingRepository meetingRepository,
      ConnectivityMonitor connectivityMonitor, MeetingViewStateCreator meetingViewStateCreator) {
    return new MeetingAttendanceUpdater(meetingRepository, connectivityMonitor, meetingViewStateCreator);
  }

  @Override
  public MeetingAttendanceUpdater get() {
    // A MeetingViewStateCreator is requested on every call. If its provider is the unscoped
    // MeetingViewStateCreatorFactory, each updater gets its own creator, with its own freshly built
    // dependencies.
    return newInstance(meetingRepository.get(), connectivityMonitor.get(), meetingViewStateCreator.get());
  }
}
