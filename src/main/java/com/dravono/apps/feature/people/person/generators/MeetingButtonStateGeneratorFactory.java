/*
 * Builds MeetingButtonStateGenerator objects for Dagger around a SessionManager. create() wraps
 * the provider, get() resolves it, and newInstance() calls the constructor.
 */
package com.dravono.apps.feature.people.person.generators;

import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeetingButtonStateGeneratorFactory implements Factory<MeetingButtonStateGenerator> {
    /**
     * Only the provider is stored, not a SessionManager, so the SessionManager is looked up again
     * on each get().
     */
    private final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public MeetingButtonStateGeneratorFactory(javax.inject.Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public MeetingButtonStateGenerator get() {
        return newInstance(sessionManagerProvider.get());
    }

    public static MeetingButtonStateGeneratorFactory create(
            javax.inject.Provider<SessionManager> sessionManagerProvider) {
        return new MeetingButtonStateGeneratorFactory(sessionManagerProvider);
    }

    /**
     * Lets callers build a generator from a SessionManager directly, bypassing the provider.
     */
    public static MeetingButtonStateGenerator newInstance(SessionManager sessionManager) {
        return new MeetingButtonStateGenerator(sessionManager);
    }
}
