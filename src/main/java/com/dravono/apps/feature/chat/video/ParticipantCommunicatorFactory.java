/*
 * Gives out new ParticipantCommunicator objects through one shared, stateless factory held by the
 * InstanceHolder class. get() itself builds a new communicator each time. The ActivitySingleton
 * scope recorded here is what lets a component reuse one communicator per scope.
 */
package com.dravono.apps.feature.chat.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantCommunicatorFactory implements Factory<ParticipantCommunicator> {
  @Override
  public ParticipantCommunicator get() {
    return newInstance();
  }

  public static ParticipantCommunicatorFactory create() {
    return InstanceHolder.instance();
  }

  public static ParticipantCommunicator newInstance() {
    return new ParticipantCommunicator();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class, and so INSTANCE, only on the first call to
     * instance().
     */
    private static final ParticipantCommunicatorFactory INSTANCE = new ParticipantCommunicatorFactory();

    static ParticipantCommunicatorFactory instance() {
      return INSTANCE;
    }
  }
}
