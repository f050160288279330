/*
 * Dagger factory that builds a ConnectionRequestConverter from a BaseRequestDataConverter. create
 * wraps the given provider, and get takes the dependency from that provider each time and passes
 * it to newInstance.
 */
package dataconverter.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionRequestConverterFactory implements Factory<ConnectionRequestConverter> {
  private final Provider<BaseRequestDataConverter> baseDataConverterProvider;

  /**
   * Stored unchecked; a null provider fails only when get() runs.
   */
  public ConnectionRequestConverterFactory(Provider<BaseRequestDataConverter> baseDataConverterProvider) {
    this.baseDataConverterProvider = baseDataConverterProvider;
  }

  @Override
  public ConnectionRequestConverter get() {
    // The provider is asked again on every call, so whether converters share one base converter
    // depends only on that provider's scoping.
    return newInstance(baseDataConverterProvider.get());
  }

  public static ConnectionRequestConverterFactory create(
      Provider<BaseRequestDataConverter> baseDataConverterProvider) {
    return new ConnectionRequestConverterFactory(baseDataConverterProvider);
  }

  /**
   * Lets callers build the converter directly from an instance, without any provider.
   */
  public static ConnectionRequestConverter newInstance(
      BaseRequestDataConverter baseDataConverter) {
    return new ConnectionRequestConverter(baseDataConverter);
  }
}
