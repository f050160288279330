/*
 * Supplies ExhibitorContactInfoMapper objects through Dagger's Factory interface. create() or the
 * constructor stores three providers, and each get() reads them and hands the results to
 * newInstance(), which calls the mapper's constructor with the same three values in the same
 * order.
 */
package com.dravono.apps.feature.bravano.details.sections;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.model.AddressFormatter;
import com.dravono.apps.core.ui.utils.IntentCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() resolves ResourceWrapper, IntentCreator and AddressFormatter, in that order,
 * and passes them to a new ExhibitorContactInfoMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorContactInfoMapperFactory implements Factory<ExhibitorContactInfoMapper> {
  /**
   * Gives the ResourceWrapper the mapper uses to turn the contact section title into a string.
   */
  private final Provider<ResourceWrapper> resourceProvider;

  /**
   * Gives the IntentCreator behind the phone intents and the map intents on the contact rows.
   */
  private final Provider<IntentCreator> utilsProvider;

  /**
   * Gives the AddressFormatter whose output is used both as the address row label and as its map
   * query.
   */
  private final Provider<AddressFormatter> modelProvider;

  public ExhibitorContactInfoMapperFactory(Provider<ResourceWrapper> resourceProvider,
      Provider<IntentCreator> utilsProvider, Provider<AddressFormatter> modelProvider) {
    this.resourceProvider = resourceProvider;
    this.utilsProvider = utilsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExhibitorContactInfoMapper get() {
    // If any provider throws, the ones after it are not called and no ExhibitorContactInfoMapper is created.
    return newInstance(resourceProvider.get(), utilsProvider.get(), modelProvider.get());
  }

  public static ExhibitorContactInfoMapperFactory create(Provider<ResourceWrapper> resourceProvider,
      Provider<IntentCreator> utilsProvider, Provider<AddressFormatter> modelProvider) {
    return new ExhibitorContactInfoMapperFactory(resourceProvider, utilsProvider, modelProvider);
  }

  /**
   * All three parameter types differ, so passing them in the wrong order fails to compile instead
   * of mixing up dependencies.
   */
  public static ExhibitorContactInfoMapper newInstance(ResourceWrapper resource, IntentCreator utils,
      AddressFormatter model) {
    return new ExhibitorContactInfoMapper(resource, utils, model);
  }
}
