/*
 * Supplies dependency-free ScanPermissionChecker objects for Dagger through one lazily created,
 * shared factory.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanPermissionCheckerFactory implements Factory<ScanPermissionChecker> {
  @Override
  public ScanPermissionChecker get() {
    // Each call yields a new checker.
    return newInstance();
  }

  public static ScanPermissionCheckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanPermissionChecker newInstance() {
    return new ScanPermissionChecker();
  }

  /**
   * Loaded on the first create() call; JVM class initialization makes building INSTANCE
   * thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ScanPermissionCheckerFactory INSTANCE = new ScanPermissionCheckerFactory();
  }
}
