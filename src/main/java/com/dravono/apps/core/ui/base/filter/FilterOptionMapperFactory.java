/*
 * Makes FilterOptionMapper objects, which need no dependencies. create hands out one shared
 * factory held in a nested class, created when that class is first used, and get and construct
 * each return a new mapper.
 */
package com.dravono.apps.core.ui.base.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FilterOptionMapperFactory implements Factory<FilterOptionMapper> {
  @Override
  public FilterOptionMapper get() {
    return new FilterOptionMapper();
  }

  public static FilterOptionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterOptionMapper construct() {
    return new FilterOptionMapper();
  }

  private static final class InstanceHolder {
    private static final FilterOptionMapperFactory INSTANCE = new FilterOptionMapperFactory();
  }
}
