/*
 * Supplies SimilarSessionsSectionGenerator objects, which need no dependencies, through one shared
 * factory instance: create returns the holder's singleton, and get() and newInstance each call the
 * no-argument constructor to make a new generator.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimilarSessionsSectionGeneratorFactory implements Factory<SimilarSessionsSectionGenerator> {
  @Override
  public SimilarSessionsSectionGenerator get() {
    // Only the factory is shared; the generator is new on every call.
    return newInstance();
  }

  public static SimilarSessionsSectionGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimilarSessionsSectionGenerator newInstance() {
    return new SimilarSessionsSectionGenerator();
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SimilarSessionsSectionGeneratorFactory INSTANCE = new SimilarSessionsSectionGeneratorFactory();
  }
}
