/*
 * Dagger factory for AttendeesSectionGenerator, which has no dependencies. create() returns the
 * one factory held by the holder, and get() delegates to newInstance. So the factory is shared,
 * but every call yields a separate generator.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttendeesSectionGeneratorFactory implements Factory<AttendeesSectionGenerator> {
  @Override
  public AttendeesSectionGenerator get() {
    return newInstance();
  }

  public static AttendeesSectionGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttendeesSectionGenerator newInstance() {
    return new AttendeesSectionGenerator();
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AttendeesSectionGeneratorFactory INSTANCE = new AttendeesSectionGeneratorFactory();
  }
}
