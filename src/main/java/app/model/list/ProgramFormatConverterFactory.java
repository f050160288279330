/*
 * Dagger factory for ProgramFormatConverter, which takes no dependencies. The factory itself is a
 * lazily created singleton, but each get call constructs a new converter.
 */
package app.model.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramFormatConverterFactory implements Factory<ProgramFormatConverter> {
  @Override
  public ProgramFormatConverter get() {
    return newInstance();
  }

  public static ProgramFormatConverterFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static ProgramFormatConverter newInstance() {
    return new ProgramFormatConverter();
  }

  // The holder defers creating the factory until getInstance is first called, and JVM class
  // initialization makes that creation happen only once.
  private static final class SingletonHolder {
    private static final ProgramFormatConverterFactory instance = new ProgramFormatConverterFactory();
  }
}
