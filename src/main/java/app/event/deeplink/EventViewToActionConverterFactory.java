/*
 * Builds EventViewToActionConverter objects from providers of a feed link generator, a badge
 * mapper and a program service. The providers are stored when the factory is constructed and are
 * only queried inside get, which fetches one value from each and routes them through newInstance.
 * Every get call yields a new converter. Whether the dependencies themselves are shared depends on
 * the providers passed in.
 */
package app.event.deeplink;

import com.dravono.apps.feature.community.badge.BadgeMapper;

import program.ProgramService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventViewToActionConverterFactory implements Factory<EventViewToActionConverter> {
    private final Provider<FeedLinkGenerator> feedLinkGeneratorProvider;
    private final Provider<BadgeMapper> badgeMapperProvider;
    private final Provider<ProgramService> programServiceProvider;

    /**
     * Only stores the providers; none is called here, so their objects are not created yet.
     */
    public EventViewToActionConverterFactory(Provider<FeedLinkGenerator> feedLinkGeneratorProvider,
            Provider<BadgeMapper> badgeMapperProvider, Provider<ProgramService> programServiceProvider) {
        this.feedLinkGeneratorProvider = feedLinkGeneratorProvider;
        this.badgeMapperProvider = badgeMapperProvider;
        this.programServiceProvider = programServiceProvider;
    }

    /**
     * Returns a new factory per call rather than a shared one, because each factory is tied to the
     * providers it was given.
     */
    public static EventViewToActionConverterFactory create(Provider<FeedLinkGenerator> feedLinkGeneratorProvider,
            Provider<BadgeMapper> badgeMapperProvider, Provider<ProgramService> programServiceProvider) {
        return new EventViewToActionConverterFactory(feedLinkGeneratorProvider, badgeMapperProvider, programServiceProvider);
    }

    public static EventViewToActionConverter newInstance(FeedLinkGenerator feedLinkGenerator,
            BadgeMapper badgeMapper, ProgramService programService) {
        return new EventViewToActionConverter(feedLinkGenerator, badgeMapper, programService);
    }

    @Override
    public EventViewToActionConverter get() {
        // Providers are called in the order feed link, badge, program; if one throws, the later
        // ones are not asked and no converter is built.
        return newInstance(feedLinkGeneratorProvider.get(), badgeMapperProvider.get(), programServiceProvider.get());
    }
}
