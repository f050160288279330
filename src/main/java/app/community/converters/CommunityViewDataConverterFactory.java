/*
 * Supplies CommunityViewDataConverter objects for Dagger injection. The constructor stores the two
 * providers. Each get call asks both providers for a value and passes them, base converter first,
 * to newInstance, which calls the converter's constructor directly. create is a static shortcut
 * for the constructor.
 */
package app.community.converters;

import app.event.domain.BaseViewDataConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewDataConverterFactory implements Factory<CommunityViewDataConverter> {
    private final Provider<BaseViewDataConverter> baseConverterProvider;

    private final Provider<MyCommunityViewConverter> myCommunityConverterProvider;

    public CommunityViewDataConverterFactory(Provider<BaseViewDataConverter> provider, Provider<MyCommunityViewConverter> provider2) {
        this.baseConverterProvider = provider;
        this.myCommunityConverterProvider = provider2;
    }

    public static CommunityViewDataConverterFactory create(Provider<BaseViewDataConverter> provider, Provider<MyCommunityViewConverter> provider2) {
        return new CommunityViewDataConverterFactory(provider, provider2);
    }

    public static CommunityViewDataConverter newInstance(BaseViewDataConverter baseViewDataConverter, MyCommunityViewConverter myCommunityViewDataConverter) {
        return new CommunityViewDataConverter(baseViewDataConverter, myCommunityViewDataConverter);
    }

    /**
     * Providers are queried on every call, so whether converters share their dependencies depends
     * on how those providers are scoped.
     */
    @Override
    public CommunityViewDataConverter get() {
        return newInstance(this.baseConverterProvider.get(), this.myCommunityConverterProvider.get());
    }
}
