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
public final class CommunityTabConverterFactory implements Factory<MyCommunityViewDataConverter> {
    private final Provider<BaseViewDataConverter> baseConverterProvider;

    private final Provider<CommunityTabConverter> communityTabProvider;

    public CommunityTabConverterFactory(Provider<BaseViewDataConverter> provider, Provider<CommunityTabConverter> provider2) {
        this.baseConverterProvider = provider;
        this.communityTabProvider = provider2;
    }

    public static CommunityTabConverterFactory create(Provider<BaseViewDataConverter> provider, Provider<CommunityTabConverter> provider2) {
        return new CommunityTabConverterFactory(provider, provider2);
    }

    public static MyCommunityViewDataConverter newInstance(BaseViewDataConverter baseViewDataConverter, CommunityTabConverter communityTabConverter) {
        return new MyCommunityViewDataConverter(baseViewDataConverter, communityTabConverter);
    }

    @Override
    public MyCommunityViewDataConverter get() {
        return newInstance(this.baseConverterProvider.get(), this.communityTabProvider.get());
    }
}
