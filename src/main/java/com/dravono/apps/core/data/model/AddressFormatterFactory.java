/*
 * Dagger Factory for AddressFormatter, which needs no inputs. create() always returns the one
 * shared factory from InstanceHolder, while get() and the static newInstance() each build a new
 * formatter because the class declares no scope.
 */
package com.dravono.apps.core.data.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressFormatterFactory implements Factory<AddressFormatter> {
  @Override
  public AddressFormatter get() {
    return newInstance();
  }

  public static AddressFormatterFactory create() {
    return InstanceHolder.instance();
  }

  public static AddressFormatter newInstance() {
    return new AddressFormatter();
  }

  /**
   * Lazy holder: INSTANCE is built by JVM class initialization the first time instance() runs, so
   * no explicit locking is needed.
   */
  private static final class InstanceHolder {
    private static final AddressFormatterFactory INSTANCE = new AddressFormatterFactory();

    static AddressFormatterFactory instance() {
      return INSTANCE;
    }
  }
}
