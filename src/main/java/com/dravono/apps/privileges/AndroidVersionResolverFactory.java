/*
 * Provides AndroidVersionResolver, which takes no constructor arguments, so the factory keeps no
 * state and a single factory object serves all callers.
 */
package com.dravono.apps.privileges;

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
public final class AndroidVersionResolverFactory implements Factory<AndroidVersionResolver> {
  @Override
  public AndroidVersionResolver get() {
    // Returns a new resolver on each call; no result is kept here.
    return newInstance();
  }

  public static AndroidVersionResolverFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static AndroidVersionResolver newInstance() {
    return new AndroidVersionResolver();
  }

  private static final class SingletonHolder {
    public static AndroidVersionResolverFactory getInstance() {
      return SingletonHolder.instance;
    }
    /**
     * Created when the holder class is first loaded by getInstance(), once, under the JVM's
     * class-initialization guarantee.
     */
    private static final AndroidVersionResolverFactory instance = new AndroidVersionResolverFactory();
  }
}
