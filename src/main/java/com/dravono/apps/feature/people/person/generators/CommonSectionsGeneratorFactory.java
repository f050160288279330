/*
 * Builds CommonSectionsGenerator objects for Dagger from six providers held in fields. create()
 * and the constructor store the providers, get() pulls one object from each and passes them to
 * newInstance(), and newInstance() calls the CommonSectionsGenerator constructor. No generator is
 * cached here, so each get() yields a new one. Whether the six dependencies are new or shared
 * objects depends on the providers, not on this factory.
 */
package com.dravono.apps.feature.people.person.generators;

import com.dravono.apps.feature.people.person.converters.CompanyConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonSectionsGeneratorFactory implements Factory<CommonSectionsGenerator> {
    /**
     * The six provider fields are final, set once in the constructor and only read in get(). Their
     * order mirrors the constructor parameters.
     */
    private final javax.inject.Provider<CompanyConverter> profileConverterProvider;

    private final javax.inject.Provider<BravanoCardGenerator> titleProvider;

    private final javax.inject.Provider<ContactInfoSectionGenerator> headerProvider;

    private final javax.inject.Provider<PeopleCustomFieldsGenerator> contactProvider;

    private final javax.inject.Provider<AboutMeSectionGenerator> defaultsProvider;

    private final javax.inject.Provider<DetailsCardSectionGenerator> sectionProvider;

    public CommonSectionsGeneratorFactory(
            javax.inject.Provider<CompanyConverter> profileConverterProvider,
            javax.inject.Provider<BravanoCardGenerator> titleProvider,
            javax.inject.Provider<ContactInfoSectionGenerator> headerProvider,
            javax.inject.Provider<PeopleCustomFieldsGenerator> contactProvider,
            javax.inject.Provider<AboutMeSectionGenerator> defaultsProvider,
            javax.inject.Provider<DetailsCardSectionGenerator> sectionProvider) {
        this.profileConverterProvider = profileConverterProvider;
        this.titleProvider = titleProvider;
        this.headerProvider = headerProvider;
        this.contactProvider = contactProvider;
        this.defaultsProvider = defaultsProvider;
        this.sectionProvider = sectionProvider;
    }

    /**
     * Java evaluates the arguments left to right, so profileConverterProvider is queried first and
     * sectionProvider last. If any provider throws, the later ones are not called and no generator
     * is built.
     */
    @Override
    public CommonSectionsGenerator get() {
        return newInstance(profileConverterProvider.get(), titleProvider.get(), headerProvider.get(), contactProvider.get(), defaultsProvider.get(), sectionProvider.get());
    }

    public static CommonSectionsGeneratorFactory create(
            javax.inject.Provider<CompanyConverter> profileConverterProvider,
            javax.inject.Provider<BravanoCardGenerator> titleProvider,
            javax.inject.Provider<ContactInfoSectionGenerator> headerProvider,
            javax.inject.Provider<PeopleCustomFieldsGenerator> contactProvider,
            javax.inject.Provider<AboutMeSectionGenerator> defaultsProvider,
            javax.inject.Provider<DetailsCardSectionGenerator> sectionProvider) {
        return new CommonSectionsGeneratorFactory(profileConverterProvider, titleProvider, headerProvider, contactProvider, defaultsProvider, sectionProvider);
    }

    /**
     * Callers that already hold the six objects can use this directly. The arguments are forwarded
     * unchanged and in the same order, with no null checks.
     */
    public static CommonSectionsGenerator newInstance(CompanyConverter profileConverter,
        BravanoCardGenerator title, ContactInfoSectionGenerator header,
        PeopleCustomFieldsGenerator contact, AboutMeSectionGenerator defaults,
        DetailsCardSectionGenerator section) {
        return new CommonSectionsGenerator(profileConverter, title, header, contact, defaults, section);
    }
}
