/*
 * Supplies CurrentViewsDeeplinkMatcher objects. create always hands out the one shared factory,
 * while get and newInstance build a new matcher on every call, so callers never share a matcher
 * through this factory.
 */
package app.event.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CurrentViewsDeeplinkMatcherFactory implements Factory<CurrentViewsDeeplinkMatcher> {
    public static CurrentViewsDeeplinkMatcherFactory create() {
        return InstanceHolder.instance();
    }

    public static CurrentViewsDeeplinkMatcher newInstance() {
        return new CurrentViewsDeeplinkMatcher();
    }

    @Override
    public CurrentViewsDeeplinkMatcher get() {
        return newInstance();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first call to create;
         * class initialization runs this once even when threads race.
         */
        private static final CurrentViewsDeeplinkMatcherFactory INSTANCE = new CurrentViewsDeeplinkMatcherFactory();

        static CurrentViewsDeeplinkMatcherFactory instance() {
            return INSTANCE;
        }
    }
}
