/*
 * Supplies MeetingChangeNotifier objects, which need no dependencies. The factory is one shared
 * instance created lazily through a holder class, yet each get still builds a new notifier; the
 * AppSingleton scope is only recorded as metadata.
 */
package com.dravono.apps.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class MeetingChangeNotifierFactory implements Factory<MeetingChangeNotifier> {
  @Override
  public MeetingChangeNotifier get() {
    return newInstance();
  }

  public static MeetingChangeNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingChangeNotifier newInstance() {
    return new MeetingChangeNotifier();
  }

  private static final class InstanceHolder {
    private static final MeetingChangeNotifierFactory INSTANCE = new MeetingChangeNotifierFactory();
  }
}
