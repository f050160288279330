/*
 * Produces MeetingParticipantsConverter objects, which take no dependencies, so the factory holds
 * no state and one shared factory serves all callers.
 */
package com.dravono.apps.android.ui.notification.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeetingParticipantsConverterFactory implements Factory<MeetingParticipantsConverter> {
  @Override
  public MeetingParticipantsConverter get() {
    return newInstance();
  }

  // The JVM initialises the holder class only on first use and only once, so every create()
  // returns the same factory; get() still makes a new converter on each call.
  public static MeetingParticipantsConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingParticipantsConverter newInstance() {
    return new MeetingParticipantsConverter();
  }

  private static final class InstanceHolder {
    private static final MeetingParticipantsConverterFactory INSTANCE = new MeetingParticipantsConverterFactory();
  }
}
