/*
 * Builds CommunityDataMapper instances for Dagger. Each get() asks the stored provider for a
 * CommunityViewDataConverter and hands it to newInstance, which calls the mapper's constructor.
 */
package app.community;

import app.community.converters.CommunityViewDataConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityDataMapperFactory implements Factory<CommunityDataMapper> {
  private final Provider<CommunityViewDataConverter> converterProvider;

  public CommunityDataMapperFactory(Provider<CommunityViewDataConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public CommunityDataMapper get() {
    // The provider is queried on every call, so each result is a new mapper. Whether its converter
    // is shared depends on the provider's scope.
    return newInstance(converterProvider.get());
  }

  public static CommunityDataMapperFactory create(
      Provider<CommunityViewDataConverter> converterProvider) {
    return new CommunityDataMapperFactory(converterProvider);
  }

  public static CommunityDataMapper newInstance(CommunityViewDataConverter converter) {
    return new CommunityDataMapper(converter);
  }
}
