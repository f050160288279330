/*
 * Dagger factory that builds a MyCommunityViewConverter from a BaseViewDataConverter and a
 * CommunityTabMapper. create() wraps the two providers in a new factory. get() pulls one instance
 * from each provider and passes them to newInstance, which calls the constructor directly.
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
public final class MyCommunityViewConverterFactory implements Factory<MyCommunityViewConverter> {
    private final Provider<BaseViewDataConverter> baseConverterProvider;

    private final Provider<CommunityTabMapper> communityTabProvider;

    /**
     * The first provider feeds the base converter and the second feeds the tab mapper. create and
     * newInstance keep this same order.
     */
    public MyCommunityViewConverterFactory(Provider<BaseViewDataConverter> provider, Provider<CommunityTabMapper> provider2) {
        this.baseConverterProvider = provider;
        this.communityTabProvider = provider2;
    }

    public static MyCommunityViewConverterFactory create(Provider<BaseViewDataConverter> provider, Provider<CommunityTabMapper> provider2) {
        return new MyCommunityViewConverterFactory(provider, provider2);
    }

    public static MyCommunityViewConverter newInstance(BaseViewDataConverter baseViewDataConverter, CommunityTabMapper communityTabConverter) {
        return new MyCommunityViewConverter(baseViewDataConverter, communityTabConverter);
    }

    @Override
    public MyCommunityViewConverter get() {
        // The base converter is requested before the tab mapper. If the first provider throws, the
        // second is never asked.
        return newInstance(this.baseConverterProvider.get(), this.communityTabProvider.get());
    }
}
