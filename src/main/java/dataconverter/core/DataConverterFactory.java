package dataconverter.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataConverterFactory implements Factory<ConnectionRequestConverter> {
  private final Provider<BaseRequestDataConverter> baseDataConverterProvider;

  /**
   * Stored unchecked; a null provider fails only when get() runs.
   */
  public DataConverterFactory(Provider<BaseRequestDataConverter> baseDataConverterProvider) {
    this.baseDataConverterProvider = baseDataConverterProvider;
  }

  @Override
  public ConnectionRequestConverter get() {
    return newInstance(baseDataConverterProvider.get());
  }

  public static DataConverterFactory create(
      Provider<BaseRequestDataConverter> baseDataConverterProvider) {
    return new DataConverterFactory(baseDataConverterProvider);
  }

  public static ConnectionRequestConverter newInstance(
      BaseRequestDataConverter baseDataConverter) {
    return new ConnectionRequestConverter(baseDataConverter);
  }
}
