/*
 * Builds ContactInfoSectionGenerator objects for Dagger from a Resources provider and a
 * ConnectionContextConverter provider. get() resolves both and hands them to newInstance(), which
 * calls the constructor, so each call returns a new generator.
 */
package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactInfoSectionGeneratorFactory implements Factory<ContactInfoSectionGenerator> {
    private final javax.inject.Provider<android.content.res.Resources> resourcesProvider;

    private final javax.inject.Provider<ConnectionContextConverter> formatterProvider;

    public ContactInfoSectionGeneratorFactory(
            javax.inject.Provider<android.content.res.Resources> resourcesProvider,
            javax.inject.Provider<ConnectionContextConverter> formatterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Resources is requested before the formatter. If resourcesProvider throws, the call stops
     * before formatterProvider is touched.
     */
    @Override
    public ContactInfoSectionGenerator get() {
        return newInstance(resourcesProvider.get(), formatterProvider.get());
    }

    public static ContactInfoSectionGeneratorFactory create(
            javax.inject.Provider<android.content.res.Resources> resourcesProvider,
            javax.inject.Provider<ConnectionContextConverter> formatterProvider) {
        return new ContactInfoSectionGeneratorFactory(resourcesProvider, formatterProvider);
    }

    /**
     * The parameter order, resources then formatter, matches the ContactInfoSectionGenerator
     * constructor. Both values pass through without checks.
     */
    public static ContactInfoSectionGenerator newInstance(
            android.content.res.Resources resources,
            ConnectionContextConverter formatter) {
        return new ContactInfoSectionGenerator(resources, formatter);
    }
}
