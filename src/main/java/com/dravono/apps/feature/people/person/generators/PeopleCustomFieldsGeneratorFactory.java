/*
 * Dagger uses this class to build PeopleCustomFieldsGenerator objects, each wrapping a
 * FieldSectionMapper taken from an injected provider. The constructor and create() only store that
 * provider, and get() fetches a mapper and passes it to newInstance(), which calls the generator's
 * constructor directly.
 */
package com.dravono.apps.feature.people.person.generators;

import customfield.FieldSectionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PeopleCustomFieldsGeneratorFactory implements Factory<PeopleCustomFieldsGenerator> {
    private final javax.inject.Provider<FieldSectionMapper> dataSourceProvider;

    public PeopleCustomFieldsGeneratorFactory(javax.inject.Provider<FieldSectionMapper> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * The FieldSectionMapper lookup waits until a generator is requested. Every call returns a new
     * PeopleCustomFieldsGenerator.
     */
    @Override
    public PeopleCustomFieldsGenerator get() {
        return newInstance(dataSourceProvider.get());
    }

    /**
     * Unlike the no-argument factories, which hand back one shared holder instance, create()
     * builds a new factory on every call.
     */
    public static PeopleCustomFieldsGeneratorFactory create(
            javax.inject.Provider<FieldSectionMapper> dataSourceProvider) {
        return new PeopleCustomFieldsGeneratorFactory(dataSourceProvider);
    }

    public static PeopleCustomFieldsGenerator newInstance(FieldSectionMapper dataSource) {
        return new PeopleCustomFieldsGenerator(dataSource);
    }
}
