/*
 * Implements the SelectParticipantsViewModelFactory interface by forwarding create(initData) to a
 * SelectParticipantsViewModelBuilder, so callers supply only init data. createFactoryProvider
 * wraps one such implementation in an InstanceFactory, a Provider that returns that same object on
 * every get.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.internal.DaggerGenerated;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectParticipantsViewModelFactoryImpl implements SelectParticipantsViewModel.SelectParticipantsViewModelFactory {
    private final SelectParticipantsViewModelBuilder builder;

    /**
     * Package-private, so code outside this package obtains instances through
     * createFactoryProvider.
     */
    SelectParticipantsViewModelFactoryImpl(SelectParticipantsViewModelBuilder builder) {
        this.builder = builder;
    }

    @Override
    public SelectParticipantsViewModel create(SelectParticipantsInitData initData) {
        // All construction work, including fetching dependencies, happens in the builder.
        return builder.createViewModel(initData);
    }

    public static Provider<SelectParticipantsViewModel.SelectParticipantsViewModelFactory> createFactoryProvider(
            SelectParticipantsViewModelBuilder builder) {
        return InstanceFactory.create(new SelectParticipantsViewModelFactoryImpl(builder));
    }
}
