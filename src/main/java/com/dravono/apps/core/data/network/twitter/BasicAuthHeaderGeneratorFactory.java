/*
 * Dagger Factory for BasicAuthHeaderGenerator, which takes no dependencies. A single factory
 * object from create() is shared, while get() and the static newInstance() each return a newly
 * constructed generator since no scope is declared.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicAuthHeaderGeneratorFactory implements Factory<BasicAuthHeaderGenerator> {
  @Override
  public BasicAuthHeaderGenerator get() {
    return newInstance();
  }

  public static BasicAuthHeaderGeneratorFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static path used without a factory object; get() delegates here so both routes build the
   * generator identically.
   */
  public static BasicAuthHeaderGenerator newInstance() {
    return new BasicAuthHeaderGenerator();
  }

  private static final class InstanceHolder {
    private static final BasicAuthHeaderGeneratorFactory INSTANCE = new BasicAuthHeaderGeneratorFactory();

    static BasicAuthHeaderGeneratorFactory instance() {
      return INSTANCE;
    }
  }
}
