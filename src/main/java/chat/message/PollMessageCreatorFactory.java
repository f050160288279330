/*
 * Supplies PollMessageCreator, which has a no-argument constructor. create() always returns one
 * shared factory, while every get() builds a new PollMessageCreator through newInstance().
 */
package chat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PollMessageCreatorFactory implements Factory<PollMessageCreator> {
  @Override
  public PollMessageCreator get() {
    return newInstance();
  }

  public static PollMessageCreatorFactory create() {
    return InstanceHolder.instance();
  }

  public static PollMessageCreator newInstance() {
    return new PollMessageCreator();
  }

  /**
   * The JVM initializes this holder class once, on create()'s first call, and only then builds
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PollMessageCreatorFactory INSTANCE = new PollMessageCreatorFactory();

    static PollMessageCreatorFactory instance() {
      return INSTANCE;
    }
  }
}
