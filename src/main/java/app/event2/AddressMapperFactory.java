/*
 * Builds AddressMapper instances for Dagger by taking an AddressFormatter from the injected
 * provider on each request and passing it to the mapper's constructor.
 */
package app.event2;

import com.dravono.apps.core.data.model.AddressFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressMapperFactory implements Factory<AddressMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public AddressMapperFactory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  public static AddressMapperFactory create(
      Provider<AddressFormatter> addressFormatterProvider) {
    return new AddressMapperFactory(addressFormatterProvider);
  }

  public static AddressMapper newInstance(AddressFormatter addressFormatter) {
    return new AddressMapper(addressFormatter);
  }

  @Override
  public AddressMapper get() {
    // Queries the provider on every call and returns a new mapper each time; this factory caches
    // nothing, so sharing depends on the provider's own scoping.
    return newInstance(addressFormatterProvider.get());
  }
}
