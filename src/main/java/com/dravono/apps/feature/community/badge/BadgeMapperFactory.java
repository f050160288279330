/*
 * Supplies a new BadgeMapper on each get(); the mapper needs no dependencies, so the factory holds
 * no state and one instance of it is shared.
 */
package com.dravono.apps.feature.community.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeMapperFactory implements Factory<BadgeMapper> {
  @Override
  public BadgeMapper get() {
    return newInstance();
  }

  public static BadgeMapperFactory create() {
    // JVM class initialization creates INSTANCE lazily on the first call, and only once, even
    // under concurrent access.
    return InstanceHolder.INSTANCE;
  }

  public static BadgeMapper newInstance() {
    return new BadgeMapper();
  }

  private static final class InstanceHolder {
    private static final BadgeMapperFactory INSTANCE = new BadgeMapperFactory();
  }
}
