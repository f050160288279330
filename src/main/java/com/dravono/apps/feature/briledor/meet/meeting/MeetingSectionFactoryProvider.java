/*
 * Builds MeetingSectionFactory objects from a MeetingViewStateCreator and a MeetingTimeFormatter.
 * create or the constructor stores one Provider for each. get() then asks both Providers for a
 * value and passes the two values to newInstance, which calls the MeetingSectionFactory
 * constructor. MyMeetingsViewModelFactory's itemProvider field notes that this class can back its
 * Provider<MeetingSectionFactory>.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator;
import com.dravono.apps.core.ui.model.meetings.MeetingTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeetingSectionFactoryProvider implements Factory<MeetingSectionFactory> {
  private final Provider<MeetingViewStateCreator> converterProvider;

  private final Provider<MeetingTimeFormatter> modelProvider;

  public MeetingSectionFactoryProvider(Provider<MeetingViewStateCreator> converterProvider,
      Provider<MeetingTimeFormatter> modelProvider) {
    this.converterProvider = converterProvider;
    this.modelProvider = modelProvider;
  }

  public static MeetingSectionFactoryProvider create(
      Provider<MeetingViewStateCreator> converterProvider,
      Provider<MeetingTimeFormatter> modelProvider) {
    return new MeetingSectionFactoryProvider(converterProvider, modelProvider);
  }

  /**
   * Proxies {@link MeetingSectionFactory#MeetingSectionFactory(MeetingViewStateCreator, MeetingTimeFormatter)}.
   */
  public static MeetingSectionFactory newInstance(MeetingViewStateCreator converter,
      MeetingTimeFormatter model) {
    return new MeetingSectionFactory(converter, model);
  }

  @Override
  public MeetingSectionFactory get() {
    // The converter is fetched before the model, in the constructor's parameter order. Because the
    // two Providers have different element types, passing them in the wrong order would fail to
    // compile rather than run.
    return newInstance(converterProvider.get(), modelProvider.get());
  }
}
