/*
 * Supplies BasicEventDataConverter objects to Dagger from three providers: a registration-settings
 * converter, an event type mapper and an event view domain converter. create() only wraps the
 * providers and resolves nothing. get() resolves all three in the order the constructor takes them
 * and passes them straight through.
 */
package app.event2;

import app.event.domain.EventViewDomainDataConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicEventDataConverterFactory implements Factory<BasicEventDataConverter> {
  /**
   * Stored as a provider rather than a resolved value, so each get() call fetches this dependency
   * at that moment.
   */
  private final Provider<RegistrationSettingsConverter> registrationSettingsConverterProvider;

  private final Provider<EventTypeMapper> typeConverterProvider;

  private final Provider<EventViewDomainDataConverter> eventViewDataConverterProvider;

  public BasicEventDataConverterFactory(
      Provider<RegistrationSettingsConverter> registrationSettingsConverterProvider,
      Provider<EventTypeMapper> typeConverterProvider,
      Provider<EventViewDomainDataConverter> eventViewDataConverterProvider) {
    this.registrationSettingsConverterProvider = registrationSettingsConverterProvider;
    this.typeConverterProvider = typeConverterProvider;
    this.eventViewDataConverterProvider = eventViewDataConverterProvider;
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory is bound to
   * the providers it is given.
   */
  public static BasicEventDataConverterFactory create(
      Provider<RegistrationSettingsConverter> registrationSettingsConverterProvider,
      Provider<EventTypeMapper> typeConverterProvider,
      Provider<EventViewDomainDataConverter> eventViewDataConverterProvider) {
    return new BasicEventDataConverterFactory(registrationSettingsConverterProvider, typeConverterProvider, eventViewDataConverterProvider);
  }

  /**
   * Static path for callers holding the dependencies already; parameter order mirrors the
   * BasicEventDataConverter constructor.
   */
  public static BasicEventDataConverter newInstance(
      RegistrationSettingsConverter registrationSettingsConverter, EventTypeMapper typeConverter,
      EventViewDomainDataConverter eventViewDataConverter) {
    return new BasicEventDataConverter(registrationSettingsConverter, typeConverter, eventViewDataConverter);
  }

  @Override
  public BasicEventDataConverter get() {
    // Providers are read left to right as written, so if one throws, the later ones are never
    // asked and no converter is built.
    return newInstance(registrationSettingsConverterProvider.get(), typeConverterProvider.get(), eventViewDataConverterProvider.get());
  }
}
