/*
 * Dagger factory that returns a brand-new UuidGenerator on every get() or newInstance() call.
 * create() always hands back one shared factory, built lazily by the holder class below.
 */
package com.dravono.apps.socket.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UuidGeneratorFactory implements Factory<UuidGenerator> {
  @Override
  public UuidGenerator get() {
    return newInstance();
  }

  public static UuidGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidGenerator newInstance() {
    return new UuidGenerator();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UuidGeneratorFactory INSTANCE = new UuidGeneratorFactory();
  }
}
