/*
 * Supplies ParticipantsDisplayMapper objects through the Factory get() path or directly through
 * the static newInstance, which needs no arguments.
 */
package com.dravono.apps.core.ui.model.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dependency-free, so create() always returns the same holder instance. get() still returns a new
 * ParticipantsDisplayMapper each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsDisplayMapperFactory implements Factory<ParticipantsDisplayMapper> {
  @Override
  public ParticipantsDisplayMapper get() {
    // get() only delegates to newInstance, so both paths build the mapper the same way.
    return newInstance();
  }

  public static ParticipantsDisplayMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantsDisplayMapper newInstance() {
    return new ParticipantsDisplayMapper();
  }

  /**
   * INSTANCE is built only on first access, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final ParticipantsDisplayMapperFactory INSTANCE = new ParticipantsDisplayMapperFactory();
  }
}
