/*
 * Dagger factory that builds a new ExhibitorBookmarksViewModel on each get call from four
 * providers: base dependencies, a bookmark interactor, a summary mapper and an exhibitor
 * repository. The constructor keeps the providers unresolved. get then pulls one value from each
 * of them in a fixed order and hands them to newInstance, the only place the view model
 * constructor is called. create is a static wrapper over the constructor, and newInstance lets
 * callers build the view model from values they already hold.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import com.dravono.apps.core.data.repository.ExhibitorRepository;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import exhibitor2.ExhibitorSummaryMapper;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class ExhibitorBookmarksViewModelFactory implements Factory<ExhibitorBookmarksViewModel> {
    // Field names do not match what they hold: $adapterProvider gives an interactor and
    // $utilsProvider a summary mapper, so wire by generic type, not by name.
    private final Provider<BaseDependencies> $base;

    private final Provider<ExhibitorBookmarkInteractor> $adapterProvider;

    private final Provider<ExhibitorSummaryMapper> $utilsProvider;

    private final Provider<ExhibitorRepository> $dataRepositoryProvider;

    public ExhibitorBookmarksViewModelFactory(Provider<BaseDependencies> $base,
            Provider<ExhibitorBookmarkInteractor> $adapterProvider,
            Provider<ExhibitorSummaryMapper> $utilsProvider,
            Provider<ExhibitorRepository> $dataRepositoryProvider) {
        this.$base = $base;
        this.$adapterProvider = $adapterProvider;
        this.$utilsProvider = $utilsProvider;
        this.$dataRepositoryProvider = $dataRepositoryProvider;
    }

    @Override
    public ExhibitorBookmarksViewModel get() {
        // Every call asks all four providers again, so whether the view model instances share a
        // repository or interactor depends on how those providers are scoped, not on this factory.
        return newInstance($base.get(), $adapterProvider.get(), $utilsProvider.get(), $dataRepositoryProvider.get());
    }

    public static ExhibitorBookmarksViewModelFactory create(Provider<BaseDependencies> $base,
            Provider<ExhibitorBookmarkInteractor> $adapterProvider,
            Provider<ExhibitorSummaryMapper> $utilsProvider,
            Provider<ExhibitorRepository> $dataRepositoryProvider) {
        return new ExhibitorBookmarksViewModelFactory($base, $adapterProvider, $utilsProvider, $dataRepositoryProvider);
    }

    public static ExhibitorBookmarksViewModel newInstance(BaseDependencies $base,
            ExhibitorBookmarkInteractor $adapter,
            ExhibitorSummaryMapper $utils,
            ExhibitorRepository $dataRepository) {
        // Argument order here must follow the view model constructor: base dependencies,
        // interactor, mapper, repository.
        return new ExhibitorBookmarksViewModel($base, $adapter, $utils, $dataRepository);
    }
}
