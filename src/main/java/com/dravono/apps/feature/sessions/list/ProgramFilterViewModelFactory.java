/*
 * Builds ProgramFilterViewModel instances for dependency injection from providers of
 * BaseDependencies, an EventTracker and an AggregationMapper. get takes one value from each
 * provider in that order and hands them to newInstance, which calls the constructor. create just
 * wraps the three providers in a new factory. Nothing is cached, so every get call produces a
 * separate view model.
 */
package com.dravono.apps.feature.sessions.list;

import app.presentation.mapping.AggregationMapper;

import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramFilterViewModelFactory implements Factory<ProgramFilterViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<EventTracker> trackingProvider;

  /**
   * Supplies the AggregationMapper passed as the view model's third argument, named analytics in
   * newInstance.
   */
  private final Provider<AggregationMapper> analyticsProvider;

  public ProgramFilterViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<EventTracker> trackingProvider, Provider<AggregationMapper> analyticsProvider) {
    this.baseProvider = baseProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProgramFilterViewModel get() {
    return newInstance(baseProvider.get(), trackingProvider.get(), analyticsProvider.get());
  }

  public static ProgramFilterViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<EventTracker> trackingProvider, Provider<AggregationMapper> analyticsProvider) {
    return new ProgramFilterViewModelFactory(baseProvider, trackingProvider, analyticsProvider);
  }

  public static ProgramFilterViewModel newInstance(BaseDependencies base, EventTracker tracking,
      AggregationMapper analytics) {
    return new ProgramFilterViewModel(base, tracking, analytics);
  }
}
