/*
 * Builds RatingVisibilityResolver objects for Dagger around a TimeProvider. get() resolves
 * clockProvider and newInstance() passes the result to the constructor, giving a new resolver per
 * call.
 */
package com.dravono.apps.feature.people.person.generators;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RatingVisibilityResolverFactory implements Factory<RatingVisibilityResolver> {
    private final javax.inject.Provider<TimeProvider> clockProvider;

    public RatingVisibilityResolverFactory(javax.inject.Provider<TimeProvider> clockProvider) {
        this.clockProvider = clockProvider;
    }

    /**
     * The provider is read on each call, so each resolver holds whatever TimeProvider the provider
     * returns at that moment.
     */
    @Override
    public RatingVisibilityResolver get() {
        return newInstance(clockProvider.get());
    }

    public static RatingVisibilityResolverFactory create(javax.inject.Provider<TimeProvider> clockProvider) {
        return new RatingVisibilityResolverFactory(clockProvider);
    }

    public static RatingVisibilityResolver newInstance(TimeProvider clock) {
        return new RatingVisibilityResolver(clock);
    }
}
