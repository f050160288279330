/*
 * Supplies MyParticipantStatusConverter objects, which need no dependencies, through one shared
 * factory that holds no state.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyParticipantStatusConverterFactory implements Factory<MyParticipantStatusConverter> {
  @Override
  public MyParticipantStatusConverter get() {
    // No scope is recorded, so each call yields a separate converter.
    return newInstance();
  }

  public static MyParticipantStatusConverterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MyParticipantStatusConverter newInstance() {
    return new MyParticipantStatusConverter();
  }

  /**
   * Lazily holds the single factory. The JVM creates it on the first create() call, and class
   * initialisation keeps that thread-safe.
   */
  private static final class SingletonHolder {
    private static final MyParticipantStatusConverterFactory INSTANCE = new MyParticipantStatusConverterFactory();
  }
}
