/*
 * Creates MeetingJoinObserver objects from a meeting repository and a connectivity monitor. Both
 * are held as Providers and resolved on each get(), then passed to newInstance, which calls the
 * observer constructor. Nothing is cached, so each get() returns a new observer.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.MeetingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingJoinObserverFactory implements Factory<MeetingJoinObserver> {
  /**
   * Stored as providers so the lookup waits until get() instead of happening when the factory is
   * built.
   */
  private final Provider<MeetingRepository> meetingRepository;

  private final Provider<ConnectivityMonitor> connectivityMonitor;

  public MeetingJoinObserverFactory(Provider<MeetingRepository> meetingRepository,
      Provider<ConnectivityMonitor> connectivityMonitor) {
    this.meetingRepository = meetingRepository;
    this.connectivityMonitor = connectivityMonitor;
  }

  public static MeetingJoinObserverFactory create(Provider<MeetingRepository> meetingRepository,
      Provider<ConnectivityMonitor> connectivityMonitor) {
    return new MeetingJoinObserverFactory(meetingRepository, connectivityMonitor);
  }

  public static MeetingJoinObserver newInstance(MeetingRepository meetingRepository,
      ConnectivityMonitor connectivityMonitor) {
    return new MeetingJoinObserver(meetingRepository, connectivityMonitor);
  }

  @Override
  public MeetingJoinObserver get() {
    // The repository is requested before the monitor.
    return newInstance(meetingRepository.get(), connectivityMonitor.get());
  }
}
