/*
 * Supplies VideoMessageCreator through its no-argument constructor. All create() calls share one
 * factory from InstanceHolder, while each get() delegates to newInstance() and so returns a new
 * VideoMessageCreator.
 */
package chat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoMessageCreatorFactory implements Factory<VideoMessageCreator> {
  @Override
  public VideoMessageCreator get() {
    return newInstance();
  }

  public static VideoMessageCreatorFactory create() {
    return InstanceHolder.instance();
  }

  public static VideoMessageCreator newInstance() {
    return new VideoMessageCreator();
  }

  /**
   * Builds the shared factory only when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final VideoMessageCreatorFactory INSTANCE = new VideoMessageCreatorFactory();

    static VideoMessageCreatorFactory instance() {
      return INSTANCE;
    }
  }
}
