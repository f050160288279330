/*
 * Supplies ExhibitorDataConverter objects for Dagger; the converter needs no dependencies, so one
 * shared factory serves all create() calls.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorDataConverterFactory implements Factory<ExhibitorDataConverter> {
  @Override
  public ExhibitorDataConverter get() {
    // Only the factory is shared, not its product: every call constructs a separate converter.
    return newInstance();
  }

  public static ExhibitorDataConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExhibitorDataConverter newInstance() {
    return new ExhibitorDataConverter();
  }

  private static final class InstanceHolder {
    private static final ExhibitorDataConverterFactory INSTANCE = new ExhibitorDataConverterFactory();
  }
}
