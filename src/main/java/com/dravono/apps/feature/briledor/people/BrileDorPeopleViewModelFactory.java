/*
 * Builds BrileDorPeopleViewModel objects for Dagger from three providers: BaseDependencies,
 * ContactRepository and EventPersonMapper. The constructor and create only store the providers.
 * get() takes one value from each and hands the three to newInstance, which passes them to the
 * view model constructor in the same order.
 */
package com.dravono.apps.feature.briledor.people;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import person.mapping.EventPersonMapper;

/**
 * Each get() builds a new BrileDorPeopleViewModel, because nothing in this class caches the
 * result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrileDorPeopleViewModelFactory implements Factory<BrileDorPeopleViewModel> {
    private final Provider<BaseDependencies> baseFragmentProvider;
    private final Provider<ContactRepository> connectionRepositoryProvider;
    private final Provider<EventPersonMapper> connectionsSourceProvider;

    public BrileDorPeopleViewModelFactory(Provider<BaseDependencies> baseFragmentProvider,
                                Provider<ContactRepository> connectionRepositoryProvider,
                                Provider<EventPersonMapper> connectionsSourceProvider) {
        // Only references are kept here. No provider is called until get(), so building the
        // factory creates no dependencies.
        this.baseFragmentProvider = baseFragmentProvider;
        this.connectionRepositoryProvider = connectionRepositoryProvider;
        this.connectionsSourceProvider = connectionsSourceProvider;
    }

    @Override
    public BrileDorPeopleViewModel get() {
        // Each provider's get() runs once per call, from left to right. The argument order must
        // match the parameters of the BrileDorPeopleViewModel constructor.
        return newInstance(baseFragmentProvider.get(), connectionRepositoryProvider.get(), connectionsSourceProvider.get());
    }

    /**
     * Static equivalent of the public constructor, taking the same three providers in the same
     * order.
     */
    public static BrileDorPeopleViewModelFactory create(Provider<BaseDependencies> baseFragmentProvider,
                                              Provider<ContactRepository> connectionRepositoryProvider,
                                              Provider<EventPersonMapper> connectionsSourceProvider) {
        return new BrileDorPeopleViewModelFactory(baseFragmentProvider, connectionRepositoryProvider, connectionsSourceProvider);
    }

    /**
     * Skips the providers, so code that already holds the three dependencies can build the view
     * model directly; get() also goes through here.
     */
    public static BrileDorPeopleViewModel newInstance(BaseDependencies baseFragmentProvider, ContactRepository connectionRepositoryProvider, EventPersonMapper connectionsSourceProvider) {
        return new BrileDorPeopleViewModel(baseFragmentProvider, connectionRepositoryProvider, connectionsSourceProvider);
    }
}
