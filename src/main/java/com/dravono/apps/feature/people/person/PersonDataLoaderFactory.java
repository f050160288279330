/*
 * Builds PersonDataLoader for Dagger from four providers: PeopleCustomFieldsGenerator,
 * RatingVisibilityResolver, PersonItemsGenerator and DetailsCardSectionGenerator. create stores
 * them, and get resolves all four on each call and passes them to newInstance, which calls the
 * constructor, so every get produces a new loader. The field names first to fourth only mark the
 * position each value takes in the constructor.
 */
package com.dravono.apps.feature.people.person;

import com.dravono.apps.feature.people.person.generators.DetailsCardSectionGenerator;
import com.dravono.apps.feature.people.person.generators.PeopleCustomFieldsGenerator;
import com.dravono.apps.feature.people.person.generators.PersonItemsGenerator;
import com.dravono.apps.feature.people.person.generators.RatingVisibilityResolver;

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
public final class PersonDataLoaderFactory implements Factory<PersonDataLoader> {
  private final Provider<PeopleCustomFieldsGenerator> firstProvider;

  private final Provider<RatingVisibilityResolver> secondProvider;

  private final Provider<PersonItemsGenerator> thirdProvider;

  private final Provider<DetailsCardSectionGenerator> fourthProvider;

  public PersonDataLoaderFactory(Provider<PeopleCustomFieldsGenerator> firstProvider,
      Provider<RatingVisibilityResolver> secondProvider, Provider<PersonItemsGenerator> thirdProvider,
      Provider<DetailsCardSectionGenerator> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public PersonDataLoader get() {
    // The providers are resolved first to fourth, left to right; an exception from any of them
    // stops the rest, and no loader is made.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static PersonDataLoaderFactory create(
      Provider<PeopleCustomFieldsGenerator> firstProvider,
      Provider<RatingVisibilityResolver> secondProvider, Provider<PersonItemsGenerator> thirdProvider,
      Provider<DetailsCardSectionGenerator> fourthProvider) {
    return new PersonDataLoaderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  // Each parameter keeps its position: the RatingVisibilityResolver arrives as
  // rateHintStateGenerator and goes second, and the PersonItemsGenerator arrives as
  // listItemsGenerator and goes third.
  public static PersonDataLoader newInstance(PeopleCustomFieldsGenerator customFieldsGenerator,
      RatingVisibilityResolver rateHintStateGenerator, PersonItemsGenerator listItemsGenerator,
      DetailsCardSectionGenerator detailsCardSectionGenerator) {
    return new PersonDataLoader(customFieldsGenerator, rateHintStateGenerator, listItemsGenerator, detailsCardSectionGenerator);
  }
}
