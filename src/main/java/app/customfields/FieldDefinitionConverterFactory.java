/*
 * Dagger factory for FieldDefinitionConverter, which takes no dependencies: create() always
 * returns one shared factory, while get() and newInstance() construct a new converter on each
 * call.
 */
package app.customfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FieldDefinitionConverterFactory implements Factory<FieldDefinitionConverter> {
  @Override
  public FieldDefinitionConverter get() {
    return newInstance();
  }

  public static FieldDefinitionConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldDefinitionConverter newInstance() {
    return new FieldDefinitionConverter();
  }

  /**
   * Holder class, so INSTANCE is built only when create() first reads it, with the JVM's class
   * initialization guarding that one construction.
   */
  private static final class InstanceHolder {
    private static final FieldDefinitionConverterFactory INSTANCE = new FieldDefinitionConverterFactory();
  }
}
