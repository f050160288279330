package app.event.deeplink;

import config.AppConfig2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingleDependencyFactory implements Factory<FeedLinkGenerator> {
    private final Provider<AppConfig2> appConfigProvider;

    public SingleDependencyFactory(Provider<AppConfig2> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static SingleDependencyFactory create(Provider<AppConfig2> appConfigProvider) {
        return new SingleDependencyFactory(appConfigProvider);
    }

    public static FeedLinkGenerator newInstance(AppConfig2 appConfig) {
        return new FeedLinkGenerator(appConfig);
    }

    /**
     * Reads AppConfig2 from the provider on every call, so each FeedLinkGenerator gets whatever
     * config the provider yields at that moment.
     */
    @Override
    public FeedLinkGenerator get() {
        return newInstance(appConfigProvider.get());
    }
}
