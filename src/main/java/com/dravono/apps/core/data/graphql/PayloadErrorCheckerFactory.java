/*
 * Dagger factory for PaginationInputMapper's sibling PayloadErrorChecker, which needs no inputs.
 * create always returns the same factory object, while get() constructs a fresh checker each time.
 */
package com.dravono.apps.core.data.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayloadErrorCheckerFactory implements Factory<PayloadErrorChecker> {
  @Override
  public PayloadErrorChecker get() {
    return newInstance();
  }

  public static PayloadErrorCheckerFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Public and static, so callers can build a checker directly without holding a factory.
   */
  public static PayloadErrorChecker newInstance() {
    return new PayloadErrorChecker();
  }

  private static final class InstanceHolder {
    private static final PayloadErrorCheckerFactory INSTANCE = new PayloadErrorCheckerFactory();

    static PayloadErrorCheckerFactory instance() {
      return INSTANCE;
    }
  }
}
