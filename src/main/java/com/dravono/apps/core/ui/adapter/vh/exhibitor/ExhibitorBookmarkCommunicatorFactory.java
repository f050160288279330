/*
 * Supplies ExhibitorBookmarkCommunicator objects through Dagger's Factory interface. Every caller
 * shares one factory instance, since the factory holds no state.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppSingleton scope is only recorded as metadata. get() below still builds a new communicator
 * on each call.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorBookmarkCommunicatorFactory implements Factory<ExhibitorBookmarkCommunicator> {
  @Override
  public ExhibitorBookmarkCommunicator get() {
    return newInstance();
  }

  public static ExhibitorBookmarkCommunicatorFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ExhibitorBookmarkCommunicator newInstance() {
    return new ExhibitorBookmarkCommunicator();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call, and
   * class-initialisation locking makes that thread-safe without synchronized.
   */
  private static final class SingletonHolder {
    private static final ExhibitorBookmarkCommunicatorFactory INSTANCE = new ExhibitorBookmarkCommunicatorFactory();
  }
}
