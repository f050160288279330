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
public final class RegistrationTypeConverterFactory implements Factory<RegistrationSettingsConverter> {
  /**
   * Held unresolved; the mapper is obtained fresh from the provider on every get().
   */
  private final Provider<RegistrationTypeMapper> registrationTypeConverterProvider;

  public RegistrationTypeConverterFactory(
      Provider<RegistrationTypeMapper> registrationTypeConverterProvider) {
    this.registrationTypeConverterProvider = registrationTypeConverterProvider;
  }

  public static RegistrationTypeConverterFactory create(
      Provider<RegistrationTypeMapper> registrationTypeConverterProvider) {
    return new RegistrationTypeConverterFactory(registrationTypeConverterProvider);
  }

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
