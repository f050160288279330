/*
 * Dagger factory for PaginationInputMapper, which takes no dependencies. The factory object is a
 * single shared instance, but get() still builds a new mapper on every call.
 */
package com.dravono.apps.core.data.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaginationInputMapperFactory implements Factory<PaginationInputMapper> {
  @Override
  public PaginationInputMapper get() {
    return newInstance();
  }

  public static PaginationInputMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static PaginationInputMapper newInstance() {
    return new PaginationInputMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when instance() is first called, and class
   * initialisation makes this thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaginationInputMapperFactory INSTANCE = new PaginationInputMapperFactory();

    static PaginationInputMapperFactory instance() {
      return INSTANCE;
    }
  }
}
