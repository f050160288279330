/*
 * Supplies RefreshCookieBuilder instances, which need no dependencies. create hands back one
 * shared factory, while each get call builds a new builder through newInstance.
 */
package app.embed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshCookieBuilderFactory implements Factory<RefreshCookieBuilder> {
  @Override
  public RefreshCookieBuilder get() {
    return newInstance();
  }

  public static RefreshCookieBuilderFactory create() {
    return InstanceHolder.instance();
  }

  public static RefreshCookieBuilder newInstance() {
    return new RefreshCookieBuilder();
  }

  // Holds the single factory; the JVM initializes this nested class on first use, so INSTANCE is
  // created lazily on the first create call.
  private static final class InstanceHolder {
    private static final RefreshCookieBuilderFactory INSTANCE = new RefreshCookieBuilderFactory();

    static RefreshCookieBuilderFactory instance() {
      return INSTANCE;
    }
  }
}
