/*
 * Holds one EventTracker provider and builds an ItemDetailsTracker from it on each get(). create()
 * is the static way to build the factory, and newInstance lets a caller pass an EventTracker
 * directly.
 */
package com.dravono.apps.feature.items.details;

import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemDetailsTrackerFactory implements Factory<ItemDetailsTracker> {
  private final Provider<EventTracker> trackerProvider;

  public ItemDetailsTrackerFactory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ItemDetailsTracker get() {
    // The provider is asked anew on each call, so the tracker gets whatever the binding returns at
    // that moment.
    return newInstance(trackerProvider.get());
  }

  public static ItemDetailsTrackerFactory create(Provider<EventTracker> trackerProvider) {
    return new ItemDetailsTrackerFactory(trackerProvider);
  }

  public static ItemDetailsTracker newInstance(EventTracker tracker) {
    return new ItemDetailsTracker(tracker);
  }
}
