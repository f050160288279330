/*
 * Builds PersonItemsGenerator objects for Dagger from five providers: PersonHeaderGenerator,
 * ContactRequestConverter, CommonSectionsGenerator, ProgramItemMapper and MeetingConverter.
 * create() or the constructor stores the providers, get() resolves each once per call, and
 * newInstance() hands the five values to the PersonItemsGenerator constructor. The factory keeps
 * no generator, so every get() builds a new one.
 */
package com.dravono.apps.feature.people.person.generators;

import app.model.list.ProgramItemMapper;

import com.dravono.apps.feature.people.person.converters.ContactRequestConverter;
import com.dravono.apps.feature.people.person.converters.MeetingConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonItemsGeneratorFactory implements Factory<PersonItemsGenerator> {
    /**
     * The provider fields are final and set once. get() reads each one exactly once per call.
     */
    private final javax.inject.Provider<PersonHeaderGenerator> detailsProvider;

    private final javax.inject.Provider<ContactRequestConverter> nameConverterProvider;

    private final javax.inject.Provider<CommonSectionsGenerator> viewModelProvider;

    private final javax.inject.Provider<ProgramItemMapper> dependencyProvider;

    private final javax.inject.Provider<MeetingConverter> skillConverterProvider;

    public PersonItemsGeneratorFactory(
            javax.inject.Provider<PersonHeaderGenerator> detailsProvider,
            javax.inject.Provider<ContactRequestConverter> nameConverterProvider,
            javax.inject.Provider<CommonSectionsGenerator> viewModelProvider,
            javax.inject.Provider<ProgramItemMapper> dependencyProvider,
            javax.inject.Provider<MeetingConverter> skillConverterProvider) {
        this.detailsProvider = detailsProvider;
        this.nameConverterProvider = nameConverterProvider;
        this.viewModelProvider = viewModelProvider;
        this.dependencyProvider = dependencyProvider;
        this.skillConverterProvider = skillConverterProvider;
    }

    /**
     * Resolution runs detailsProvider, nameConverterProvider, viewModelProvider,
     * dependencyProvider, then skillConverterProvider, in argument order. If any provider throws,
     * the call ends before the later providers run and before a generator exists.
     */
    @Override
    public PersonItemsGenerator get() {
        return newInstance(detailsProvider.get(), nameConverterProvider.get(), viewModelProvider.get(), dependencyProvider.get(), skillConverterProvider.get());
    }

    public static PersonItemsGeneratorFactory create(
            javax.inject.Provider<PersonHeaderGenerator> detailsProvider,
            javax.inject.Provider<ContactRequestConverter> nameConverterProvider,
            javax.inject.Provider<CommonSectionsGenerator> viewModelProvider,
            javax.inject.Provider<ProgramItemMapper> dependencyProvider,
            javax.inject.Provider<MeetingConverter> skillConverterProvider) {
        return new PersonItemsGeneratorFactory(detailsProvider, nameConverterProvider, viewModelProvider, dependencyProvider, skillConverterProvider);
    }

    /**
     * This is the direct entry point for callers that already hold the five objects. They are
     * passed on in the same order, with no null checks.
     */
    public static PersonItemsGenerator newInstance(PersonHeaderGenerator details,
        ContactRequestConverter nameConverter, CommonSectionsGenerator viewModel,
        ProgramItemMapper dependency, MeetingConverter skillConverter) {
        return new PersonItemsGenerator(details, nameConverter, viewModel, dependency, skillConverter);
    }
}
