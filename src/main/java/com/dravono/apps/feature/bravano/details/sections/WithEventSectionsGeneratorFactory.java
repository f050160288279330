/*
 * Assembles a WithEventSectionsGenerator for the dependency injector from thirteen mapper and
 * generator dependencies. create stores one provider per dependency, and each get() pulls a value
 * from every provider and passes them to newInstance, which forwards them in the same order to the
 * WithEventSectionsGenerator constructor. Nothing is cached, so every get() yields a new generator
 * built from whatever the providers return at that moment. The parameter lists of the constructor,
 * create and newInstance, and the argument list in get(), share one order and have to change
 * together.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for WithEventSectionsGenerator, which takes thirteen dependencies. Several types also
 * feed BasicExhibitorSectionsGenerator, including ExhibitorContactInfoMapper, CustomFieldsWithoutSectionMapper, ExhibitorCustomFieldsMapper and
 * InfoSectionGenerator. Whether both generators get the same objects depends on how those
 * providers are bound, not on this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithEventSectionsGeneratorFactory implements Factory<WithEventSectionsGenerator> {
  // Each field is named by position, not by content; its generic type is what it supplies, so
  // tagProvider yields a LinkedBravanoGenerator and priceProvider an ExhibitorSocialMediaMapper.
  private final Provider<ExhibitorAdvertisementMapper> titleProvider;

  private final Provider<ExhibitorContactInfoMapper> subtitleProvider;

  private final Provider<CustomFieldsWithoutSectionMapper> imageProvider;

  private final Provider<ExhibitorDocumentsMapper> iconProvider;

  private final Provider<ExhibitorCustomFieldsMapper> linkProvider;

  private final Provider<LinkedBravanoGenerator> tagProvider;

  private final Provider<ExhibitorMeetingsConverter> contactProvider;

  private final Provider<ExhibitorMembersSectionMapper> productProvider;

  private final Provider<ExhibitorOnDemandProgramMapper> eventProvider;

  // dateProvider supplies the ExhibitorProductsMapper, the tenth argument; match fields across the
  // lists by position, not by name.
  private final Provider<ExhibitorProductsMapper> dateProvider;

  private final Provider<ExhibitorProgramsMapper> locationProvider;

  private final Provider<ExhibitorSocialMediaMapper> priceProvider;

  // If this provider is an InfoSectionGeneratorFactory, every get() here also builds a new
  // InfoSectionGenerator and resolves its three providers first.
  private final Provider<InfoSectionGenerator> dataProvider;

  // Only stores the providers; none is called here, so a dependency that cannot be built fails at
  // get() rather than at construction.
  public WithEventSectionsGeneratorFactory(Provider<ExhibitorAdvertisementMapper> titleProvider,
      Provider<ExhibitorContactInfoMapper> subtitleProvider, Provider<CustomFieldsWithoutSectionMapper> imageProvider,
      Provider<ExhibitorDocumentsMapper> iconProvider, Provider<ExhibitorCustomFieldsMapper> linkProvider,
      Provider<LinkedBravanoGenerator> tagProvider,
      Provider<ExhibitorMeetingsConverter> contactProvider, Provider<ExhibitorMembersSectionMapper> productProvider,
      Provider<ExhibitorOnDemandProgramMapper> eventProvider, Provider<ExhibitorProductsMapper> dateProvider,
      Provider<ExhibitorProgramsMapper> locationProvider, Provider<ExhibitorSocialMediaMapper> priceProvider,
      Provider<InfoSectionGenerator> dataProvider) {
    // There are no null checks: a null provider is kept and only throws NullPointerException when
    // get() reaches it, after the providers listed before it have already run.
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
    this.imageProvider = imageProvider;
    this.iconProvider = iconProvider;
    this.linkProvider = linkProvider;
    this.tagProvider = tagProvider;
    this.contactProvider = contactProvider;
    this.productProvider = productProvider;
    this.eventProvider = eventProvider;
    this.dateProvider = dateProvider;
    this.locationProvider = locationProvider;
    this.priceProvider = priceProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public WithEventSectionsGenerator get() {
    // All thirteen providers are resolved on every call, in declaration order. A throwing provider
    // stops creation before the later ones run.
    return newInstance(titleProvider.get(), subtitleProvider.get(), imageProvider.get(), iconProvider.get(), linkProvider.get(), tagProvider.get(), contactProvider.get(), productProvider.get(), eventProvider.get(), dateProvider.get(), locationProvider.get(), priceProvider.get(), dataProvider.get());
  }

  // Static entry point that takes the same thirteen providers in constructor order; it adds no
  // checks and returns a new factory on each call.
  public static WithEventSectionsGeneratorFactory create(
      Provider<ExhibitorAdvertisementMapper> titleProvider,
      Provider<ExhibitorContactInfoMapper> subtitleProvider, Provider<CustomFieldsWithoutSectionMapper> imageProvider,
      Provider<ExhibitorDocumentsMapper> iconProvider, Provider<ExhibitorCustomFieldsMapper> linkProvider,
      Provider<LinkedBravanoGenerator> tagProvider,
      Provider<ExhibitorMeetingsConverter> contactProvider, Provider<ExhibitorMembersSectionMapper> productProvider,
      Provider<ExhibitorOnDemandProgramMapper> eventProvider, Provider<ExhibitorProductsMapper> dateProvider,
      Provider<ExhibitorProgramsMapper> locationProvider, Provider<ExhibitorSocialMediaMapper> priceProvider,
      Provider<InfoSectionGenerator> dataProvider) {
    return new WithEventSectionsGeneratorFactory(titleProvider, subtitleProvider, imageProvider, iconProvider, linkProvider, tagProvider, contactProvider, productProvider, eventProvider, dateProvider, locationProvider, priceProvider, dataProvider);
  }

  // Names are positional leftovers: titleProvider is an ExhibitorAdvertisementMapper and
  // dataProvider an InfoSectionGenerator. Reordering parameters that share a type would compile
  // silently, so keep them aligned with the constructor.
  public static WithEventSectionsGenerator newInstance(ExhibitorAdvertisementMapper titleProvider,
      ExhibitorContactInfoMapper subtitleProvider, CustomFieldsWithoutSectionMapper imageProvider,
      ExhibitorDocumentsMapper iconProvider, ExhibitorCustomFieldsMapper linkProvider,
      LinkedBravanoGenerator tagProvider, ExhibitorMeetingsConverter contactProvider,
      ExhibitorMembersSectionMapper productProvider, ExhibitorOnDemandProgramMapper eventProvider,
      ExhibitorProductsMapper dateProvider, ExhibitorProgramsMapper locationProvider,
      ExhibitorSocialMediaMapper priceProvider, InfoSectionGenerator dataProvider) {
    // Adds no checks or wrapping: each argument reaches the constructor in the position it arrived
    // in, so a null passed here is handed on as is.
    return new WithEventSectionsGenerator(titleProvider, subtitleProvider, imageProvider, iconProvider, linkProvider, tagProvider, contactProvider, productProvider, eventProvider, dateProvider, locationProvider, priceProvider, dataProvider);
  }
}
