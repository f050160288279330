/*
 * Creates VonageCallClient objects from six dependencies: an Android Context, an
 * ErrorMessageMapper, a ConnectionDataParser, a UserAuthRepository, a StreamAudioTracker and a
 * SchedulerProvider. get() resolves each one in that order on every call, and newInstance passes
 * them unchanged to the client constructor. No scope is recorded, so each get() yields a new
 * client. If the parser and tracker providers are themselves unscoped, every client build also
 * produces a fresh parser and tracker.
 */
package com.dravono.apps.feature.chat.video.client;

import android.content.Context;

import app.resources2.ErrorMessageMapper;
import app.util.SchedulerProvider;
import com.dravono.apps.core.data.UserAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VonageCallClientFactory implements Factory<VonageCallClient> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ErrorMessageMapper, which the client receives as vonageConfig.
   */
  private final Provider<ErrorMessageMapper> vonageConfigProvider;

  private final Provider<ConnectionDataParser> jsonParserProvider;

  private final Provider<UserAuthRepository> callSettingsProvider;

  private final Provider<StreamAudioTracker> audioTrackerProvider;

  /**
   * Supplies the SchedulerProvider, which is passed on as analyticsTracker.
   */
  private final Provider<SchedulerProvider> analyticsTrackerProvider;

  public VonageCallClientFactory(Provider<Context> contextProvider,
      Provider<ErrorMessageMapper> vonageConfigProvider,
      Provider<ConnectionDataParser> jsonParserProvider,
      Provider<UserAuthRepository> callSettingsProvider,
      Provider<StreamAudioTracker> audioTrackerProvider,
      Provider<SchedulerProvider> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.vonageConfigProvider = vonageConfigProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.callSettingsProvider = callSettingsProvider;
    this.audioTrackerProvider = audioTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public VonageCallClient get() {
    // The order is fixed by the constructor: context, vonageConfig, jsonParser, callSettings,
    // audioTracker, analyticsTracker. For example, the UserAuthRepository lands fourth as
    // callSettings. A provider that throws aborts the build before any later provider is read.
    return newInstance(contextProvider.get(), vonageConfigProvider.get(), jsonParserProvider.get(), callSettingsProvider.get(), audioTrackerProvider.get(), analyticsTrackerProvider.get());
  }

  public static VonageCallClientFactory create(Provider<Context> contextProvider,
      Provider<ErrorMessageMapper> vonageConfigProvider,
      Provider<ConnectionDataParser> jsonParserProvider,
      Provider<UserAuthRepository> callSettingsProvider,
      Provider<StreamAudioTracker> audioTrackerProvider,
      Provider<SchedulerProvider> analyticsTrackerProvider) {
    return new VonageCallClientFactory(contextProvider, vonageConfigProvider, jsonParserProvider, callSettingsProvider, audioTrackerProvider, analyticsTrackerProvider);
  }

  public static VonageCallClient newInstance(Context context, ErrorMessageMapper vonageConfig,
      ConnectionDataParser jsonParser, UserAuthRepository callSettings,
      StreamAudioTracker audioTracker, SchedulerProvider analyticsTracker) {
    return new VonageCallClient(context, vonageConfig, jsonParser, callSettings, audioTracker, analyticsTracker);
  }
}
