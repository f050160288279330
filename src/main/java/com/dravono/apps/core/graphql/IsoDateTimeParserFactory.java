/*
 * Hands out IsoDateTimeParser objects, which take no constructor arguments. The factory itself is
 * a lazily loaded singleton behind create(), but it caches no parser, so each get() or
 * newInstance() call yields a new one.
 */
package com.dravono.apps.core.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsoDateTimeParserFactory implements Factory<IsoDateTimeParser> {
  @Override
  public IsoDateTimeParser get() {
    return newInstance();
  }

  public static IsoDateTimeParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsoDateTimeParser newInstance() {
    return new IsoDateTimeParser();
  }

  private static final class InstanceHolder {
    private static final IsoDateTimeParserFactory INSTANCE = new IsoDateTimeParserFactory();
  }
}
