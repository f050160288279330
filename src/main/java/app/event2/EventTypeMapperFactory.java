/*
 * Builds a new EventTypeMapper on each get() for Dagger. The factory needs no dependencies, so
 * every caller of create() gets one shared factory.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventTypeMapperFactory implements Factory<EventTypeMapper> {
  @Override
  public EventTypeMapper get() {
    return newInstance();
  }

  public static EventTypeMapperFactory create() {
    // Shared factory instance for all callers.
    return InstanceHolder.INSTANCE;
  }

  public static EventTypeMapper newInstance() {
    // A new EventTypeMapper on each call.
    return new EventTypeMapper();
  }

  /**
   * Loaded only on the first create(). JVM class initialization then creates INSTANCE exactly
   * once, without locking.
   */
  private static final class InstanceHolder {
    private static final EventTypeMapperFactory INSTANCE = new EventTypeMapperFactory();
  }
}
