/*
 * Produces EventAdvertisementConverter instances, which need no dependencies, through one shared
 * stateless factory.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventAdvertisementConverterFactory implements Factory<EventAdvertisementConverter> {
  @Override
  public EventAdvertisementConverter get() {
    // Each call yields a new converter, since get() delegates to newInstance and keeps nothing.
    return newInstance();
  }

  /**
   * Every caller receives the one shared factory.
   */
  public static EventAdvertisementConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers outside the graph can use this directly; it does the same as get() without the
   * factory.
   */
  public static EventAdvertisementConverter newInstance() {
    return new EventAdvertisementConverter();
  }

  /**
   * Created lazily on first access; class initialization guarantees one instance.
   */
  private static final class InstanceHolder {
    private static final EventAdvertisementConverterFactory INSTANCE = new EventAdvertisementConverterFactory();
  }
}
