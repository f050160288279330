/*
 * Creates TimezoneAdjustmentGenerator objects for Dagger, each built around one EventCache taken
 * from the notificationRepository provider; create() wraps the provider, and get() resolves it on
 * every call.
 */
package com.dravono.apps.android.ui.notification.mapper;

import com.dravono.apps.core.data.EventCache;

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
    "KotlinInternalInJava"
})
public final class TimezoneAdjustmentGeneratorFactory implements Factory<TimezoneAdjustmentGenerator> {
  private final Provider<EventCache> notificationRepository;

  public TimezoneAdjustmentGeneratorFactory(Provider<EventCache> notificationRepository) {
    this.notificationRepository = notificationRepository;
  }

  // Builds a new generator on each call; whether the EventCache is shared across generators
  // depends only on how that provider is bound.
  @Override
  public TimezoneAdjustmentGenerator get() {
    return newInstance(notificationRepository.get());
  }

  public static TimezoneAdjustmentGeneratorFactory create(Provider<EventCache> notificationRepository) {
    return new TimezoneAdjustmentGeneratorFactory(notificationRepository);
  }

  public static TimezoneAdjustmentGenerator newInstance(EventCache notificationRepository) {
    return new TimezoneAdjustmentGenerator(notificationRepository);
  }
}
