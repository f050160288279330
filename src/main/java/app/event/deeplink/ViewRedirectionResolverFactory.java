/*
 * Builds ViewRedirectionResolver objects from four dependencies: a CurrentViewsDeeplinkMatcher, an
 * EventViewToActionConverter, a DeeplinkViewToActionConverter and an AppColoringManager. The
 * factory holds one provider per dependency and reads them only in get. get passes the results
 * through newInstance in a fixed order, so each call produces a new resolver built from freshly
 * requested dependencies.
 */
package app.event.deeplink;

import app.di.core.AppColoringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewRedirectionResolverFactory implements Factory<ViewRedirectionResolver> {
    /**
     * Each field is a Provider rather than an instance, so the dependencies are requested once per
     * get call instead of once per factory.
     */
    private final Provider<CurrentViewsDeeplinkMatcher> deeplinkMatcherProvider;
    private final Provider<EventViewToActionConverter> eventViewToActionConverterProvider;
    private final Provider<DeeplinkViewToActionConverter> deeplinkViewToActionConverterProvider;
    private final Provider<AppColoringManager> appColoringManagerProvider;

    /**
     * Only stores the four providers; none of them is called during construction.
     */
    public ViewRedirectionResolverFactory(Provider<CurrentViewsDeeplinkMatcher> deeplinkMatcherProvider,
            Provider<EventViewToActionConverter> eventViewToActionConverterProvider,
            Provider<DeeplinkViewToActionConverter> deeplinkViewToActionConverterProvider,
            Provider<AppColoringManager> appColoringManagerProvider) {
        this.deeplinkMatcherProvider = deeplinkMatcherProvider;
        this.eventViewToActionConverterProvider = eventViewToActionConverterProvider;
        this.deeplinkViewToActionConverterProvider = deeplinkViewToActionConverterProvider;
        this.appColoringManagerProvider = appColoringManagerProvider;
    }

    /**
     * Returns a new factory on each call; unlike the no-argument factories in this package, it
     * keeps no shared instance because it depends on the providers passed in.
     */
    public static ViewRedirectionResolverFactory create(Provider<CurrentViewsDeeplinkMatcher> deeplinkMatcherProvider,
            Provider<EventViewToActionConverter> eventViewToActionConverterProvider,
            Provider<DeeplinkViewToActionConverter> deeplinkViewToActionConverterProvider,
            Provider<AppColoringManager> appColoringManagerProvider) {
        return new ViewRedirectionResolverFactory(deeplinkMatcherProvider, eventViewToActionConverterProvider,
                deeplinkViewToActionConverterProvider, appColoringManagerProvider);
    }

    /**
     * The argument order matches the resolver constructor: matcher, event converter, deeplink
     * converter, coloring manager.
     */
    public static ViewRedirectionResolver newInstance(CurrentViewsDeeplinkMatcher deeplinkMatcher,
            EventViewToActionConverter eventViewToActionConverter,
            DeeplinkViewToActionConverter deeplinkViewToActionConverter,
            AppColoringManager appColoringManager) {
        return new ViewRedirectionResolver(
                deeplinkMatcher, eventViewToActionConverter, deeplinkViewToActionConverter, appColoringManager);
    }

    @Override
    public ViewRedirectionResolver get() {
        // Calls the four providers left to right and returns a new resolver each time; if a
        // provider throws, the call stops before the resolver is built.
        return newInstance(deeplinkMatcherProvider.get(), eventViewToActionConverterProvider.get(),
                deeplinkViewToActionConverterProvider.get(), appColoringManagerProvider.get());
    }
}
