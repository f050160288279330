/*
 * Wraps a registration type mapper in a new RegistrationSettingsConverter for Dagger. The mapper
 * is obtained from its provider on each get(). create() and the constructor only store the
 * provider. newInstance() builds the converter directly when a mapper is already in hand.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import registration.RegistrationTypeMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationSettingsConverterFactory implements Factory<RegistrationSettingsConverter> {
  /**
   * Held unresolved; the mapper is obtained fresh from the provider on every get().
   */
  private final Provider<RegistrationTypeMapper> registrationTypeConverterProvider;

  public RegistrationSettingsConverterFactory(
      Provider<RegistrationTypeMapper> registrationTypeConverterProvider) {
    this.registrationTypeConverterProvider = registrationTypeConverterProvider;
  }

  /**
   * Returns a separate factory on each call, since the factory holds a provider.
   */
  public static RegistrationSettingsConverterFactory create(
      Provider<RegistrationTypeMapper> registrationTypeConverterProvider) {
    return new RegistrationSettingsConverterFactory(registrationTypeConverterProvider);
  }

  /**
   * Skips the provider; the given mapper goes straight to the converter's constructor.
   */
  public static RegistrationSettingsConverter newInstance(
      RegistrationTypeMapper registrationTypeConverter) {
    return new RegistrationSettingsConverter(registrationTypeConverter);
  }

  @Override
  public RegistrationSettingsConverter get() {
    // Each call builds a new RegistrationSettingsConverter around the mapper the provider returns.
    return newInstance(registrationTypeConverterProvider.get());
  }
}
