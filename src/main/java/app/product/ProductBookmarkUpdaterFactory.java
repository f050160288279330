package app.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger generated factory for ProductBookmarkUpdater
 * Creates ProductBookmarkUpdater instances with no dependencies; the factory itself is shared
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBookmarkUpdaterFactory implements Factory<ProductBookmarkUpdater> {

  /**
   * Returns the shared factory instance for ProductBookmarkUpdater
   * @return the ProductBookmarkUpdaterFactory instance
   */
  public static ProductBookmarkUpdaterFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Create a new ProductBookmarkUpdater instance
   * @return new ProductBookmarkUpdater instance
   */
  public static ProductBookmarkUpdater newInstance() {
    return new ProductBookmarkUpdater();
  }

  /**
   * Nothing is shared here, so every get() returns a distinct ProductBookmarkUpdater.
   */
  @Override
  public ProductBookmarkUpdater get() {
    return newInstance();
  }

  // Singleton holder for the factory instance
  private static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is touched; class initialisation is lazy and
     * locked, so concurrent create() calls all see this one instance.
     */
    private static final ProductBookmarkUpdaterFactory INSTANCE = new ProductBookmarkUpdaterFactory();

    private InstanceHolder() {
    }

    static ProductBookmarkUpdaterFactory instance() {
      return INSTANCE;
    }
  }
}
