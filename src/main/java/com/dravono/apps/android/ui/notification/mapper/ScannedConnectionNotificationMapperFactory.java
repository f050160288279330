/*
 * Builds ScannedConnectionNotificationMapper objects for Dagger from three providers: one for a
 * ResourceWrapper and two person mappers from person.mapping. get() resolves them in the order
 * schedulerProvider, contactStore, contactFormatter. It passes them to newInstance, which calls
 * the mapper constructor in that same order.
 */
package com.dravono.apps.android.ui.notification.mapper;

import com.dravono.apps.core.common.ResourceWrapper;

import person.mapping.BasicUserMapper;
import person.mapping.EventPersonMapper;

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
public final class ScannedConnectionNotificationMapperFactory implements Factory<ScannedConnectionNotificationMapper> {
  private final Provider<ResourceWrapper> schedulerProvider;

  private final Provider<EventPersonMapper> contactStore;

  private final Provider<BasicUserMapper> contactFormatter;

  public ScannedConnectionNotificationMapperFactory(Provider<ResourceWrapper> schedulerProvider,
      Provider<EventPersonMapper> contactStore, Provider<BasicUserMapper> contactFormatter) {
    this.schedulerProvider = schedulerProvider;
    this.contactStore = contactStore;
    this.contactFormatter = contactFormatter;
  }

  // Nothing is cached: each call resolves all three providers again and returns a new mapper
  // object.
  @Override
  public ScannedConnectionNotificationMapper get() {
    return newInstance(schedulerProvider.get(), contactStore.get(), contactFormatter.get());
  }

  public static ScannedConnectionNotificationMapperFactory create(Provider<ResourceWrapper> schedulerProvider,
      Provider<EventPersonMapper> contactStore, Provider<BasicUserMapper> contactFormatter) {
    return new ScannedConnectionNotificationMapperFactory(schedulerProvider, contactStore, contactFormatter);
  }

  // Builds the mapper directly when the three dependencies are already at hand. The parameter
  // order must match the ScannedConnectionNotificationMapper constructor, and because all three
  // parameter types differ, the compiler rejects a swapped call.
  public static ScannedConnectionNotificationMapper newInstance(ResourceWrapper schedulerProvider,
      EventPersonMapper contactStore, BasicUserMapper contactFormatter) {
    return new ScannedConnectionNotificationMapper(schedulerProvider, contactStore, contactFormatter);
  }
}
