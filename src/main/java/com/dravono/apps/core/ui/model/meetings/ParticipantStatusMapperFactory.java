/*
 * Produces a ParticipantStatusMapper, which needs no dependencies: create() returns one shared
 * factory, and each call to get() or newInstance() makes a new mapper.
 */
package com.dravono.apps.core.ui.model.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParticipantStatusMapperFactory implements Factory<ParticipantStatusMapper> {
  @Override
  public ParticipantStatusMapper get() {
    return newInstance();
  }

  public static ParticipantStatusMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantStatusMapper newInstance() {
    return new ParticipantStatusMapper();
  }

  /**
   * Keeping the instance in a nested class delays building it until create() first runs, and the
   * JVM initializes the holder only once.
   */
  private static final class InstanceHolder {
    private static final ParticipantStatusMapperFactory INSTANCE = new ParticipantStatusMapperFactory();
  }
}
