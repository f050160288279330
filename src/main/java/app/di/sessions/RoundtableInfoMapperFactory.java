/*
 * Supplies RoundtableInfoMapper objects to Dagger. The mapper takes no dependencies, so the
 * factory holds no state, and one shared factory instance serves every create() call.
 */
package app.di.sessions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundtableInfoMapperFactory implements Factory<RoundtableInfoMapper> {
  @Override
  public RoundtableInfoMapper get() {
    return newInstance();
  }

  public static RoundtableInfoMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static RoundtableInfoMapper newInstance() {
    return new RoundtableInfoMapper();
  }

  /**
   * The JVM initializes this holder class, and so creates INSTANCE, only on the first call to
   * instance(), and it does so once.
   */
  private static final class InstanceHolder {
    private static final RoundtableInfoMapperFactory INSTANCE = new RoundtableInfoMapperFactory();

    static RoundtableInfoMapperFactory instance() {
      return INSTANCE;
    }
  }
}
