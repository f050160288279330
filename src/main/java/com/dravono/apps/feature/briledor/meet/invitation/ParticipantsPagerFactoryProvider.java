/*
 * Dagger factory that holds a MeetingInvitablePeopleRepository provider and builds a new
 * ParticipantsPagerFactory from it on each get. Although the class name ends in Provider, it is
 * itself a Factory. The repository is resolved only when get runs, not at construction.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces ParticipantsPagerFactory, which SearchSourceFactoryProvider consumes to build
 * SearchSourceFactory.
 */
@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class ParticipantsPagerFactoryProvider implements Factory<ParticipantsPagerFactory> {
    private final Provider<MeetingInvitablePeopleRepository> $repositoryProvider;

    public ParticipantsPagerFactoryProvider(Provider<MeetingInvitablePeopleRepository> $repositoryProvider) {
        this.$repositoryProvider = $repositoryProvider;
    }

    @Override
    public ParticipantsPagerFactory get() {
        // Each call makes a new ParticipantsPagerFactory; whether the repository behind it is
        // shared depends on its provider's scope.
        return newInstance($repositoryProvider.get());
    }

    public static ParticipantsPagerFactoryProvider create(
            Provider<MeetingInvitablePeopleRepository> $repositoryProvider) {
        return new ParticipantsPagerFactoryProvider($repositoryProvider);
    }

    public static ParticipantsPagerFactory newInstance(MeetingInvitablePeopleRepository $repository) {
        // The repository is passed straight to the pager factory's constructor.
        return new ParticipantsPagerFactory($repository);
    }
}
