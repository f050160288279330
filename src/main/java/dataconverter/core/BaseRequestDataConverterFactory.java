/*
 * Dagger factory for BaseRequestDataConverter, which takes no dependencies. The factory itself is
 * a single shared instance returned by create, but every get call builds a fresh converter.
 */
package dataconverter.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseRequestDataConverterFactory implements Factory<BaseRequestDataConverter> {
  @Override
  public BaseRequestDataConverter get() {
    // No caching here: two get calls return two distinct converters.
    return newInstance();
  }

  public static BaseRequestDataConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRequestDataConverter newInstance() {
    return new BaseRequestDataConverter();
  }

  /**
   * INSTANCE is built on the first create() call; class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseRequestDataConverterFactory INSTANCE = new BaseRequestDataConverterFactory();
  }
}
