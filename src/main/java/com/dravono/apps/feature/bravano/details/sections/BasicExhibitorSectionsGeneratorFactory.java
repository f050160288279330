/*
 * Builds BasicExhibitorSectionsGenerator instances for the dependency graph from six providers of
 * mappers and an InfoSectionGenerator. The graph makes this factory through create, which keeps
 * the providers in fields. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the generator's constructor. newInstance can also be called directly
 * with ready values, skipping the providers.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicExhibitorSectionsGeneratorFactory implements Factory<BasicExhibitorSectionsGenerator> {
  // The six provider field names do not match their types, so go by the type to see what each
  // supplies. get reads them in the order they are declared.
  private final Provider<ExhibitorContactInfoMapper> headerProvider;

  private final Provider<CustomFieldsWithoutSectionMapper> bodyProvider;

  private final Provider<ExhibitorSocialMediaMapper> footerProvider;

  private final Provider<InfoSectionGenerator> dataProvider;

  private final Provider<ExhibitorDocumentsMapper> filterProvider;

  private final Provider<ExhibitorCustomFieldsMapper> actionProvider;

  public BasicExhibitorSectionsGeneratorFactory(Provider<ExhibitorContactInfoMapper> headerProvider,
      Provider<CustomFieldsWithoutSectionMapper> bodyProvider, Provider<ExhibitorSocialMediaMapper> footerProvider,
      Provider<InfoSectionGenerator> dataProvider,
      Provider<ExhibitorDocumentsMapper> filterProvider, Provider<ExhibitorCustomFieldsMapper> actionProvider) {
    this.headerProvider = headerProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
    this.dataProvider = dataProvider;
    this.filterProvider = filterProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public BasicExhibitorSectionsGenerator get() {
    // Java evaluates these arguments left to right, so the providers are resolved from
    // headerProvider through actionProvider. A provider that throws stops the build before any
    // later one is asked.
    return newInstance(headerProvider.get(), bodyProvider.get(), footerProvider.get(), dataProvider.get(), filterProvider.get(), actionProvider.get());
  }

  public static BasicExhibitorSectionsGeneratorFactory create(Provider<ExhibitorContactInfoMapper> headerProvider,
      Provider<CustomFieldsWithoutSectionMapper> bodyProvider, Provider<ExhibitorSocialMediaMapper> footerProvider,
      Provider<InfoSectionGenerator> dataProvider,
      Provider<ExhibitorDocumentsMapper> filterProvider, Provider<ExhibitorCustomFieldsMapper> actionProvider) {
    // Nothing is cached here: every create call returns a new factory holding the given providers.
    return new BasicExhibitorSectionsGeneratorFactory(headerProvider, bodyProvider, footerProvider, dataProvider, filterProvider, actionProvider);
  }

  // Parameter names such as headerProvider hold plain dependencies, not providers. Only position
  // matters: ExhibitorContactInfoMapper, CustomFieldsWithoutSectionMapper, ExhibitorSocialMediaMapper, InfoSectionGenerator,
  // ExhibitorDocumentsMapper, ExhibitorCustomFieldsMapper.
  public static BasicExhibitorSectionsGenerator newInstance(ExhibitorContactInfoMapper headerProvider,
      CustomFieldsWithoutSectionMapper bodyProvider, ExhibitorSocialMediaMapper footerProvider, InfoSectionGenerator dataProvider,
      ExhibitorDocumentsMapper filterProvider, ExhibitorCustomFieldsMapper actionProvider) {
    return new BasicExhibitorSectionsGenerator(headerProvider, bodyProvider, footerProvider, dataProvider, filterProvider, actionProvider);
  }
}
