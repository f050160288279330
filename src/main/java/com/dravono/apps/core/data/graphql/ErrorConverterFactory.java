package com.dravono.apps.core.data.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorConverterFactory implements Factory<PayloadErrorChecker> {
  @Override
  public PayloadErrorChecker get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory from InstanceHolder, created when first needed. Each get()
   * still returns a fresh PayloadErrorChecker.
   */
  public static ErrorConverterFactory create() {
    return InstanceHolder.instance();
  }

  public static PayloadErrorChecker newInstance() {
    return new PayloadErrorChecker();
  }

  private static final class InstanceHolder {
    private static final ErrorConverterFactory INSTANCE = new ErrorConverterFactory();

    static ErrorConverterFactory instance() {
      return INSTANCE;
    }
  }
}
