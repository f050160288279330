/*
 * Dagger factory for DocumentsSectionGenerator, which needs no dependencies. create() always
 * returns the holder's one factory, while get() builds a new generator every call.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsSectionGeneratorFactory implements Factory<DocumentsSectionGenerator> {
  @Override
  public DocumentsSectionGenerator get() {
    // Each call yields a distinct generator, and nothing is cached.
    return newInstance();
  }

  public static DocumentsSectionGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsSectionGenerator newInstance() {
    return new DocumentsSectionGenerator();
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final DocumentsSectionGeneratorFactory INSTANCE = new DocumentsSectionGeneratorFactory();
  }
}
