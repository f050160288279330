/*
 * Builds DetailsCardSectionGenerator objects for Dagger from a single DetailsCardGenerator
 * provider. get() resolves that provider, and newInstance() wraps the result in a new
 * DetailsCardSectionGenerator.
 */
package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailsCardSectionGeneratorFactory implements Factory<DetailsCardSectionGenerator> {
    private final javax.inject.Provider<DetailsCardGenerator> sourceProvider;

    public DetailsCardSectionGeneratorFactory(
            javax.inject.Provider<DetailsCardGenerator> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * The provider is asked on every call. Two calls therefore give two section generators, each
     * holding whatever DetailsCardGenerator the provider returned at that moment.
     */
    @Override
    public DetailsCardSectionGenerator get() {
        return newInstance(sourceProvider.get());
    }

    public static DetailsCardSectionGeneratorFactory create(
            javax.inject.Provider<DetailsCardGenerator> sourceProvider) {
        return new DetailsCardSectionGeneratorFactory(sourceProvider);
    }

    public static DetailsCardSectionGenerator newInstance(DetailsCardGenerator source) {
        return new DetailsCardSectionGenerator(source);
    }
}
