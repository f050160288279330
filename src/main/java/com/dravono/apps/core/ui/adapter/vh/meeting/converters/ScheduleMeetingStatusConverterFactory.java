/*
 * Supplies ScheduleMeetingStatusConverter objects, which need no dependencies, through one factory
 * instance shared by all callers.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleMeetingStatusConverterFactory implements Factory<ScheduleMeetingStatusConverter> {
  @Override
  public ScheduleMeetingStatusConverter get() {
    // Returns a new converter on each call, and the factory keeps nothing between calls.
    return newInstance();
  }

  public static ScheduleMeetingStatusConverterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ScheduleMeetingStatusConverter newInstance() {
    return new ScheduleMeetingStatusConverter();
  }

  /**
   * INSTANCE is built when create() first touches this nested class, so nothing is allocated
   * before then. JVM class initialisation runs that step only once.
   */
  private static final class SingletonHolder {
    private static final ScheduleMeetingStatusConverterFactory INSTANCE = new ScheduleMeetingStatusConverterFactory();
  }
}
