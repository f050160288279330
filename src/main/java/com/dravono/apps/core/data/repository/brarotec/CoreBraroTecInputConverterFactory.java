/*
 * Dagger factory that builds CoreBraroTecInputConverter through its no-argument constructor; get
 * and newInstance return a new converter on every call, while create returns one shared factory.
 */
package com.dravono.apps.core.data.repository.brarotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreBraroTecInputConverterFactory implements Factory<CoreBraroTecInputConverter> {
  @Override
  public CoreBraroTecInputConverter get() {
    return newInstance();
  }

  public static CoreBraroTecInputConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreBraroTecInputConverter newInstance() {
    return new CoreBraroTecInputConverter();
  }

  /**
   * Holder idiom: the shared factory is built only when create first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final CoreBraroTecInputConverterFactory INSTANCE = new CoreBraroTecInputConverterFactory();
  }
}
