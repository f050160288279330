/*
 * Dagger Factory for BookmarkStateMapper with no dependencies. create() hands back a single lazily
 * held factory, and every get() delegates to newInstance(), so each call produces a separate
 * mapper.
 */
package com.dravono.apps.core.data.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkStateMapperFactory implements Factory<BookmarkStateMapper> {
  @Override
  public BookmarkStateMapper get() {
    return newInstance();
  }

  public static BookmarkStateMapperFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static entry point that builds a mapper without a factory object; keeping get() routed here
   * means both paths construct it the same way.
   */
  public static BookmarkStateMapper newInstance() {
    return new BookmarkStateMapper();
  }

  private static final class InstanceHolder {
    private static final BookmarkStateMapperFactory INSTANCE = new BookmarkStateMapperFactory();

    static BookmarkStateMapperFactory instance() {
      return INSTANCE;
    }
  }
}
