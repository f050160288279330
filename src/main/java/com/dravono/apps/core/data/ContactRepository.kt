/*
 * Connects the GraphQL core API client, the local database and the scan store so callers can read
 * and update contacts, connections, meetings, the user's own profile and uploaded images. Most
 * methods pass a call straight to one of these collaborators and reshape the result with small
 * mapper objects. Heavier paths: getMyConnections emits the cached contacts and then every server
 * page, merged, mapped and upserted; syncContactInfos and syncOfflineScans replay locally stored
 * edits and scans in batches of seven; uploadImage requests an upload target before posting the
 * file. Two relays in the companion are shared by all instances and announce deleted connections
 * and newly pending requests or meetings.
 */
package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Maybe
import android.net.Uri
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.UserTagsQuery
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput
import com.dravono.apps.android.coreapi.type.Core_CompanyInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.common.rxUtils.nullableToSingle
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.ImageUploadApi
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.graphql.GraphQLResponseException
import com.dravono.apps.core.graphql.toOptional
import company.CompanyDomainData
import company.CompanyMapper
import app.database.Contact
import app.database.ContactStatus
import app.database.ContactTag
import app.database.ContactType
import app.di.geo.DatabaseRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.Logger
import app.di.meeting.UserMeetingsData
import app.di.meeting.UserMeetingsDataConverter
import app.offline.ContactInfo
import app.offline.OfflineScan
import app.offline.ScanCodeError
import app.offline.ScannedConnection
import app.data.factories.SelfCustomFieldsFromEventData
import app.data.factories.SelfCustomFieldsMapper
import app.data.factories.SimpleUserDataToUpdate
import app.util.SchedulerProvider

/**
 * The coroutine-based calls switch to ioDispatcher, while the Rx chains move onto
 * schedulerProvider.ioScheduler.
 */
class ContactRepository @Inject constructor(
        private val db: DatabaseRepository,
        private val sessionManager: SessionManager,
        private val coreClient: CoreApiRepository,
        private val utilsRepository: ScanRepository,
        private val amazonClient: ImageUploadApi,
        private val schedulerProvider: SchedulerProvider,
        private val userMeetingsQueryConverter: UserMeetingsDataConverter,
        private val companyDataConverter: CompanyMapper,
        private val selfCustomFieldsFromEventConverter: SelfCustomFieldsMapper,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun observeConnectionId(connectionId: String): Maybe<String> {
        return coreClient.exportConnectionInfoAsPdf(connectionId)
    }

    fun observeSelfId(): Single<String> {
        return coreClient.exportContact()
    }

    fun getUserConnections(
            userId: String,
            after: String?
    ): Observable<Page<BasicUserInfo>> {
        return coreClient.listCommonConnections(userId, after)
    }

    /**
     * Each emitted page has every element converted by companyDataConverter into
     * CompanyDomainData; the page structure itself is kept by Page.map.
     */
    fun getCompanies(query: String?, afterCursor: String?): Observable<Page<CompanyDomainData>> =
            coreClient.searchCompanies(query, afterCursor).map { response ->
                response.map { element -> companyDataConverter.toDomainData(element) }
            }

    fun getConnectionQuery(connectionId: String): Observable<ConnectionQuery.Data> {
        return coreClient.getConnection(connectionId)
    }

    fun observeConnection(connectionId: String): Maybe<ContactInfo> {
        return db.getConnection(connectionId)
    }

    /**
     * A BehaviorRelay replays its latest value, so a new subscriber first receives the most
     * recently deleted id and then any later ones.
     */
    fun observeDeletedConnectionIds(): Observable<String> {
        return deletedConnectionRelay.asObservable()
    }

    fun searchMatchmakingCriteria(query: String): Observable<List<String>> =
            coreClient.getSuggestedMatchmakingCriteria(query)

    /**
     * Two sources race: the cached contacts from the database, and a full network load that is
     * mapped and upserted before it emits its contacts.
     */
    fun getMyConnections(): Observable<List<Contact>> {
        val cache = db.getContacts()
        // NetworkOnly bypasses the Apollo normalized cache; firstOrError takes the first emitted
        // page, requested 600 nodes at a time, and the private overload then loads and merges the
        // rest.
        val apiConnections = coreClient.listMyConnections(null, 600, FetchPolicy.NetworkOnly)
                .firstOrError()
                .flatMap { getMyConnections(it, FetchPolicy.NetworkOnly) }
                .map {
                    // Nodes that are neither a user nor a contact, or that lack an id or person
                    // info, become null and are dropped here.
                    it.items.mapNotNull {
                        it.toContactWithTags()
                    }
                }
                .flatMap {
                    // Contacts and their tags are written together, but only the contacts are
                    // emitted once the upsert completes.
                    db.upsertContacts(it)
                            .toSingleDefault(it.map { it.first })
                }
        // mergeDelayError emits each result as it finishes, so the cache still reaches the
        // observer when the network fails; the error is delivered only after both sources end.
        return Single.mergeDelayError(cache, apiConnections)
                .toObservable()
    }

    fun getMyEventConnections(eventId: String, after: String?): Observable<Page<BasicEventPersonInfo>> {
        return coreClient.listMyEventConnections(eventId, after).map(EventConnectionsMapper)
    }

    /**
     * The stored self id is turned into a Single, and the criteria are fetched for that id.
     */
    fun getMyMatchmakingCriteria(): Observable<List<String>> =
            sessionManager.getSelfId().nullableToSingle()
            .flatMapObservable { coreClient.getMyMatchmakingCriteria(it) }

    fun getContactInfos(): Single<List<ContactTag>> {
        return db.getContactTags()
    }

    /** The server exports the user's contacts and answers with the export's download URL. */
    fun exportContacts(): Single<String> = coreClient.exportContact()

    fun getSelfId(): String? {
        return sessionManager.getSelfId()
    }

    /**
     * Shares the replay-latest behaviour of the deleted-connection relay, carrying a person
     * identifier and its new status.
     */
    fun observePendingMeetings(): Observable<PersonIdentifierWithStatusChange> {
        return pendingMeetingsRelay.asObservable()
    }

    fun getSelfCustomFields(eventId: String): Observable<SelfCustomFieldsFromEventData> {
        return coreClient.getSelfCustomFields(eventId)
                .map { selfCustomFieldsFromEventConverter.mapSelfCustomFields(it) }
    }

    /**
     * Both relays live in the companion, so an event pushed by one repository instance reaches
     * observers subscribed through any other instance.
     */
    private companion object {
        private val deletedConnectionRelay: BehaviorRelay<String> =
                BehaviorRelay.create()
        val pendingMeetingsRelay: BehaviorRelay<PersonIdentifierWithStatusChange> =
                BehaviorRelay.create()
    }

    fun getUser(userId: String) = coreClient.getUser(userId)

    /**
     * Null emissions from the API flow are skipped, and flowOn moves both the upstream call and
     * the conversion onto ioDispatcher.
     */
    fun getMeetingsWithUser(userId: String, eventId: String, eventPersonId: String): Flow<UserMeetingsData> =
            coreClient.listMeetingsWithUser(userId, eventId, eventPersonId)
                    .filterNotNull()
                    .map { userMeetingsQueryConverter.convert(it) }
                    .flowOn(ioDispatcher)

    /**
     * UserTagsMapper flattens the response into plain tag strings.
     */
    fun searchUserTags(search: String): Observable<List<String>> =
            coreClient.searchUserTags(search).map(UserTagsMapper)

    fun getUserTermsAndConditionsState(userId: String): Single<UserTermsAndConditionsStateQuery.Data> {
        return coreClient.getUserTermsAndConditionsState(userId)
    }

    fun getContactsByTag(tag: String): Single<List<Contact>> {
        return db.getContactsByTag(tag)
    }

    /**
     * The mutation's response payload is discarded; only success or failure is reported.
     */
    fun joinCompany(companyId: String): Completable {
        return coreClient.joinCompany(companyId).ignoreElement()
    }

    fun clearCoreCache(): Completable = coreClient.leaveCompany()

    /**
     * Ratings below 1 are sent as null. For example, 0.5f becomes null and 3f is sent as 3f;
     * prepareContact's default of 0f therefore also sends null.
     */
    fun qualifyUser(connectionId: String, rating: Float): Completable =
            coreClient.updateConnectionRating(connectionId, rating.takeIf { it >= 1f })

    fun scanCode(
            content: String,
            eventId: String?,
            note: String? = null,
            tags: List<String>? = null,
            rating: Double? = null
    ): Single<ScanCodeMutation.Data> {
        // Each tag is wrapped as a USER-typed Core_TagInput; a null tag list stays null instead of
        // becoming an empty list.
        return coreClient.scanCode(
                content,
                eventId,
                note,
                tags?.map { tag -> Core_TagInput(tag, Core_TagTypeEnum.USER) },
                rating
        )
    }

    /**
     * Send a connection invitation to a peer.
     */
    fun sendConnectionRequest(
            userId: String,
            eventId: String?,
            message: String?
    ): Completable {
        // Nullable eventId and message are converted with toOptional before being placed in the
        // input object.
        return coreClient.sendConnectionRequest(
                        Core_SendConnectionRequestInput(userId, eventId.toOptional(), message = message.toOptional())
                )
                .doOnComplete {
                    // The pending status is published only after the server completes the request,
                    // and nothing is published on error.
                    pendingMeetingsRelay.accept(
                            PersonIdentifierWithStatusChange(
                                    PersonIdentifier.User(userId),
                                    ContactStatus.PENDING
                            )
                    )
                }
    }

    fun clearLocalData(): Completable = coreClient.acceptTermsAgreement()

    /**
     * Replays every locally stored connection edit through prepareContact. For example, 15 stored
     * connections form batches of 7, 7 and 1; concat subscribes to the next batch only after the
     * current merged batch completes.
     */
    fun syncContactInfos(): Completable {
        return db.getConnections().observeOn(schedulerProvider.ioScheduler)
                .flatMapCompletable {
                    // Batches of 7 run in parallel, the batches one after another.
                    val completables = it.map { prepareContact(it) }
                            .chunked(7)
                            .map { Observable.merge(it.map { completable -> completable.toObservable<Any>() }) }
                    // ignoreElements turns the concatenated batches into a single Completable; an
                    // error from any batch stops the remaining ones, and doOnError logs it before
                    // it propagates.
                    Observable.concat(completables)
                            .ignoreElements()
                            .subscribeOn(schedulerProvider.ioScheduler)
                }
                .doOnError(ContactSyncErrorLogger)
    }

    /**
     * Scans already marked isSynchronized are replaced by an immediately completing Completable,
     * which still takes one of the seven slots in its batch.
     */
    fun syncOfflineScans(): Completable {
        return utilsRepository.observeScans().subscribeOn(schedulerProvider.ioScheduler)
                .flatMapCompletable {
                    // Batches of 7 run in parallel, the batches one after another.
                    it.map { if (!it.isSynchronized) prepareSync(it) else Completable.complete() }
                            .chunked(7)
                            .map { Observable.merge(it.map { completable -> completable.toObservable<Any>() }) }
                            .let { Observable.concat(it).ignoreElements() }
                            .subscribeOn(schedulerProvider.ioScheduler)
                }
                .doOnError(OfflineScanErrorLogger)
    }

    // Private methods

    private fun prepareContact(info: ContactInfo): Completable {
        // A null rating defaults to 0f, which qualifyUser sends as null. The local row is deleted
        // only after the rating call succeeds.
        val qualifyAndDelete = qualifyUser(info.id, info.rating?.toFloat() ?: 0f)
                .andThen(db.deleteConnection(info))
        // Order: note and tags first, then the rating, then removal of the local copy. A failure
        // at any step skips the steps after it.
        return updateConnection(info.id, info.note, info.tags)
                .andThen(qualifyAndDelete)
                .subscribeOn(schedulerProvider.ioScheduler)
                .onErrorResumeNext {
                    // On any error the same data is upserted back into the database, so it stays
                    // available for a later sync. If that upsert succeeds, the contact's failure
                    // does not end its batch.
                    updateConnectionProfile(ContactInfo(info.id, info.rating, info.note, info.tags))
                }
    }

    /**
     * ScanResultHandler stores the outcome of a successful request; ScanErrorHandler handles
     * failures of the request or of that storing.
     */
    private fun prepareSync(scan: OfflineScan): Completable {
        return scanCode(
                scan.content,
                scan.eventId,
                scan.note,
                scan.tags,
                scan.rating
        )
                .flatMapCompletable(ScanResultHandler(scan, this))
                .onErrorResumeNext(ScanErrorHandler(scan, this))
    }

    fun updateCompany(data: Core_CompanyInput): Completable {
        return coreClient.updateCompany(data)
    }

    fun updateConnection(userId: String, note: String?, tags: List<String>?): Completable {
        return coreClient.updateConnection(userId, note, tags)
    }

    /**
     * Stores the given contact info in the local database.
     */
    fun updateConnectionProfile(info: ContactInfo): Completable {
        return db.upsertConnection(info)
    }

    fun updateEventPerson(
            eventPersonId: String,
            fields: List<Core_CustomFieldUnionInput>
    ): Single<UpdateEventPersonMutation.Data> {
        return coreClient.updateEventPerson(eventPersonId, fields)
    }

    /**
     * Only lookingForTags is set in the input, and the mutation's response is discarded.
     */
    fun updateUserTags(tags: List<String>): Completable =
            coreClient.updateUserSimple(Core_UserInput(
                    lookingForTags = tags.toOptional()
            ))
                    .ignoreElement()

    fun updateUser(data: Core_UserInput): Completable {
        return coreClient.updateUser(data)
    }

    /**
     * First and last name are always wrapped as Optional.Present; photo, job title and
     * organization go through toOptional.
     */
    fun updateUserProfile(data: SimpleUserDataToUpdate): Completable {
        val userInput = Core_UserInput(
                firstName = Optional.Present(data.firstName),
                lastName = Optional.Present(data.lastName),
                photoUrl = data.photoUrl.toOptional(),
                jobTitle = data.jobTitle.toOptional(),
                organization = data.organization.toOptional()
        )
        return coreClient.updateUserSimple(userInput).ignoreElement()
    }

    /**
     * Two steps: the server first returns an upload target with its form fields, then the file is
     * posted there. The emitted value is the result's fileUrl, not the upload url.
     */
    fun uploadImage(uri: Uri): Single<String> {
        return createUploadUrl(uri)
                .subscribeOn(schedulerProvider.ioScheduler)
                .flatMap {
                    val fileUrl = it.result.fileUrl
                    // Field names are lowercased with the default locale before upload; if two
                    // names become equal after lowercasing, associate keeps the later value.
                    uploadFieldsFor(it.result.fields.associate { (it.name.lowercase(Locale.getDefault()) to it.value) }, uri, it.result.url)
                            .toSingleDefault(fileUrl)
                }
    }

    /**
     * Forwards the field map, file uri and upload url to the image upload client.
     */
    private fun uploadFieldsFor(fields: Map<String, String>, uri: Uri, path: String): Completable {
        return amazonClient.uploadFile(fields, uri, path)
    }

    fun createCompany(data: Core_CompanyCreateInput): Completable {
        return coreClient.createCompany(data)
    }

    /**
     * The call runs on ioDispatcher. requireNotNull throws IllegalArgumentException when the
     * response has no contact, so callers get a non-null contact or an exception.
     */
    suspend fun createContact(
            imageUrl: String?,
            personData: Core_PersonInput,
            eventId: String?
    ): CreateContactMutation.Contact {
        return withContext(ioDispatcher) {
            requireNotNull(coreClient.createContact(imageUrl, personData, eventId).contact)
        }
    }

    /**
     * The participant list is bravanoIds followed by peopleIds. After success, pending statuses
     * are published only for the peopleIds.
     */
    fun createMeeting(params: MeetingCreationParams): Single<Meeting> =
            coreClient.createMeeting(
                    params.bravanoIds + params.peopleIds,
                    params.eventId,
                    params.placeId,
                    params.slotId,
                    params.message
            )
                    .map(MeetingMapper)
                    .doOnSuccess(MeetingCreatedHandler(params))

    /**
     * Unwraps the Meeting fragment from the mutation's payload.
     */
    private object MeetingMapper : Function<CreateMeetingMutation.Meeting, Meeting> {
        override fun apply(t: CreateMeetingMutation.Meeting) = t.meeting
    }

    private class MeetingCreatedHandler(
            private val params: MeetingCreationParams
    ) : Consumer<Meeting> {
        /**
         * Publishes one relay value per event-person id. Because a BehaviorRelay replays only its
         * latest value, a later subscriber sees only the last of these ids.
         */
        override fun accept(t: Meeting) {
            params.peopleIds.forEach {
                pendingMeetingsRelay.accept(
                        PersonIdentifierWithStatusChange(
                                PersonIdentifier.EventPerson(it),
                                ContactStatus.PENDING
                        )
                )
            }
        }
    }

    fun createOCRContact(imageUrl: String): Single<CreateOCRContactMutation.Data> {
        return coreClient.createOcrContact(imageUrl)
    }

    fun createUploadUrl(uri: Uri): Single<CreateUploadUrlMutation.Data> {
        return coreClient.createUploadUrl(uri)
    }

    /**
     * The id is pushed to the deleted-connection relay only after the server confirms the
     * deletion.
     */
    fun deleteConnection(id: String): Completable =
            coreClient.deleteConnection(id).doOnComplete {
                deletedConnectionRelay.accept(id)
            }

    /**
     * Loads the pages following [accumulated] one after another and merges them into a single page.
     */
    private fun getMyConnections(
            accumulated: Page<MyConnectionsQuery.Node>,
            fetchPolicy: FetchPolicy
    ): Single<Page<MyConnectionsQuery.Node>> = if (accumulated.endCursor == null) {
        // A null endCursor marks the last page, which is returned as is. Otherwise the next page
        // is requested and this method recurses on it, so pages load one at a time. For example,
        // with pages A (cursor c1), B (cursor c2) and C (no cursor), the call on B yields the
        // merge of B and C, and the call on A folds A with that result.
        Single.just(accumulated)
    } else Single.merge(
            Single.just(accumulated),
            coreClient.listMyConnections(accumulated.endCursor, 600, fetchPolicy)
                    .firstOrError()
                    .flatMap { getMyConnections(it, fetchPolicy) }
    )
            .toList()
            .map(ConnectionPageMerger)

    /**
     * Folds the collected pages from Page.empty with Page.merge, in the order Single.merge emitted
     * them; the already-loaded page is emitted first because Single.just completes at once.
     */
    private object ConnectionPageMerger : Function<List<Page<MyConnectionsQuery.Node>>, Page<MyConnectionsQuery.Node>> {
        override fun apply(t: List<Page<MyConnectionsQuery.Node>>) =
                t.fold(Page.empty<MyConnectionsQuery.Node>(), Page<MyConnectionsQuery.Node>::merge)
    }

    /**
     * The user variant is tried before the contact variant. Missing required data returns null, so
     * the node is dropped by the caller.
     */
    private fun MyConnectionsQuery.Node.toContactWithTags(): Pair<Contact, List<ContactTag>>? {
        onCore_ConnectionUser?.let { user ->
            val userInfo = user.basicUserInfo ?: return null
            val id = userInfo.id ?: return null
            val person = userInfo.basicPersonInfo ?: return null
            // For users, the contact status comes from the nested user info, and the type is USER.
            val status = ContactStatus.fromUserInfo(person.userInfo.userInfo)
            // Null tag entries are skipped, and a missing tag list becomes an empty list.
            val tags = user.tags?.filterNotNull()?.map { ContactTag(it.value) }.orEmpty()
            return Contact(
                    id,
                    person.firstName.orEmpty(),
                    person.lastName.orEmpty(),
                    person.jobTitle,
                    person.organization,
                    person.photoUrl,
                    status,
                    user.createdAt,
                    ContactType.USER
            ) to tags
        }
        // A contact record always gets ContactStatus.RECORD and ContactType.CONTACT and needs only
        // person info; its id is used without a null check.
        onCore_ConnectionContact?.let { contact ->
            val person = contact.basicPersonInfo ?: return null
            val tags = contact.tags?.filterNotNull()?.map { ContactTag(it.value) }.orEmpty()
            return Contact(
                    contact.id,
                    person.firstName.orEmpty(),
                    person.lastName.orEmpty(),
                    person.jobTitle,
                    person.organization,
                    person.photoUrl,
                    ContactStatus.RECORD,
                    contact.createdAt,
                    ContactType.CONTACT
            ) to tags
        }
        // Reached when neither variant is present.
        return null
    }

    /* Mapping from apollo data classes to our own. */
    private object EventConnectionsMapper : Function<MyEventConnectionsQuery.Data, Page<BasicEventPersonInfo>> {
        /**
         * Builds the page from the connection page info, the nodes' event-person fragments and the
         * total count.
         */
        override fun apply(it: MyEventConnectionsQuery.Data): Page<BasicEventPersonInfo> {
            return it.eventConnections.pageInfo.pageInfoBis.bisToPageResult(
                    it.eventConnections.nodes.map {
                        it.basicEventPersonInfo
                    },
                    it.eventConnections.totalCount
            )
        }
    }

    /**
     * Mapping from the API response structure to a list of user tags (Strings).
     */
    private object UserTagsMapper : Function<UserTagsQuery.Data, List<String>> {
        /**
         * A null tags object or node list gives an empty list; null nodes and null values are
         * skipped.
         */
        override fun apply(t: UserTagsQuery.Data) = t.tags
                ?.nodes
                ?.mapNotNull { it?.value }
                .orEmpty()
    }

    /**
     * Ignores the Long emitted by insertScannedUser and then saves the updated scan, finishing
     * when that save completes.
     */
    private class ScanSaver(
            private val repo: ContactRepository,
            private val scan: OfflineScan
    ) : Function<Long, CompletableSource> {
        override fun apply(t: Long): CompletableSource {
            return repo.utilsRepository.saveScanAndGetId(scan).ignoreElement()
        }
    }

    /**
     * Error handler for scan code requests:
     * - On `GraphQLResponseException`, store the scan as no longer pending, then rethrow
     * - Rethrow any other exception
     */
    private class ScanErrorHandler(
            private val scan: OfflineScan,
            private val repo: ContactRepository
    ) : Function<Throwable, CompletableSource> {
        /**
         * The scan is saved as invalid and synchronized, so later sync runs skip it, and then the
         * error is rethrown. The rethrown error ends the surrounding merge and concat in
         * syncOfflineScans, so later batches of that run do not start.
         */
        override fun apply(t: Throwable) = if (t is GraphQLResponseException) {
            repo.utilsRepository.saveScanAndGetId(scan.copy(isValid = false, isSynchronized = true)).ignoreElement()
                .andThen(Completable.error(t))
        } else {
            Completable.error(t)
        }

    }

    /**
     * Handle scan code result:
     * - If the scanned person is known, add them to the db and store the scan as finished
     * - Otherwise store the scan as finished with its error code
     */
    private class ScanResultHandler(
            private val scan: OfflineScan,
            private val repo: ContactRepository
    ) : Function<ScanCodeMutation.Data, CompletableSource> {
        /**
         * Fields are taken from whichever result variant is present, checked in this order: event
         * person, the scanner's own account, then another user. A later variant overwrites values
         * set by an earlier one.
         */
        override fun apply(t: ScanCodeMutation.Data): CompletableSource {
            val result = t.result.scanCodeResult
            var accountExists = true

            var type = ContactStatus.CONNECTED

            var userId: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var jobTitle: String? = null
            var organization: String? = null
            var avatar: String? = null

            result.onCore_ScanCodeEventPerson?.person?.basicEventPersonInfo?.let { p ->
                accountExists = p.userId != null
                userId = p.userId ?: p.id
                firstName = p.firstName
                lastName = p.lastName
                jobTitle = p.jobTitle
                organization = p.organization
                avatar = p.photoUrl
            }
            result.onCore_ScanCodeMe?.me?.selfUser?.publicUser?.let { self_u ->
                type = ContactStatus.SELF
                userId = self_u.id
                firstName    = self_u.publicPerson?.firstName
                lastName    = self_u.publicPerson?.lastName
                jobTitle    = self_u.publicPerson?.jobTitle
                organization    = self_u.publicPerson?.organization
                avatar = self_u.publicPerson?.photoUrl
            }
            result.onCore_ScanCodeUser?.user?.publicUser?.let { u ->
                userId = u.id
                firstName = u.publicPerson?.firstName
                lastName  = u.publicPerson?.lastName
                jobTitle    = u.publicPerson?.jobTitle
                organization = u.publicPerson?.organization
                avatar = u.publicPerson?.photoUrl
            }

            // An error code is set only for the failure variant. Other incomplete results reach
            // the else branch with a null error.
            val error = result.onCore_ScanCodeFailure?.let { ScanCodeError.fromCoreError(it.errorCode) }

            // A connection is stored only when an id and both names were found. For example, an
            // event person with id p1, no userId and both names gives a CONNECTED
            // ScannedConnection with userId p1 and isUser false.
            return if (userId != null && firstName != null && lastName != null) {
                val connection = ScannedConnection(
                        userId!!,
                        scan.eventId,
                        firstName!!,
                        lastName!!,
                        jobTitle,
                        organization,
                        avatar,
                        type,
                        isUser = accountExists
                )

                // The scan is marked synchronized and given the resolved user id, so
                // syncOfflineScans skips it next time.
                val updatedScan = scan.copy(isSynchronized = true, userId = userId)

                repo.utilsRepository.insertScannedUser(connection)
                        .flatMapCompletable(ScanSaver(repo, updatedScan))
            } else {
                // Incomplete results are saved as invalid but synchronized, so they are not
                // retried.
                repo.utilsRepository.saveScanAndGetId(scan.copy(isValid = false, isSynchronized = true, errorCode = error))
                        .ignoreElement()
            }
        }

    }

}

/**
 * Used with doOnError, which observes the error without consuming it. The error is logged at debug
 * level and still reaches the subscriber.
 */
internal object ContactSyncErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.d(it, "Error syncing contact info")
        Completable.error(it)
    }
}
/**
 * Works the same way for offline scan syncing, with its own log message.
 */
internal object OfflineScanErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.d(it, "Error syncing offline scans")
        Completable.error(it)
    }
}
