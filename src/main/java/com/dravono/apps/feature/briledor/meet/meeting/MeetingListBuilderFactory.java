/*
 * Supplies MeetingListBuilder objects for dependency injection by taking a DefaultDateFormatter
 * from the stored Provider and passing it to the builder's constructor. Each get() call builds a
 * new builder, and which formatter it receives is decided by the Provider given to create or to
 * the constructor.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import app.date.format.DefaultDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeetingListBuilderFactory implements Factory<MeetingListBuilder> {
  private final Provider<DefaultDateFormatter> serviceProvider;

  public MeetingListBuilderFactory(Provider<DefaultDateFormatter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MeetingListBuilderFactory create(
      Provider<DefaultDateFormatter> serviceProvider) {
    return new MeetingListBuilderFactory(serviceProvider);
  }

  /**
   * Proxies {@link MeetingListBuilder#MeetingListBuilder(DefaultDateFormatter)}.
   */
  public static MeetingListBuilder newInstance(DefaultDateFormatter service) {
    return new MeetingListBuilder(service);
  }

  @Override
  public MeetingListBuilder get() {
    // The Provider is asked for a formatter on every call, not once at construction, so any
    // sharing or scoping of the formatter is left to whoever supplied the Provider.
    return newInstance(serviceProvider.get());
  }
}
