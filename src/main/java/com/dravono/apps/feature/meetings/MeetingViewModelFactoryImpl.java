/*
 * Adapts MeetingViewModelBuilder to the MeetingViewModel.MeetingViewModelFactory interface by
 * forwarding create to createViewModel.
 */
package com.dravono.apps.feature.meetings;

import dagger.internal.InstanceFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingViewModelFactoryImpl implements MeetingViewModel.MeetingViewModelFactory {
  private final MeetingViewModelBuilder builder;

  /**
   * Package-private, so code outside this package gets the object through createFactoryProvider.
   */
  MeetingViewModelFactoryImpl(MeetingViewModelBuilder builder) {
    this.builder = builder;
  }

  @Override
  public MeetingViewModel create(MeetingViewModel.InitialData initialData) {
    return builder.createViewModel(initialData);
  }

  public static Provider<MeetingViewModel.MeetingViewModelFactory> createFactoryProvider(MeetingViewModelBuilder builder) {
    // InstanceFactory hands back this one wrapper on every get(), so all users share one factory
    // and one builder.
    return InstanceFactory.create(new MeetingViewModelFactoryImpl(builder));
  }
}
