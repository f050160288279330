/*
 * Supplies CommunityActivityEvent objects through Dagger's Factory interface. The type has no
 * dependencies, so one shared factory serves every request, and each get() builds a fresh event
 * object.
 */
package com.dravono.apps.android.ui.scan.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityActivityEventFactory implements Factory<CommunityActivityEvent> {
  @Override
  public CommunityActivityEvent get() {
    return newInstance();
  }

  public static CommunityActivityEventFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityActivityEvent newInstance() {
    return new CommunityActivityEvent();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so the single
   * factory is built lazily and then returned on every call without locking.
   */
  private static final class InstanceHolder {
    private static final CommunityActivityEventFactory INSTANCE = new CommunityActivityEventFactory();
  }
}
