/*
 * Builds DetailsCardGenerator objects for Dagger from three providers: an IntentCreator, a
 * SocialNetworkItemGenerator and an AddressFormatter. The constructor or create() stores them,
 * get() takes one value from each, and newInstance() passes them to the DetailsCardGenerator
 * constructor. The result is a new generator per call, with nothing cached.
 */
package com.dravono.apps.feature.people.person.generators;

import com.dravono.apps.core.data.model.AddressFormatter;
import com.dravono.apps.core.ui.utils.IntentCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailsCardGeneratorFactory implements Factory<DetailsCardGenerator> {
    /**
     * The fields hold providers rather than values, so each get() asks them again. The factory
     * itself keeps no dependency between calls.
     */
    private final javax.inject.Provider<com.dravono.apps.core.ui.utils.IntentCreator> resourceHelperProvider;

    private final javax.inject.Provider<SocialNetworkItemGenerator> personConfigProvider;

    private final javax.inject.Provider<AddressFormatter> personEntityProvider;

    public DetailsCardGeneratorFactory(
            javax.inject.Provider<com.dravono.apps.core.ui.utils.IntentCreator> resourceHelperProvider,
            javax.inject.Provider<SocialNetworkItemGenerator> personConfigProvider,
            javax.inject.Provider<AddressFormatter> personEntityProvider) {
        this.resourceHelperProvider = resourceHelperProvider;
        this.personConfigProvider = personConfigProvider;
        this.personEntityProvider = personEntityProvider;
    }

    /**
     * Resolution runs resourceHelperProvider, then personConfigProvider, then
     * personEntityProvider, matching the constructor arguments. An exception from one provider
     * skips the rest.
     */
    @Override
    public DetailsCardGenerator get() {
        return newInstance(resourceHelperProvider.get(), personConfigProvider.get(), personEntityProvider.get());
    }

    public static DetailsCardGeneratorFactory create(
            javax.inject.Provider<com.dravono.apps.core.ui.utils.IntentCreator> resourceHelperProvider,
            javax.inject.Provider<SocialNetworkItemGenerator> personConfigProvider,
            javax.inject.Provider<AddressFormatter> personEntityProvider) {
        return new DetailsCardGeneratorFactory(resourceHelperProvider, personConfigProvider, personEntityProvider);
    }

    /**
     * The arguments go to the constructor unchanged. A null passed here is not caught by this
     * method.
     */
    public static DetailsCardGenerator newInstance(IntentCreator resourceHelper,
        SocialNetworkItemGenerator personConfig, AddressFormatter personEntity) {
        return new DetailsCardGenerator(resourceHelper, personConfig, personEntity);
    }
}
