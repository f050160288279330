/*
 * Supplies PersonMaskFactory objects, which take no dependencies. The create method returns one
 * shared PersonMaskFactoryProvider kept in a nested holder class. The get and newInstance methods
 * build a new PersonMaskFactory on every call.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonMaskFactoryProvider implements Factory<PersonMaskFactory> {
  @Override
  public PersonMaskFactory get() {
    return newInstance();
  }

  public static PersonMaskFactoryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonMaskFactory newInstance() {
    return new PersonMaskFactory();
  }

  /**
   * The JVM initializes this holder class at most once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PersonMaskFactoryProvider INSTANCE = new PersonMaskFactoryProvider();
  }
}
