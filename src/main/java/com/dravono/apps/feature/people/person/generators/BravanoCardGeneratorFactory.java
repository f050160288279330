package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import exhibitor2.ExhibitorSummaryMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BravanoCardGeneratorFactory implements Factory<BravanoCardGenerator> {
    private final javax.inject.Provider<ExhibitorSummaryMapper> titleSourceProvider;

    private final javax.inject.Provider<android.content.res.Resources> resourcesProvider;

    public BravanoCardGeneratorFactory(
            javax.inject.Provider<ExhibitorSummaryMapper> titleSourceProvider,
            javax.inject.Provider<android.content.res.Resources> resourcesProvider) {
        this.titleSourceProvider = titleSourceProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * The mapper is resolved before resources on every call. A new BravanoCardGenerator is
     * returned each time, and no instance is kept.
     */
    @Override
    public BravanoCardGenerator get() {
        return newInstance(titleSourceProvider.get(), resourcesProvider.get());
    }

    public static BravanoCardGeneratorFactory create(
            javax.inject.Provider<ExhibitorSummaryMapper> titleSourceProvider,
            javax.inject.Provider<android.content.res.Resources> resourcesProvider) {
        return new BravanoCardGeneratorFactory(titleSourceProvider, resourcesProvider);
    }

    /**
     * This lets callers pass both dependencies directly, without providers. Argument order matches
     * the BravanoCardGenerator constructor.
     */
    public static BravanoCardGenerator newInstance(ExhibitorSummaryMapper titleSource,
        android.content.res.Resources resources) {
        return new BravanoCardGenerator(titleSource, resources);
    }
}
