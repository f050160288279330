/*
 * Dagger factory that builds a SearchSourceFactory from a ParticipantsPagerFactory provider. With
 * the pager factory taking the repository, the constructors form a chain: repository, then pager
 * factory, then search source factory.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class SearchSourceFactoryProvider implements Factory<SearchSourceFactory> {
    private final Provider<ParticipantsPagerFactory> $baseProvider;

    public SearchSourceFactoryProvider(Provider<ParticipantsPagerFactory> $baseProvider) {
        this.$baseProvider = $baseProvider;
    }

    @Override
    public SearchSourceFactory get() {
        // The pager factory is resolved on every call, so each SearchSourceFactory wraps whatever
        // instance the provider returns then.
        return newInstance($baseProvider.get());
    }

    public static SearchSourceFactoryProvider create(Provider<ParticipantsPagerFactory> $baseProvider) {
        return new SearchSourceFactoryProvider($baseProvider);
    }

    public static SearchSourceFactory newInstance(ParticipantsPagerFactory $base) {
        // Each call builds a new SearchSourceFactory around the given pager factory.
        return new SearchSourceFactory($base);
    }
}
