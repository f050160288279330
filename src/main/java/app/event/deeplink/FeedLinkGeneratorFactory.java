/*
 * Builds a FeedLinkGenerator around an AppConfig. get() pulls the config from the stored provider
 * and passes it to newInstance, which callers already holding a config may call directly.
 */
package app.event.deeplink;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedLinkGeneratorFactory implements Factory<FeedLinkGenerator> {
    /**
     * Kept as a provider, so no AppConfig is requested when the factory is built, only when get()
     * runs.
     */
    private final Provider<AppConfig> appConfigProvider;

    public FeedLinkGeneratorFactory(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static FeedLinkGeneratorFactory create(Provider<AppConfig> appConfigProvider) {
        return new FeedLinkGeneratorFactory(appConfigProvider);
    }

    public static FeedLinkGenerator newInstance(AppConfig appConfig) {
        return new FeedLinkGenerator(appConfig);
    }

    /**
     * Reads AppConfig from the provider on every call, so each FeedLinkGenerator gets whatever
     * config the provider yields at that moment.
     */
    @Override
    public FeedLinkGenerator get() {
        return newInstance(appConfigProvider.get());
    }
}
