/*
 * Assembles an EventDomainConverter from seven converters, each obtained from its own stored
 * provider. The providers are kept unresolved, so building the factory requests none of them.
 * get() asks each one once and passes the results to newInstance, which calls the constructor.
 * newInstance also lets callers that already hold the seven converters skip the providers. Nothing
 * is cached, so each get() yields a new EventDomainConverter whose parts are shared or fresh as
 * the providers decide.
 */
package app.event2;

import app.event.domain.EventViewDomainDataConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import userterms.UserTermsDataConverter;
import userterms.UserTermsResponseDataConverter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDomainConverterFactory implements Factory<EventDomainConverter> {
  /**
   * Supplies AddressMapper, the type AddressMapperFactory produces.
   */
  private final Provider<AddressMapper> converterProvider;

  /**
   * Supplies the event view converter, which is passed to the constructor second.
   */
  private final Provider<EventViewDomainDataConverter> eventViewDataConverterProvider;

  private final Provider<RegistrationSettingsConverter> registrationSettingsConverterProvider;

  private final Provider<EventTypeMapper> typeConverterProvider;

  /**
   * Its type is what EventAdvertisementConverterFactory produces, so that factory's provider fits
   * here.
   */
  private final Provider<EventAdvertisementConverter> eventAdvertisementDataConverterProvider;

  /**
   * The two user-terms converters sit last in every parameter list, terms data before terms
   * response.
   */
  private final Provider<UserTermsDataConverter> userTermsDataConverterProvider;

  private final Provider<UserTermsResponseDataConverter> userTermsResponseDataConverterProvider;

  /**
   * Parameter order here, in create() and in newInstance() must stay aligned with the
   * EventDomainConverter constructor. All seven types differ, so a swap fails to compile rather
   * than passing the wrong converter.
   */
  public EventDomainConverterFactory(Provider<AddressMapper> converterProvider,
      Provider<EventViewDomainDataConverter> eventViewDataConverterProvider,
      Provider<RegistrationSettingsConverter> registrationSettingsConverterProvider,
      Provider<EventTypeMapper> typeConverterProvider,
      Provider<EventAdvertisementConverter> eventAdvertisementDataConverterProvider,
      Provider<UserTermsDataConverter> userTermsDataConverterProvider,
      Provider<UserTermsResponseDataConverter> userTermsResponseDataConverterProvider) {
    // Only assignments happen here. A null provider is stored as is and shows up as a
    // NullPointerException when get() reaches it.
    this.converterProvider = converterProvider;
    this.eventViewDataConverterProvider = eventViewDataConverterProvider;
    this.registrationSettingsConverterProvider = registrationSettingsConverterProvider;
    this.typeConverterProvider = typeConverterProvider;
    this.eventAdvertisementDataConverterProvider = eventAdvertisementDataConverterProvider;
    this.userTermsDataConverterProvider = userTermsDataConverterProvider;
    this.userTermsResponseDataConverterProvider = userTermsResponseDataConverterProvider;
  }

  /**
   * Adds nothing to the constructor: it takes the same seven providers in the same order.
   */
  public static EventDomainConverterFactory create(Provider<AddressMapper> converterProvider,
      Provider<EventViewDomainDataConverter> eventViewDataConverterProvider,
      Provider<RegistrationSettingsConverter> registrationSettingsConverterProvider,
      Provider<EventTypeMapper> typeConverterProvider,
      Provider<EventAdvertisementConverter> eventAdvertisementDataConverterProvider,
      Provider<UserTermsDataConverter> userTermsDataConverterProvider,
      Provider<UserTermsResponseDataConverter> userTermsResponseDataConverterProvider) {
    return new EventDomainConverterFactory(converterProvider, eventViewDataConverterProvider, registrationSettingsConverterProvider, typeConverterProvider, eventAdvertisementDataConverterProvider, userTermsDataConverterProvider, userTermsResponseDataConverterProvider);
  }

  /**
   * Takes resolved converters instead of providers, so it does no lookups and builds exactly one
   * EventDomainConverter per call.
   */
  public static EventDomainConverter newInstance(AddressMapper converter,
      EventViewDomainDataConverter eventViewDataConverter,
      RegistrationSettingsConverter registrationSettingsConverter, EventTypeMapper typeConverter,
      EventAdvertisementConverter eventAdvertisementDataConverter,
      UserTermsDataConverter userTermsDataConverter,
      UserTermsResponseDataConverter userTermsResponseDataConverter) {
    // Arguments pass through unchanged and unchecked, so a null here reaches the
    // EventDomainConverter constructor as is.
    return new EventDomainConverter(converter, eventViewDataConverter, registrationSettingsConverter, typeConverter, eventAdvertisementDataConverter, userTermsDataConverter, userTermsResponseDataConverter);
  }

  @Override
  public EventDomainConverter get() {
    // Seven provider calls per get(), left to right; an exception from any one stops construction,
    // and the providers after it are not invoked.
    return newInstance(converterProvider.get(), eventViewDataConverterProvider.get(), registrationSettingsConverterProvider.get(), typeConverterProvider.get(), eventAdvertisementDataConverterProvider.get(), userTermsDataConverterProvider.get(), userTermsResponseDataConverterProvider.get());
  }
}
