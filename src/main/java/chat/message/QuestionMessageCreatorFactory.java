/*
 * Supplies QuestionMessageCreator through its no-argument constructor. create() hands back a
 * single shared factory held in InstanceHolder, and each get() returns a new
 * QuestionMessageCreator.
 */
package chat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuestionMessageCreatorFactory implements Factory<QuestionMessageCreator> {
  @Override
  public QuestionMessageCreator get() {
    return newInstance();
  }

  public static QuestionMessageCreatorFactory create() {
    return InstanceHolder.instance();
  }

  public static QuestionMessageCreator newInstance() {
    return new QuestionMessageCreator();
  }

  /**
   * INSTANCE is created when this class is first initialized, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final QuestionMessageCreatorFactory INSTANCE = new QuestionMessageCreatorFactory();

    static QuestionMessageCreatorFactory instance() {
      return INSTANCE;
    }
  }
}
