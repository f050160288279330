/*
 * Factory for VideoNotificationCreator, which takes no dependencies. get() builds a new instance
 * on each call, while create() always returns one shared factory.
 */
package com.dravono.apps.android.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoNotificationCreatorFactory implements Factory<VideoNotificationCreator> {
  @Override
  public VideoNotificationCreator get() {
    return newInstance();
  }

  public static VideoNotificationCreatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoNotificationCreator newInstance() {
    return new VideoNotificationCreator();
  }

  // The holder class is initialized once, on first access from create(), so the shared factory is
  // built lazily.
  private static final class InstanceHolder {
    private static final VideoNotificationCreatorFactory INSTANCE = new VideoNotificationCreatorFactory();
  }
}
