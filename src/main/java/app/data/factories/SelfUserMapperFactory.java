/*
 * Hands out SelfUserMapper objects for Dagger from a stateless factory whose single instance lives
 * in a holder class.
 */
package app.data.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfUserMapperFactory implements Factory<SelfUserMapper> {
  @Override
  public SelfUserMapper get() {
    return newInstance();
  }

  public static SelfUserMapperFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SelfUserMapper newInstance() {
    // Static so a caller can build the mapper directly without going through the factory. Nothing
    // here is cached.
    return new SelfUserMapper();
  }

  private static final class SingletonHolder {
    private static final SelfUserMapperFactory INSTANCE = new SelfUserMapperFactory();
  }
}
