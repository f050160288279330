/*
 * Builds SelectParticipantsViewModel, which needs one runtime value, SelectParticipantsInitData,
 * alongside base dependencies and five injected collaborators. Unlike the plain factories it does
 * not implement Factory. createViewModel takes initData from the caller and pulls every other
 * argument from its providers at call time. SelectParticipantsViewModelFactoryImpl wraps it so
 * callers see only create(initData).
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import com.dravono.apps.core.data.repository.MeetingSlotRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.briledor.meet.SlotDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class SelectParticipantsViewModelBuilder {
    private final Provider<BaseDependencies> $base;

    // Several field names do not describe their types ($useCaseProvider gives a
    // SearchSourceFactory, $routerProvider a ParticipantsConverter, $navigatorProvider a
    // SelectedPeopleSectionCreator, $meetProvider a SlotDataMapper); wire by generic type.
    private final Provider<SearchSourceFactory> $useCaseProvider;

    private final Provider<ParticipantsConverter> $routerProvider;

    private final Provider<MeetingSlotRepository> $repositoryProvider;

    private final Provider<SelectedPeopleSectionCreator> $navigatorProvider;

    private final Provider<SlotDataMapper> $meetProvider;

    public SelectParticipantsViewModelBuilder(Provider<BaseDependencies> $base,
            Provider<SearchSourceFactory> $useCaseProvider,
            Provider<ParticipantsConverter> $routerProvider,
            Provider<MeetingSlotRepository> $repositoryProvider,
            Provider<SelectedPeopleSectionCreator> $navigatorProvider,
            Provider<SlotDataMapper> $meetProvider) {
        this.$base = $base;
        this.$useCaseProvider = $useCaseProvider;
        this.$routerProvider = $routerProvider;
        this.$repositoryProvider = $repositoryProvider;
        this.$navigatorProvider = $navigatorProvider;
        this.$meetProvider = $meetProvider;
    }

    // Each call makes a new view model and asks every provider again; initData is passed through
    // without any check.
    public SelectParticipantsViewModel createViewModel(SelectParticipantsInitData initData) {
        // initData goes second, between base dependencies and the injected values, because this
        // order must match the view model constructor exactly.
        return newInstance($base.get(), initData, $useCaseProvider.get(), $routerProvider.get(),
                $repositoryProvider.get(), $navigatorProvider.get(), $meetProvider.get());
    }

    public static SelectParticipantsViewModelBuilder create(Provider<BaseDependencies> $base,
            Provider<SearchSourceFactory> $useCaseProvider,
            Provider<ParticipantsConverter> $routerProvider,
            Provider<MeetingSlotRepository> $repositoryProvider,
            Provider<SelectedPeopleSectionCreator> $navigatorProvider,
            Provider<SlotDataMapper> $meetProvider) {
        return new SelectParticipantsViewModelBuilder($base, $useCaseProvider, $routerProvider, $repositoryProvider, $navigatorProvider, $meetProvider);
    }

    public static SelectParticipantsViewModel newInstance(BaseDependencies $base,
            SelectParticipantsInitData initData, SearchSourceFactory $useCase,
            ParticipantsConverter $router, MeetingSlotRepository $repository,
            SelectedPeopleSectionCreator $navigator, SlotDataMapper $meet) {
        // The only call to the view model constructor, shared by createViewModel and direct
        // callers.
        return new SelectParticipantsViewModel($base, initData, $useCase, $router, $repository, $navigator, $meet);
    }
}
