/*
 * Supplies MeetingNotificationTextMapper objects for dependency injection. The stored
 * ResourceWrapper provider is resolved in get(), and newInstance builds the mapper from the
 * result.
 */
package com.dravono.apps.android.ui.notification.mapper;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for MeetingNotificationTextMapper, whose only input is the resource wrapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeetingNotificationTextMapperFactory implements Factory<MeetingNotificationTextMapper> {
  // Holds the ResourceWrapper provider, whatever its name suggests. It is read only in get().
  private final Provider<ResourceWrapper> schedulerProvider;

  public MeetingNotificationTextMapperFactory(Provider<ResourceWrapper> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MeetingNotificationTextMapper get() {
    // The wrapper is fetched on every call, and each get() returns a new mapper.
    return newInstance(schedulerProvider.get());
  }

  // Equivalent to the constructor. No dependency is resolved here, so a provider that fails only
  // shows up at get().
  public static MeetingNotificationTextMapperFactory create(Provider<ResourceWrapper> schedulerProvider) {
    return new MeetingNotificationTextMapperFactory(schedulerProvider);
  }

  // A direct path for callers that already have a ResourceWrapper. get() uses it too.
  public static MeetingNotificationTextMapper newInstance(ResourceWrapper schedulerProvider) {
    return new MeetingNotificationTextMapper(schedulerProvider);
  }
}
