/*
 * Builds UserInfoConverter objects for Dagger from two dependencies. get() pulls a
 * BaseRequestDataConverter and a UserDetailsConverter from their providers and passes both to
 * newInstance, which calls the constructor with them in that order.
 */
package app.data.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dataconverter.core.BaseRequestDataConverter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoConverterFactory implements Factory<UserInfoConverter> {
  /**
   * Kept as providers rather than instances, so each lookup happens when get() runs and not when
   * the factory is built.
   */
  private final Provider<BaseRequestDataConverter> baseRequestDataConverterProvider;

  private final Provider<UserDetailsConverter> userDetailsConverterProvider;

  public UserInfoConverterFactory(
      Provider<BaseRequestDataConverter> baseRequestDataConverterProvider,
      Provider<UserDetailsConverter> userDetailsConverterProvider) {
    this.baseRequestDataConverterProvider = baseRequestDataConverterProvider;
    this.userDetailsConverterProvider = userDetailsConverterProvider;
  }

  @Override
  public UserInfoConverter get() {
    // The base converter is fetched before the details converter, and both providers are queried
    // on every call.
    return newInstance(baseRequestDataConverterProvider.get(), userDetailsConverterProvider.get());
  }

  public static UserInfoConverterFactory create(
      Provider<BaseRequestDataConverter> baseRequestDataConverterProvider,
      Provider<UserDetailsConverter> userDetailsConverterProvider) {
    return new UserInfoConverterFactory(
        baseRequestDataConverterProvider, userDetailsConverterProvider);
  }

  public static UserInfoConverter newInstance(BaseRequestDataConverter baseRequestDataConverter,
      UserDetailsConverter userDetailsConverter) {
    return new UserInfoConverter(baseRequestDataConverter, userDetailsConverter);
  }
}
