/*
 * Supplies ProgramCommunicator objects for dependency injection through one shared, stateless
 * factory. create returns the same factory every time, while get and newInstance build a new
 * ProgramCommunicator on each call.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
@QualifierMetadata
@DaggerGenerated
public final class ProgramCommunicatorFactory implements Factory<ProgramCommunicator> {
  @Override
  public ProgramCommunicator get() {
    return newInstance();
  }

  public static ProgramCommunicatorFactory create() {
    return SingletonHolder.instance();
  }

  public static ProgramCommunicator newInstance() {
    return new ProgramCommunicator();
  }

  /**
   * The JVM initializes this nested class only on the first call to instance(), and only once, so
   * the shared factory is created lazily.
   */
  private static final class SingletonHolder {
    private static final ProgramCommunicatorFactory INSTANCE = new ProgramCommunicatorFactory();

    static ProgramCommunicatorFactory instance() {
      return INSTANCE;
    }
  }
}
