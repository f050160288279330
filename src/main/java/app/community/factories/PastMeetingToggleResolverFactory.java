/*
 * Dagger factory for PastMeetingToggleResolver. It injects the TimeProvider the resolver reads the
 * current time from. create() stores the provider, and get() fetches a TimeProvider and builds a
 * new resolver.
 */
package app.community.factories;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastMeetingToggleResolverFactory implements Factory<PastMeetingToggleResolver> {
    private final Provider<TimeProvider> sourceProvider;

    public PastMeetingToggleResolverFactory(Provider<TimeProvider> provider) {
        this.sourceProvider = provider;
    }

    public static PastMeetingToggleResolverFactory create(Provider<TimeProvider> provider) {
        return new PastMeetingToggleResolverFactory(provider);
    }

    public static PastMeetingToggleResolver newInstance(TimeProvider timeProvider) {
        return new PastMeetingToggleResolver(timeProvider);
    }

    @Override
    public PastMeetingToggleResolver get() {
        // Only the TimeProvider is fixed at construction. The current time is still read on each
        // shouldDisplayToggle call, not here.
        return newInstance(this.sourceProvider.get());
    }
}
