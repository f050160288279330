/*
 * Supplies RegularMessageCreator, which needs no dependencies. The factory itself is a lazily
 * created singleton returned by create(), but get() calls newInstance() and so returns a new
 * creator every time.
 */
package chat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegularMessageCreatorFactory implements Factory<RegularMessageCreator> {
  @Override
  public RegularMessageCreator get() {
    return newInstance();
  }

  public static RegularMessageCreatorFactory create() {
    return InstanceHolder.instance();
  }

  public static RegularMessageCreator newInstance() {
    return new RegularMessageCreator();
  }

  /**
   * The class loader initializes this holder only once, so every create() call returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final RegularMessageCreatorFactory INSTANCE = new RegularMessageCreatorFactory();

    static RegularMessageCreatorFactory instance() {
      return INSTANCE;
    }
  }
}
