/*
 * Builds a live stream of person profiles for three kinds of person entity: a saved contact, an
 * event person and a user. For a contact or user, one repository query is read and a builder is
 * chosen by which fragment of the response is non-null. Each builder starts from
 * applyDefaultProfile's general card and passes its other cards to withCards. For an event person,
 * repository data is joined with meeting data, the meeting button is set and meeting cards are
 * added. getPersonProfile then combines the chosen stream with an optional string per entity and
 * patches the general and contact info cards in every emission.
 */
package com.dravono.apps.feature.people.person

import app.form.field.CustomFieldSection
import app.form.field.TextValue
import com.dravono.apps.core.ui.utils.getResourceColor
import android.content.res.Resources

import com.dravono.apps.android.coreapi.fragment.Connection
import com.dravono.apps.android.coreapi.fragment.ConnectionContact
import com.dravono.apps.android.coreapi.fragment.ConnectionUser
import com.dravono.apps.android.coreapi.fragment.PublicPerson
import com.dravono.apps.android.coreapi.fragment.PublicUser
import com.dravono.apps.android.coreapi.fragment.SelfUser
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.common.rxUtils.mapToOptional
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.EventPersonRepository
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateProvider
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.converters.CompanyConverter
import com.dravono.apps.feature.people.person.converters.ContactRequestConverter
import com.dravono.apps.feature.people.person.generators.DetailsCardGenerator
import com.dravono.apps.feature.people.person.generators.MeetingButtonStateGenerator
import com.dravono.apps.feature.people.person.generators.PeopleCustomFieldsGenerator
import com.dravono.apps.feature.people.person.generators.RatingVisibilityResolver
import com.dravono.apps.feature.people.person.generators.UserStatusIconAndTitleGenerator
import com.dravono.apps.feature.people.person.meeting.RatePromptResolver
import com.dravono.apps.feature.people.person.meeting.UserMeetingDataProvider

import app.data.factories.SelfCustomFieldsFromEventData
import app.data.factories.UserDetailsConverter
import app.people.di.EventContext
import app.people.di.EditableCustomFields
import app.people.di.EditableProfile
import app.contacts.PostalAddress
import app.contacts.PersonEntity
import exhibitor2.ExhibitorMapper
import sections.ExhibitorSection
import dataconverter.core.BaseRequestDataConverter
import app.util.ScopeId
import app.people.card.PeopleCard
import person.mapping.BasicUserMapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle

/**
 * Every collaborator is injected, and the class declares no var fields. Each call therefore builds
 * its own independent stream.
 */
class PersonProfileFetcher @Inject constructor(
    private val resources: Resources,
    private val userRepository: ContactRepository,
    private val sessionManager: SessionManager,
    private val peopleCustomFieldsGenerator: PeopleCustomFieldsGenerator,
    private val connectionRequestSectionGenerator: ContactRequestConverter,
    private val exhibitorConverter: ExhibitorMapper,
    private val companySectionConverter: CompanyConverter,
    private val guestPersonDetector: GuestAccessChecker,
    private val simpleUserConverter: BasicUserMapper,
    private val userStatusIconAndTitleGenerator: UserStatusIconAndTitleGenerator,
    private val userInfoVisibilityDecisionMaker: PersonAccessPolicy,
    private val meetingButtonStateGenerator: MeetingButtonStateGenerator,
    private val rateHintStateGenerator: RatingVisibilityResolver,
    private val detailsCardGenerator: DetailsCardGenerator,
    private val meetingCardsProvider: UserMeetingDataProvider,
    private val userProfileBookedMeetingConverter: MeetingUiStateProvider,
    private val meetingRatePromptResolver: RatePromptResolver,
    private val personRepository: EventPersonRepository,
    private val personDomainDataToViewDataConverter: PersonDataLoader,
    private val baseRequestDataConverter: BaseRequestDataConverter,
    private val userDetailsConverter: UserDetailsConverter,
) {

    /**
     * Shared fallback returned whenever the expected fragment or public person is missing. It has
     * no cards, no ids and hidden hint states.
     */
    private val emptyProfile = PersonProfile(
        cards = emptyList(),
        displayMeetingFeedbackHint = MeetingFeedbackState.Hidden,
        connectionId = null,
        userId = null,
        editableProfile = null,
        hintState = RateHintState.HIDDEN
    )

    /**
     * combineLatest emits only after both inner streams have emitted once, and then again on each
     * later emission from either one. Until the optional string arrives, no profile is emitted.
     */
    fun getPersonProfile(personEntity: PersonEntity, eventId: String?): Observable<PersonProfile> {
        return Observable.combineLatest(
            fetchEventPersonOrContact(personEntity, eventId),
            fetchExportedContactForEntity(personEntity)
        ) { profile: PersonProfile, optionalUrl: Optional<String> ->
            var finalProfile = profile

            // Guests restricted for the event never see the user info
            val generalSection = profile.cards.filterIsInstance<GeneralSection>().firstOrNull()
            // Every GeneralSection card in the list is replaced by the copy built from the first
            // one found.
            if (generalSection != null) {
                // connectVisible becomes true when the guest checker reports the event as
                // restricted, and otherwise keeps the builder's value. Here eventId may be null,
                // and it is passed as it is.
                val newGeneralSection = generalSection.copy(
                    connectVisible = guestPersonDetector.isRestrictedForEvent(eventId) ||
                        generalSection.connectVisible
                )
                // The profile is copied rather than changed, and each emission starts again from
                // the incoming profile. Patches from an earlier emission therefore never build up.
                finalProfile = profile.copy(
                    cards = profile.cards.map { if (it is GeneralSection) newGeneralSection else it }
                )
            }

            // Attach the exported contact url to the connection section
            val contactInfoSection = finalProfile.cards.filterIsInstance<ContactInfoSection>().singleOrNull()
            // singleOrNull gives null for zero or for several contact info cards. With two such
            // cards, no value is attached.
            if (contactInfoSection != null) {
                // An empty Optional sets pdfUrl back to null. This matches the null that
                // buildConnectionSection always starts with.
                val newContactInfoSection = contactInfoSection.copy(pdfUrl = optionalUrl.orElse(null))
                finalProfile = finalProfile.copy(
                    cards = finalProfile.cards.map { if (it is ContactInfoSection) newContactInfoSection else it }
                )
            }
            finalProfile
        }
    }

    /**
     * Emits a single empty Optional without touching the repository when there is no user id or
     * the session is logged out. Contact entities always take this branch.
     */
    private fun fetchExportedContactOptional(userId: String?): Observable<Optional<String>> {
        return if (userId == null || sessionManager.isLoggedIn().not()) {
            Observable.just(Optional.empty())
        } else {
            // Otherwise the repository's connection id stream for the user is wrapped into
            // Optionals and turned into an Observable. Each later change to that id re-triggers
            // the combine in getPersonProfile.
            userRepository.observeConnectionId(userId).mapToOptional().toObservable()
        }
    }

    /**
     * Self custom fields are needed only for the self profile. The caller passes a null eventId
     * for other users so that no custom field request is made.
     */
    private fun fetchUser(userId: String, eventId: String?): Observable<PersonProfile> {
        // Optionally fetch self custom fields if event id is provided
        val fetchSelfUserCF: Observable<Optional<SelfCustomFieldsFromEventData>> = if (eventId != null) {
            // Each emission of the custom fields stream is wrapped in Optional, so combineLatest
            // can also pair with the empty case.
            userRepository.getSelfCustomFields(eventId).map { Optional.of(it) }
        } else {
            Observable.just(Optional.empty())
        }

        // Destructures the Pair from the Kotlin Observables helper. The builder is chosen again on
        // every emission of either the user query or the custom fields.
        return Observables.combineLatest(userRepository.getUser(userId), fetchSelfUserCF).map { (poc, customFieldsFetchResult) ->
            val publicUser = poc.user?.onCore_PublicUser?.publicUser
            val connectionUser = poc.user?.onCore_ConnectionUser?.connectionUser
            val selfUser = poc.user?.onCore_SelfUser?.selfUser

            // Order matters: the public fragment is checked first, then the connection, then the
            // self fragment. The first non-null one wins, and a response with none of them yields
            // emptyProfile.
            when {
                publicUser != null        -> buildPublicUserProfile(publicUser, eventId)
                connectionUser != null    -> buildConnectionUserProfile(connectionUser, eventId)
                selfUser != null          -> buildSelfUserProfile(selfUser, customFieldsFetchResult.orElse(null))
                // Otherwise, it's an empty profile
                else                      -> emptyProfile
            }
        }
    }

    /**
     * A contact id can resolve either to a plain contact or to a connection with a platform user.
     * The query result decides which builder runs.
     */
    private fun fetchContact(contactId: String, eventId: String?): Observable<PersonProfile> {
        return userRepository.getConnectionQuery(contactId).map { poc ->
            val connectionUser = poc.connection?.onCore_ConnectionUser?.connectionUser
            val connectionContact = poc.connection?.onCore_ConnectionContact?.connectionContact

            // Checks the contact fragment before the connection user fragment. If both were
            // present, the contact profile would be built.
            when {
                connectionContact != null -> buildContactProfile(connectionContact)
                connectionUser != null    -> buildConnectionUserProfile(connectionUser, eventId)
                else                      -> emptyProfile
            }
        }
    }

    /**
     * Dispatches on the sealed entity type. The when is exhaustive, so adding a new entity subtype
     * will not compile until it is handled here.
     */
    private fun fetchEventPersonOrContact(personEntity: PersonEntity, eventId: String?): Observable<PersonProfile> {
        return when (personEntity) {
            is PersonEntity.ContactEntity -> fetchContact(personEntity.contactId, eventId)
            is PersonEntity.EventPersonEntity -> fetchEventPersonProfile(
                personEntity.eventPersonId,
                personEntity.userId,
                personEntity.personContext
            )

            is PersonEntity.UserEntity -> {
                // The event id is forwarded only when the requested user is the signed-in user.
                // For example, viewing another user with eventId "e1" calls fetchUser(id, null),
                // and no self custom fields are requested.
                val userId = userRepository.getSelfId()
                if (userId == personEntity.userId) {
                    fetchUser(personEntity.userId, eventId)
                } else {
                    fetchUser(personEntity.userId, null)
                }
            }
        }
    }


    /**
     * Builds the editable profile of the signed-in user. The custom fields argument is null when
     * no event was given.
     */
    private fun buildSelfUserProfile(self: SelfUser, customFieldsFromEventData: SelfCustomFieldsFromEventData?): PersonProfile {
        val publicUser = self.publicUser
        // Without a public person there is nothing to show, so the shared empty profile is
        // returned instead.
        val publicPerson = publicUser.publicPerson ?: return emptyProfile

        val (detailsCard, editableProfile) = buildSelfUserInfo(self, customFieldsFromEventData)
        // groupBySection returns a map keyed by nullable section info. The null key holds fields
        // that belong to no section, and those are shown inside the about me card.
        val sectionToCustomFieldMap = customFieldsFromEventData?.eventPersonFields
            ?.customFields
            ?.let { peopleCustomFieldsGenerator.groupBySection(it, true) }

        // Entries with a null section are dropped by mapNotNull, because they already appear in
        // the about me card. Each remaining section becomes an editable card. The result is an
        // array so it can be spread into listOfNotNull.
        val customFieldsGroupedBySection = sectionToCustomFieldMap
            ?.entries
            ?.mapNotNull { (sectionInfo, customFields) ->
                sectionInfo?.let { section ->
                    CustomFieldsSectionWrapper(
                        CustomFieldSection(
                            title = TextValue(section.id, section.text),
                            fields = customFields,
                            isEditable = true,
                        )
                    )
                }
            }
            .orEmpty()
            .toTypedArray()

        // isSelf is true here, which makes applyDefaultProfile hide the block menu and mark the
        // general card as self.
        val profileBuilder = applyDefaultProfile(
            publicPerson = publicPerson,
            publicUserId = publicUser.id,
            isSelf = true,
            rateHintState = RateHintState.HIDDEN
        )

        // Card order is about me, then one card per custom field section, then details, then
        // company. listOfNotNull drops a null company card. The editable profile is copied in
        // last, because applyDefaultProfile always sets it to null.
        return profileBuilder
            .withCards(
                listOfNotNull(
                    AboutMeSection(
                        biography = publicPerson.biography,
                        customFieldsWithoutSection = sectionToCustomFieldMap?.get(null),
                        isEditMode = true
                    ),
                    *customFieldsGroupedBySection,
                    detailsCard,
                    buildCompanySection(publicPerson, true)
                )
            )
            .copy(editableProfile = editableProfile)
    }

    /**
     * Builds the profile of a user who is already a connection. It includes connection metadata,
     * and its rate hint is derived from the connection's rating and creation time.
     */
    private fun buildConnectionUserProfile(
        connection: ConnectionUser,
        eventId: String?,
    ): PersonProfile {
        val publicUser = connection.publicUser
        val publicPerson = publicUser.publicPerson ?: return emptyProfile
        val contact = connection.connection
        // The third positional argument fills connectionId, so both userId and connectionId get
        // the public user id here.
        val profileBuilder = applyDefaultProfile(
            publicPerson,
            publicUser.id,
            publicUser.id,
            rateHintState = rateHintStateGenerator.resolveRatingVisibility(contact.rating, contact.createdAt)
        )
        // Pending received requests come first, then details, bravano, company, connection and
        // common connections; absent sections are dropped by listOfNotNull.
        return profileBuilder.withCards(
            listOfNotNull(
                *buildConnectionRequestSections(publicUser),
                buildConnectionUserInfo(connection),
                buildExhibitorSection(publicUser, eventId),
                buildCompanySection(publicPerson, false),
                buildConnectionSection(contact),
                buildCommonConnections(publicUser)
            )
        )
    }

    /**
     * Builds the profile of a user who is not a connection. It has no connection card and keeps
     * the rate hint hidden.
     */
    private fun buildPublicUserProfile(
        user: PublicUser,
        eventId: String?,
    ): PersonProfile {
        val publicPerson = user.publicPerson ?: return emptyProfile
        return applyDefaultProfile(
            publicPerson = publicPerson,
            publicUserId = user.id,
            rateHintState = RateHintState.HIDDEN,
        ).withCards(
            listOfNotNull(
                *buildConnectionRequestSections(user),
                buildPublicUserInfo(user),
                buildExhibitorSection(user, eventId),
                buildCompanySection(publicPerson, false),
                buildCommonConnections(user)
            )
        )
    }


    /**
     * Builds the profile of a contact without a platform user. userId stays null, and connectionId
     * is the contact's own id.
     */
    private fun buildContactProfile(contact: ConnectionContact): PersonProfile {
        val publicPerson = contact.publicPerson
        val connection = contact.connection

        // Because userId is null, any later step that keys on userId has no user id for this
        // profile.
        return applyDefaultProfile(
            publicPerson = publicPerson,
            publicUserId = null,
            connectionId = contact.id,
            rateHintState = rateHintStateGenerator.resolveRatingVisibility(connection.rating, connection.createdAt)
        ).withCards(
            listOfNotNull(
                buildContactInfo(contact),
                buildCompanySection(publicPerson, false),
                buildConnectionSection(connection)
            )
        )
    }

    /**
     * Only received requests produce a card. Other request kinds give a null
     * onCore_ConnectionRequestReceived and are dropped. Each kept request goes through two
     * converters in turn. The array is spread as the leading cards.
     */
    private fun buildConnectionRequestSections(user: PublicUser): Array<ConnectionRequestSection> =
        user.pendingRequests.mapNotNull { pendingRequest ->
            pendingRequest.request.onCore_ConnectionRequestReceived?.baseRequest?.let { baseRequest ->
                connectionRequestSectionGenerator.convert(baseRequestDataConverter.convert(baseRequest))
            }
        }.toTypedArray()

    /**
     * Returns null both without an event id and when the user has no non-null exhibitors.
     */
    private fun buildExhibitorSection(user: PublicUser, eventId: String?): BravanoSection? {
        // Bravano are mapped with the event id, so without an event there is no exhibitor
        // section.
        eventId ?: return null
        // takeIf turns an empty list into null, so no empty exhibitor card is shown. For example,
        // two exhibitors give a section with totalCount 2.
        return user.exhibitorList
            ?.filterNotNull()
            ?.map { exhibitorConverter.mapExhibitorInfo(it.basicExhibitorInfo, eventId) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { bravanoData ->
                BravanoSection(
                    ExhibitorSection(
                        title = resources.getString(R.string.person_exhibitor_section_title),
                        bravano = bravanoData,
                        totalCount = bravanoData.size
                    )
                )
            }
    }

    /**
     * Returns null when the user has no common connections object, or when no node carries basic
     * user info.
     */
    private fun buildCommonConnections(user: PublicUser): CommonConnectionsSection? {
        val commonConnections = user.commonConnections ?: return null
        val connections = commonConnections.nodes
            ?.filterNotNull()
            ?.mapNotNull { node ->
                node.basicUserInfo?.let { PeopleRow.PersonRow(simpleUserConverter.toBasicUser(it)) }
            }
            ?.nullIfEmptyCollection()
            ?: return null
        // A missing page info counts as zero. For example, three rows with no page info give a
        // PeopleCard holding three rows and a total of 0.
        val totalEdges = commonConnections.pageInfo?.pageInfo?.totalEdges ?: 0
        return CommonConnectionsSection(
            PeopleCard(R.string.person_common_connections, connections, totalEdges)
        )
    }

    /**
     * Collects the contact's own fields into a details card. The scanned card URL is passed only
     * on this path.
     */
    private fun buildContactInfo(contact: ConnectionContact): DetailsSection? {
        // Null entries and blank formatted numbers are removed before the card is built.
        val phoneNumbers = contact.phoneNumbers?.mapNotNull { it?.formattedNumber?.nullIfBlank() }
        val socialNetworks = contact.socialNetworks?.map { it?.socialNetwork }
        val addresses = contact.addresses?.mapNotNull { it?.address }
        val scannedCardUrl = contact.scannedCardUrl
        val detailsCard = detailsCardGenerator.createDetailsCard(
            socialNetworks?.filterNotNull(),
            contact.email,
            phoneNumbers,
            contact.websiteUrl,
            addresses,
            scannedCardUrl
        )
        // A details card with nothing to show is turned into null, so listOfNotNull leaves it out.
        return if (!detailsCard.empty) detailsCard else null
    }

    /**
     * Social networks come from the public user, while email, phones, website and addresses come
     * from the connection fragment itself.
     */
    private fun buildConnectionUserInfo(connection: ConnectionUser): DetailsSection? {
        val socialNetworks = connection.publicUser.socialNetworks?.filterNotNull()?.map { it.socialNetwork }
        // Null entries and blank numbers are dropped, the same as on the contact path.
        val phoneNumbers = connection.phoneNumbers?.mapNotNull { it?.formattedNumber.nullIfBlank() }
        val addresses = connection.addresses?.mapNotNull { it?.address }
        val detailsCard = detailsCardGenerator.createDetailsCard(
            socialNetworks,
            connection.email,
            phoneNumbers,
            connection.websiteUrl,
            addresses
        )
        return if (!detailsCard.empty) detailsCard else null
    }

    /**
     * Only social networks are passed, so the card is empty, and therefore null, whenever the user
     * has no non-null networks.
     */
    private fun buildPublicUserInfo(user: PublicUser): DetailsSection? {
        val socialNetworks = user.socialNetworks?.filterNotNull()?.map { it.socialNetwork }
        // The null arguments leave email, phones, website and addresses out for a public profile.
        val detailsCard = detailsCardGenerator.createDetailsCard(socialNetworks, null, null, null, null)
        return if (!detailsCard.empty) detailsCard else null
    }

    /**
     * Builds both the self details card and the editable form model from the same self fragment.
     * This way the two stay consistent, for example in the social media list.
     */
    private fun buildSelfUserInfo(
        self: SelfUser,
        customFieldsFromEventData: SelfCustomFieldsFromEventData?,
    ): Pair<DetailsSection, EditableProfile> {
        val publicUser = self.publicUser
        val publicPerson = publicUser.publicPerson
        val socialNetworks = publicUser.socialNetworks?.filterNotNull()?.map { it.socialNetwork }
        val phoneNumbers = self.phoneNumbers?.filterNotNull()?.mapNotNull { it.formattedNumber }
        val addresses = self.addresses?.filterNotNull()?.map { it.address }
        // The card is switched to edit mode. Its socialMedia is reused for the editable profile
        // below.
        val detailsCard = detailsCardGenerator.createDetailsCard(
            socialNetworks,
            self.email,
            phoneNumbers,
            self.websiteUrl,
            addresses
        ).copy(isEditMode = true)

        // Stays null when there is no event data or no event person fields. Otherwise the fields
        // are tied to the event and event person they belong to.
        val editableCustomFields = customFieldsFromEventData?.let { eventData ->
            eventData.eventPersonFields?.let { customFieldsData ->
                EditableCustomFields(
                    EventContext(eventId = eventData.eventId, eventName = eventData.eventTitle, eventPersonId = customFieldsData.eventPersonId),
                    peopleCustomFieldsGenerator.groupBySection(customFieldsData.customFields, true)
                )
            }
        }

        // The first number of each type wins. For example, the list [LANDLINE a, MOBILE b, MOBILE
        // c] gives mobile b and landline a.
        val mobileNumber = self.phoneNumbers
            ?.firstOrNull { it?.type == Core_PhoneNumberEnum.MOBILE }
            ?.formattedNumber
        val landlineNumber = self.phoneNumbers
            ?.firstOrNull { it?.type == Core_PhoneNumberEnum.LANDLINE }
            ?.formattedNumber
        // Only the first address is editable, and an address that converts to empty becomes null.
        val address = addresses?.firstOrNull()?.let { PostalAddress.fromFragment(it).orNullIfEmpty() }

        // A missing first or last name becomes an empty string, while the other optional fields
        // stay null.
        return detailsCard to EditableProfile(
            publicPerson?.firstName ?: "",
            publicPerson?.lastName ?: "",
            self.email,
            publicPerson?.photoUrl,
            publicPerson?.jobTitle,
            publicPerson?.organization,
            publicUser.biography,
            detailsCard.socialMedia,
            mobileNumber,
            landlineNumber,
            self.websiteUrl,
            address,
            editableCustomFields
        )
    }

    /**
     * The nested company fragment may be null. The converter gets it together with isSelf and may
     * return null, which listOfNotNull then drops.
     */
    private fun buildCompanySection(person: PublicPerson, isSelf: Boolean): CompanySection? {
        return companySectionConverter.convert(person.company?.company, isSelf)
    }

    /**
     * Every builder starts here. The result always holds exactly one general card, a null editable
     * profile and the given ids and rate hint state.
     */
    private fun applyDefaultProfile(
        publicPerson: PublicPerson,
        publicUserId: String? = null,
        connectionId: String? = null,
        isSelf: Boolean = false,
        rateHintState: RateHintState = RateHintState.HIDDEN,
    ): PersonProfile {
        // The user details drive both the status icon and title and the two visibility flags
        // passed into the general card.
        val userDetails = userDetailsConverter.toUserDetails(publicPerson.userInfo.userInfo)
        val statusIconAndTitle = userStatusIconAndTitleGenerator.generate(userDetails)
        // Missing names become empty strings, and blank job titles or organizations become null.
        // The meeting button state comes from the generator. The event person path may replace it
        // later in applyMeetingData.
        val generalSection = GeneralSection(
            publicPerson.firstName ?: "",
            publicPerson.lastName ?: "",
            publicPerson.jobTitle.nullIfBlank(),
            null,
            publicPerson.organization.nullIfBlank(),
            publicPerson.photoUrl,
            statusIconAndTitle?.iconRes,
            statusIconAndTitle?.textRes,
            userInfoVisibilityDecisionMaker.isPrivileged(userDetails),
            userInfoVisibilityDecisionMaker.isRestrictedView(userDetails),
            isSelf,
            meetingButtonStateGenerator.meetingButtonState
        )
        // The block menu is shown for every profile except the user's own.
        return PersonProfile(
            cards = listOf(generalSection),
            displayMeetingFeedbackHint = MeetingFeedbackState.Hidden,
            connectionId = connectionId,
            userId = publicUserId,
            editableProfile = null,
            hintState = rateHintState,
            showBlockMenu = !isSelf
        )
    }

    /**
     * Returns null for a null connection. pdfUrl starts as null and is filled later by
     * getPersonProfile.
     */
    private fun buildConnectionSection(
        connection: Connection?
    ): ContactInfoSection? = connection?.let {
        ContactInfoSection(
            tags = it.tags?.filterNotNull()?.map { tag ->
                TextTag(
                    tag.value,
                    resources.getResourceColor(R.color.connection_tag)
                )
            }?.nullIfEmptyCollection(),
            note = it.note.nullIfBlank(),
            connectionContext = it.event?.let { eventReference ->
                EventTarget.Event(
                    eventId = eventReference.id,
                    eventName = eventReference.title
                )
            },
            contextDate = it.createdAt,
            rating = it.rating?.toFloat(),
            vCardUrl = it.vcardUrl,
            pdfUrl = null
        )
    }

    /**
     * Contact entities carry no user id, so the exported value for them is always an immediate
     * empty Optional.
     */
    private fun PersonEntity.getUserId(): String? =
        when (this) {
            is PersonEntity.ContactEntity -> null
            is PersonEntity.EventPersonEntity -> userId
            is PersonEntity.UserEntity -> userId
        }

    /**
     * Bridges the entity type to the optional lookup used as the second input of getPersonProfile.
     */
    private fun fetchExportedContactForEntity(personEntity: PersonEntity): Observable<Optional<String>> =
        fetchExportedContactOptional(personEntity.getUserId())

    //region EventPerson
    private fun fetchEventPersonData(eventPersonId: String, personContext: ScopeId): Observable<PersonProfile> {
        // The repository flow is exposed as an Observable. concatMapSingle runs loadPersonData for
        // one emission at a time, in order, so a slow load holds back later updates instead of
        // racing them.
        return personRepository.observeEventPerson(
            personId = eventPersonId,
            eventId = personContext.toEventId()
        ).asObservable().concatMapSingle { eventPersonDomainData ->
            rxSingle {
                // rxSingle runs the suspending loader and emits its single result.
                personDomainDataToViewDataConverter.loadPersonData(eventPersonDomainData)
            }
        }
    }

    /**
     * Community scopes carry no event id. On that path the repository lookup gets null, and the
     * meeting button step is skipped.
     */
    private fun ScopeId.toEventId(): String? = when (this) {
        is ScopeId.Event2 -> eventId
        is ScopeId.Community2 -> null
    }

    /**
     * Combines person data with meeting data, so a change in either one rebuilds the profile. Both
     * streams must emit once before anything is shown.
     */
    private fun fetchEventPersonProfile(
        eventPersonId: String,
        userId: String?,
        personContext: ScopeId,
    ): Observable<PersonProfile> {
        return Observable.combineLatest(
            fetchEventPersonData(eventPersonId, personContext),
            meetingCardsProvider.observeUserMeetingData(
                userId = userId,
                eventId = personContext.toEventId(),
                eventPersonId = eventPersonId
            ).asObservable()
        ) { personProfile: PersonProfile, meetingState: MeetingSchedule ->
            PersonProfileWithMeetingData(personProfile, meetingState)
        }.concatMapSingle { pomd ->
            val userMeetingData = pomd.userMeetingData
            // Meeting button state is applied before the meeting cards are added, and
            // concatMapSingle keeps these rebuilds in emission order.
            rxSingle {
                addMeetingCards(
                    eventPersonId = eventPersonId,
                    personProfile = applyMeetingData(pomd.personProfile, personContext.toEventId(), userMeetingData),
                    userMeetingData = userMeetingData,
                )
            }
        }
    }
//endregion

    private fun applyMeetingData(
        personProfile: PersonProfile,
        eventId: String?,
        userMeetingData: MeetingSchedule,
    ): PersonProfile {

        // Only the first general card is read. Every general card in the list is then replaced by
        // its copy.
        val generalSection = personProfile.cards.filterIsInstance<GeneralSection>().firstOrNull()

        // Without a general card or an event id, the profile passes through unchanged and keeps
        // the generator's button state.
        return if (generalSection != null && eventId != null) {

            // The checks run in priority order: restricted for the event gives Enabled, available
            // slots give Disabled, and anything else gives Hidden.
            val meetingDisplayData = if (guestPersonDetector.isRestrictedForEvent(eventId)) {
                MeetingButtonState.Enabled
            } else if (userMeetingData is MeetingSchedule.AvailableSlots) {
                MeetingButtonState.Disabled
            } else {
                MeetingButtonState.Hidden
            }

            val newGeneralSection = generalSection.copy(
                meetingButtonState = meetingDisplayData
            )

            personProfile.copy(cards = personProfile.cards.map { if (it is GeneralSection) newGeneralSection else it })
        } else {
            personProfile
        }
    }

    /**
     * Suspends because it is called from inside rxSingle. It adds the cards for the meeting data
     * and stores the rate prompt and meeting data on the profile.
     */
    private suspend fun addMeetingCards(
        eventPersonId: String,
        personProfile: PersonProfile,
        userMeetingData: MeetingSchedule,
    ): PersonProfile {
        // The rate prompt is resolved from the profile's past meetings, with an empty list when
        // that value is null, together with the current meeting data.
        val ratePromptState = meetingRatePromptResolver.resolve(personProfile.pastMeetingsToShow.orEmpty(), userMeetingData)
        // Available slots add one meeting card, and future meetings add one booked card per
        // meeting. For example, two future meetings add two BookedMeetingCardWrapper cards, each
        // built with the schedule's event id.
        val profileWithMeetingCards = when (userMeetingData) {
            is MeetingSchedule.AvailableSlots -> personProfile.withCard(MeetingCardWrapper(userMeetingData.meetingCard))
            is MeetingSchedule.FutureMeetings -> personProfile.withCards(
                userMeetingData.futureMeetings.map { bookedMeeting ->
                    BookedMeetingCardWrapper(
                        userProfileBookedMeetingConverter.createForEventPerson(
                            userMeetingData.eventId,
                            bookedMeeting.meetingData,
                            eventPersonId
                        )
                    )
                }
            )
            // With no schedule the cards stay as they are, but the prompt and meeting data are
            // still stored below.
            MeetingSchedule.NoSchedule -> personProfile
        }
        // Storing userMeetingData on the profile lets later readers of the profile see which
        // schedule produced these cards.
        return profileWithMeetingCards.copy(
            displayMeetingFeedbackHint = ratePromptState,
            userMeetingData = userMeetingData
        )
    }

}
