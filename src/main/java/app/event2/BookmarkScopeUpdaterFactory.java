/*
 * Supplies dependency-free BookmarkScopeUpdater objects for Dagger, with each get() building a new
 * one.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkScopeUpdaterFactory implements Factory<BookmarkScopeUpdater> {
  @Override
  public BookmarkScopeUpdater get() {
    return newInstance();
  }

  public static BookmarkScopeUpdaterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkScopeUpdater newInstance() {
    return new BookmarkScopeUpdater();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the shared factory is
   * created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final BookmarkScopeUpdaterFactory INSTANCE = new BookmarkScopeUpdaterFactory();
  }
}
