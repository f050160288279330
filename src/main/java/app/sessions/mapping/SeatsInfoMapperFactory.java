/*
 * Dagger factory for SeatsInfoMapper, which has no dependencies. A single factory is shared
 * through getInstance, while each get call constructs a new mapper.
 */
package app.sessions.mapping;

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
public final class SeatsInfoMapperFactory implements Factory<SeatsInfoMapper> {
  @Override
  public SeatsInfoMapper get() {
    return newInstance();
  }

  public static SeatsInfoMapperFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static SeatsInfoMapper newInstance() {
    return new SeatsInfoMapper();
  }

  // Created on the first getInstance call, exactly once, through JVM class initialization of this
  // holder.
  private static final class SingletonHolder {
    private static final SeatsInfoMapperFactory instance = new SeatsInfoMapperFactory();
  }
}
