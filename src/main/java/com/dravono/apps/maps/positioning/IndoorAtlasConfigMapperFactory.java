/*
 * Supplies new IndoorAtlasConfigMapper objects, which need no dependencies, so get() just
 * delegates to the static newInstance() and the factory itself holds no state.
 */
package com.dravono.apps.maps.positioning;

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
public final class IndoorAtlasConfigMapperFactory implements Factory<IndoorAtlasConfigMapper> {
  @Override
  public IndoorAtlasConfigMapper get() {
    return newInstance();
  }

  public static IndoorAtlasConfigMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static IndoorAtlasConfigMapper newInstance() {
    return new IndoorAtlasConfigMapper();
  }

  private static final class SingletonHolder {
    public static IndoorAtlasConfigMapperFactory getInstance() {
      return SingletonHolder.instance;
    }
    /**
     * The JVM initializes this holder class once, on the first getInstance() call, so the shared
     * factory is created lazily and needs no explicit locking.
     */
    private static final IndoorAtlasConfigMapperFactory instance = new IndoorAtlasConfigMapperFactory();
  }
}
