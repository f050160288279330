/*
 * Makes dependency-free VideoStreamMapper objects; create hands out one shared factory from a
 * lazily initialised holder, while get() and newInstance build a new mapper on every call.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoStreamMapperFactory implements Factory<VideoStreamMapper> {
  @Override
  public VideoStreamMapper get() {
    return newInstance();
  }

  public static VideoStreamMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoStreamMapper newInstance() {
    return new VideoStreamMapper();
  }

  /**
   * Loaded on the first create() call, so the shared factory is made then, and only once.
   */
  private static final class InstanceHolder {
    private static final VideoStreamMapperFactory INSTANCE = new VideoStreamMapperFactory();
  }
}
