/*
 * Dagger factory for BrileDorTabExtractor: get() and newInstance() build a new extractor on every
 * call, with no dependencies. create() instead returns one factory shared through the nested
 * holder, whose field is set the first time the holder class is used.
 */
package app.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrileDorTabExtractorFactory implements Factory<BrileDorTabExtractor> {
  @Override
  public BrileDorTabExtractor get() {
    return newInstance();
  }

  public static BrileDorTabExtractorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BrileDorTabExtractor newInstance() {
    return new BrileDorTabExtractor();
  }

  // Lazily holds the shared factory instance.
  private static final class InstanceHolder {
    private static final BrileDorTabExtractorFactory INSTANCE = new BrileDorTabExtractorFactory();

    static BrileDorTabExtractorFactory getInstance() {
      return INSTANCE;
    }
  }
}
