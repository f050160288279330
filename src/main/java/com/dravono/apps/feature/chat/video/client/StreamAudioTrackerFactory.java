/*
 * Builds StreamAudioTracker objects, each given the TimeProvider that get() pulls from
 * coreConfigProvider at that moment. No scope is recorded, so this factory never shares a tracker
 * between requests. VonageCallClientFactory takes trackers through its audioTrackerProvider.
 */
package com.dravono.apps.feature.chat.video.client;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamAudioTrackerFactory implements Factory<StreamAudioTracker> {
  private final Provider<TimeProvider> coreConfigProvider;

  public StreamAudioTrackerFactory(Provider<TimeProvider> coreConfigProvider) {
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public StreamAudioTracker get() {
    return newInstance(coreConfigProvider.get());
  }

  public static StreamAudioTrackerFactory create(Provider<TimeProvider> coreConfigProvider) {
    return new StreamAudioTrackerFactory(coreConfigProvider);
  }

  public static StreamAudioTracker newInstance(TimeProvider coreConfig) {
    return new StreamAudioTracker(coreConfig);
  }
}
