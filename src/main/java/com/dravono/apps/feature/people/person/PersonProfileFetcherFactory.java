/*
 * Builds PersonProfileFetcher objects out of 21 dependencies that arrive as providers and are kept
 * in final fields. create() wraps the providers in a factory, and get() resolves each of them and
 * passes the values to newInstance(), which calls the fetcher's constructor with the same argument
 * order. The factory itself holds nothing but those providers, so each dependency's lifetime comes
 * from its own binding and not from this class. Its scope metadata carries no value, and get()
 * builds a new fetcher on every call, so two callers never receive the same fetcher from here.
 */
package com.dravono.apps.feature.people.person;

import android.content.res.Resources;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.core.data.repository.EventPersonRepository;
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateProvider;
import com.dravono.apps.feature.people.person.converters.CompanyConverter;
import com.dravono.apps.feature.people.person.converters.ContactRequestConverter;
import com.dravono.apps.feature.people.person.generators.DetailsCardGenerator;
import com.dravono.apps.feature.people.person.generators.MeetingButtonStateGenerator;
import com.dravono.apps.feature.people.person.generators.PeopleCustomFieldsGenerator;
import com.dravono.apps.feature.people.person.generators.RatingVisibilityResolver;
import com.dravono.apps.feature.people.person.generators.UserStatusIconAndTitleGenerator;
import com.dravono.apps.feature.people.person.meeting.RatePromptResolver;
import com.dravono.apps.feature.people.person.meeting.UserMeetingDataProvider;
import dataconverter.core.BaseRequestDataConverter;
import exhibitor2.ExhibitorMapper;
import app.data.factories.UserDetailsConverter;
import person.mapping.BasicUserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies PersonProfileFetcher, which takes 21 dependencies. Field and parameter names follow the
 * fetcher's constructor rather than the types they hold, so guestPersonDetector, for example,
 * carries a GuestAccessChecker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonProfileFetcherFactory implements Factory<PersonProfileFetcher> {
  // Only the provider is stored, so the Resources a fetcher receives is whatever this provider
  // returns at the moment get() runs, not at factory construction.
  private final Provider<Resources> resources;

  // Typed ContactRepository despite the field name, and kept apart from personRepository below,
  // which is an EventPersonRepository; the two are separate dependencies of the fetcher.
  private final Provider<ContactRepository> userRepository;

  // SessionManager reaches the fetcher as its third constructor argument, and get() resolves it
  // third.
  private final Provider<SessionManager> sessionManager;

  private final Provider<PeopleCustomFieldsGenerator> peopleCustomFieldsGenerator;

  // ContactRequestConverterFactory in the converters package builds a new ContactRequestConverter
  // on each get(), so if this provider is that factory, every fetcher gets its own converter.
  private final Provider<ContactRequestConverter> connectionRequestSectionConverter;

  // Holds an ExhibitorMapper even though the field says converter; get() passes it as the sixth
  // constructor argument.
  private final Provider<ExhibitorMapper> exhibitorConverter;

  // CompanyConverterFactory wraps the current CompanyMapper in a new CompanyConverter per call, so
  // a fetcher built through that factory holds a converter no other fetcher shares.
  private final Provider<CompanyConverter> companyConverter;

  // GuestAccessChecker, PersonAccessPolicy and PersonDataLoader are the types built by
  // GuestAccessCheckerFactory, PersonAccessPolicyFactory and PersonDataLoaderFactory in this package.
  private final Provider<GuestAccessChecker> guestPersonDetector;

  // BasicUserMapper comes from a different package than the converters above; only its provider is
  // kept here.
  private final Provider<BasicUserMapper> basicUserMapper;

  // Its value reaches the fetcher as the tenth argument, straight after basicUserMapper.
  private final Provider<UserStatusIconAndTitleGenerator> userStatusIconAndTitleGenerator;

  // Typed PersonAccessPolicy; the field name follows the fetcher's parameter, so search by type
  // when tracing where it is bound.
  private final Provider<PersonAccessPolicy> userInfoVisibilityDecisionMaker;

  // MeetingButtonStateGenerator is resolved twelfth in get(), between the access policy and the
  // rating resolver.
  private final Provider<MeetingButtonStateGenerator> meetingButtonStateGenerator;

  // RatingVisibilityResolver and PeopleCustomFieldsGenerator reach the fetcher twice: directly
  // here and again inside PersonDataLoader. Whether both paths hold the same instance depends on
  // how those providers are scoped.
  private final Provider<RatingVisibilityResolver> rateHintStateGenerator;

  // DetailsCardGenerator is a separate type from the DetailsCardSectionGenerator that
  // CommonSectionsGeneratorFactory asks for, so changing one binding does not affect the other.
  private final Provider<DetailsCardGenerator> detailsCardGenerator;

  // This is a provider of a UserMeetingDataProvider, so get() on it returns the data provider
  // object itself, not meeting data.
  private final Provider<UserMeetingDataProvider> meetingCardsProvider;

  // Holds a MeetingUiStateProvider under a converter-style name; as with the field above, calling
  // get() yields that provider object.
  private final Provider<MeetingUiStateProvider> bookedMeetingConverter;

  // RatePromptResolver comes from the meeting package and is distinct from the
  // RatingVisibilityResolver held in rateHintStateGenerator.
  private final Provider<RatePromptResolver> meetingRatePromptResolver;

  // EventPersonRepository, passed eighteenth; do not confuse it with userRepository, which holds a
  // ContactRepository.
  private final Provider<EventPersonRepository> personRepository;

  // Holds a PersonDataLoader; since that loader also carries some of the same dependency types,
  // the fetcher can end up with two paths to the same kind of object.
  private final Provider<PersonDataLoader> personDomainDataToViewDataConverter;

  // BaseRequestDataConverter comes from a library package outside this feature and is resolved
  // only when get() runs.
  private final Provider<BaseRequestDataConverter> baseRequestDataConverter;

  // The last of the 21 providers, and the last argument in get(), create() and newInstance()
  // alike.
  private final Provider<UserDetailsConverter> userDetailsConverter;

  public PersonProfileFetcherFactory(Provider<Resources> resources, Provider<ContactRepository> userRepository,
      Provider<SessionManager> sessionManager,
      Provider<PeopleCustomFieldsGenerator> peopleCustomFieldsGenerator,
      Provider<ContactRequestConverter> connectionRequestSectionConverter,
      Provider<ExhibitorMapper> exhibitorConverter, Provider<CompanyConverter> companyConverter,
      Provider<GuestAccessChecker> guestPersonDetector, Provider<BasicUserMapper> basicUserMapper,
      Provider<UserStatusIconAndTitleGenerator> userStatusIconAndTitleGenerator,
      Provider<PersonAccessPolicy> userInfoVisibilityDecisionMaker,
      Provider<MeetingButtonStateGenerator> meetingButtonStateGenerator,
      Provider<RatingVisibilityResolver> rateHintStateGenerator,
      Provider<DetailsCardGenerator> detailsCardGenerator,
      Provider<UserMeetingDataProvider> meetingCardsProvider,
      Provider<MeetingUiStateProvider> bookedMeetingConverter,
      Provider<RatePromptResolver> meetingRatePromptResolver,
      Provider<EventPersonRepository> personRepository,
      Provider<PersonDataLoader> personDomainDataToViewDataConverter,
      Provider<BaseRequestDataConverter> baseRequestDataConverter,
      Provider<UserDetailsConverter> userDetailsConverter) {
    // The constructor only stores the providers and calls none of them, so building this factory
    // creates none of its dependencies.
    this.resources = resources;
    this.userRepository = userRepository;
    this.sessionManager = sessionManager;
    this.peopleCustomFieldsGenerator = peopleCustomFieldsGenerator;
    this.connectionRequestSectionConverter = connectionRequestSectionConverter;
    this.exhibitorConverter = exhibitorConverter;
    this.companyConverter = companyConverter;
    this.guestPersonDetector = guestPersonDetector;
    this.basicUserMapper = basicUserMapper;
    this.userStatusIconAndTitleGenerator = userStatusIconAndTitleGenerator;
    this.userInfoVisibilityDecisionMaker = userInfoVisibilityDecisionMaker;
    this.meetingButtonStateGenerator = meetingButtonStateGenerator;
    this.rateHintStateGenerator = rateHintStateGenerator;
    this.detailsCardGenerator = detailsCardGenerator;
    this.meetingCardsProvider = meetingCardsProvider;
    this.bookedMeetingConverter = bookedMeetingConverter;
    this.meetingRatePromptResolver = meetingRatePromptResolver;
    this.personRepository = personRepository;
    this.personDomainDataToViewDataConverter = personDomainDataToViewDataConverter;
    this.baseRequestDataConverter = baseRequestDataConverter;
    // Each field is assigned once and all are final, so the set of providers a factory uses is
    // fixed for its whole life.
    this.userDetailsConverter = userDetailsConverter;
  }

  // Implements Dagger's Factory contract; code holding this object as a Provider of
  // PersonProfileFetcher reaches the fetcher only through this method.
  @Override
  public PersonProfileFetcher get() {
    // Each call resolves all 21 providers left to right in field order and builds a new fetcher.
    // An unscoped dependency is therefore new for each fetcher, and if any provider throws, the
    // whole call fails with nothing returned.
    return newInstance(resources.get(), userRepository.get(), sessionManager.get(), peopleCustomFieldsGenerator.get(), connectionRequestSectionConverter.get(), exhibitorConverter.get(), companyConverter.get(), guestPersonDetector.get(), basicUserMapper.get(), userStatusIconAndTitleGenerator.get(), userInfoVisibilityDecisionMaker.get(), meetingButtonStateGenerator.get(), rateHintStateGenerator.get(), detailsCardGenerator.get(), meetingCardsProvider.get(), bookedMeetingConverter.get(), meetingRatePromptResolver.get(), personRepository.get(), personDomainDataToViewDataConverter.get(), baseRequestDataConverter.get(), userDetailsConverter.get());
  }

  // Keeps the constructor's parameter order; the 21 types are all distinct, so a misplaced
  // argument fails to compile.
  public static PersonProfileFetcherFactory create(Provider<Resources> resources,
      Provider<ContactRepository> userRepository, Provider<SessionManager> sessionManager,
      Provider<PeopleCustomFieldsGenerator> peopleCustomFieldsGenerator,
      Provider<ContactRequestConverter> connectionRequestSectionConverter,
      Provider<ExhibitorMapper> exhibitorConverter, Provider<CompanyConverter> companyConverter,
      Provider<GuestAccessChecker> guestPersonDetector, Provider<BasicUserMapper> basicUserMapper,
      Provider<UserStatusIconAndTitleGenerator> userStatusIconAndTitleGenerator,
      Provider<PersonAccessPolicy> userInfoVisibilityDecisionMaker,
      Provider<MeetingButtonStateGenerator> meetingButtonStateGenerator,
      Provider<RatingVisibilityResolver> rateHintStateGenerator,
      Provider<DetailsCardGenerator> detailsCardGenerator,
      Provider<UserMeetingDataProvider> meetingCardsProvider,
      Provider<MeetingUiStateProvider> bookedMeetingConverter,
      Provider<RatePromptResolver> meetingRatePromptResolver,
      Provider<EventPersonRepository> personRepository,
      Provider<PersonDataLoader> personDomainDataToViewDataConverter,
      Provider<BaseRequestDataConverter> baseRequestDataConverter,
      Provider<UserDetailsConverter> userDetailsConverter) {
    // Passes every provider through without checks, so a null provider goes unnoticed until the
    // first get() calls it and throws a NullPointerException there.
    return new PersonProfileFetcherFactory(resources, userRepository, sessionManager, peopleCustomFieldsGenerator, connectionRequestSectionConverter, exhibitorConverter, companyConverter, guestPersonDetector, basicUserMapper, userStatusIconAndTitleGenerator, userInfoVisibilityDecisionMaker, meetingButtonStateGenerator, rateHintStateGenerator, detailsCardGenerator, meetingCardsProvider, bookedMeetingConverter, meetingRatePromptResolver, personRepository, personDomainDataToViewDataConverter, baseRequestDataConverter, userDetailsConverter);
  }

  // Takes resolved dependencies instead of providers and hands them to the constructor unchanged,
  // nulls included.
  public static PersonProfileFetcher newInstance(Resources resources, ContactRepository userRepository,
      SessionManager sessionManager, PeopleCustomFieldsGenerator peopleCustomFieldsGenerator,
      ContactRequestConverter connectionRequestSectionConverter, ExhibitorMapper exhibitorConverter,
      CompanyConverter companyConverter, GuestAccessChecker guestPersonDetector,
      BasicUserMapper basicUserMapper, UserStatusIconAndTitleGenerator userStatusIconAndTitleGenerator,
      PersonAccessPolicy userInfoVisibilityDecisionMaker,
      MeetingButtonStateGenerator meetingButtonStateGenerator,
      RatingVisibilityResolver rateHintStateGenerator, DetailsCardGenerator detailsCardGenerator,
      UserMeetingDataProvider meetingCardsProvider, MeetingUiStateProvider bookedMeetingConverter,
      RatePromptResolver meetingRatePromptResolver, EventPersonRepository personRepository,
      PersonDataLoader personDomainDataToViewDataConverter,
      BaseRequestDataConverter baseRequestDataConverter, UserDetailsConverter userDetailsConverter) {
    // Static and independent of any factory instance, so a fetcher can be built from objects
    // already in hand; each parameter lands in the same position in the fetcher's constructor, so
    // both lists must change together.
    return new PersonProfileFetcher(resources, userRepository, sessionManager, peopleCustomFieldsGenerator, connectionRequestSectionConverter, exhibitorConverter, companyConverter, guestPersonDetector, basicUserMapper, userStatusIconAndTitleGenerator, userInfoVisibilityDecisionMaker, meetingButtonStateGenerator, rateHintStateGenerator, detailsCardGenerator, meetingCardsProvider, bookedMeetingConverter, meetingRatePromptResolver, personRepository, personDomainDataToViewDataConverter, baseRequestDataConverter, userDetailsConverter);
  }
}
