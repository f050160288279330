/*
 * Wraps each core GraphQL operation the app uses in one method of a single injected class: it
 * builds the generated query or mutation from plain arguments and runs it on the shared
 * ApolloClient. Most methods return an RxJava Observable, Single, Maybe or Completable. A few
 * return a Flow or use a suspend call, and many pass the response through a mapper object or
 * narrow it with firstOrError, lastOrError or ignoreElements. Cursor pagination uses
 * Core_CursorPaginationInput, built inline or through paginationInput, and several lists fix the
 * page size at 50 or 80. Accepting or rejecting a connection request also pushes the request id
 * into relays in the companion object, which observeAcceptedRequests and observeRejectedRequests
 * expose.
 */
package com.dravono.apps.core.data.graphql

import android.net.Uri

import androidx.core.net.toFile
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.AcceptRequestMutation
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.android.coreapi.ApplyCommunityProfileMutation
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.BookmarkedProductsQuery
import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.CreateCompanyMutation
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.DeleteConnectionMutation
import com.dravono.apps.android.coreapi.DiscardCommunityProfileMutation
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.ExhibitorMembersQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsWithCategoryQuery
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation
import com.dravono.apps.android.coreapi.ExportContactMutation
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.dravono.apps.android.coreapi.JoinPublicEventMutation
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.LeaveCompanyMutation
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.MarkAsSeenMutation
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery
import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.MyScheduleQuery
import com.dravono.apps.android.coreapi.NotificationCounterQuery
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.ProductRecommendationsQuery
import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.ProgramListCursorQuery
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.SearchCompanyQuery
import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation
import com.dravono.apps.android.coreapi.UpdateCompanyMutation
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.dravono.apps.android.coreapi.UpdateConnectionRatingMutation
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.UpdateMyVisibilityMutation
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.UserTagsQuery
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput
import com.dravono.apps.android.coreapi.type.Core_CompanyInput
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.Core_ProductsFilterInput
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.coreapi.type.DeviceType
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.common.rxUtils.flatMapNotNull
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.graphql.asFlow
import com.dravono.apps.core.graphql.asObservable
import com.dravono.apps.core.graphql.executeMutation
import com.dravono.apps.core.graphql.toOptional

import app.programlist.ProgramListApiParams

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Runs the queries and mutations of the core GraphQL API.
 */
class CoreApiRepository @Inject constructor(
    @ApolloClientForCoreApi
    private val apolloClient: ApolloClient,
    private val dateProvider: TimeProvider,
    private val errorConverter: PayloadErrorChecker,
) {
    /**
     * Loads an event by id or by slug; both go into the query, and either may be null. With the
     * default CacheAndNetwork policy, Apollo can emit twice: first the cached data, if any, then
     * the network result. Subscribers must therefore handle more than one emission.
     */
    fun getEvent(
        eventId: String?,
        eventSlug: String? = null,
        fetcher: FetchPolicy = FetchPolicy.CacheAndNetwork
    ): Observable<EventQuery.Data> {
        // The fetcher argument replaces the client's policy only for this request, so callers can
        // force NetworkOnly or CacheFirst per call.
        return apolloClient.query(
            EventQuery(
                id = eventId.toOptional(), slug = eventSlug.toOptional()
            )
        )
            .fetchPolicy(fetcher)
            .asObservable()
    }

    /**
     * The relay sits in the companion object, so this stream carries ids accepted through any
     * instance of the repository. It only carries ids accepted after the moment of subscription,
     * because a PublishRelay replays nothing.
     */
    fun observeAcceptedRequests(): Observable<String> {
        return acceptedRequests
    }

    /**
     * Same contract as observeAcceptedRequests, but for requests rejected through rejectRequest.
     * The stream never completes or errors, so subscribers must dispose of it themselves.
     */
    fun observeRejectedRequests(): Observable<String> {
        return rejectedRequests
    }

    /**
     * Exposes the event's EventBasicInfo fragment as a Flow. It emits null whenever the response
     * has no event, so collectors must treat null as "no event" rather than as an error.
     */
    fun observeEventBasicInfo(
        eventId: String
    ): Flow<EventBasicInfo?> {
        return apolloClient
            .query(EventBasicInfoQuery(eventId.toOptional()))
            .asFlow()
            .map { data ->
                data.event?.eventBasicInfo
            }
    }

    /**
     * Returns one page of community events. The page size is fixed at 50, and after is the cursor
     * taken from the previous page, null for the first. Each response goes through EventListMapper
     * to become a Page.
     */
    fun listCommunityEvents(
        communityId: String,
        after: String?,
        filter: Core_EventsFilterInput,
        order: Core_SortOrderEnum
    ): Observable<Page<EventBasicInfo>> {
        return apolloClient.query(
            EventListQuery(
                communityId = communityId,
                filter = filter.toOptional(),
                cursor = Core_CursorPaginationInput(after = after.toOptional(), first = 50.toOptional()).toOptional(),
                order = order.toOptional()
            )
        )
            .asObservable()
            .map(EventListMapper)
    }

    /**
     * Sets or clears a connection's rating. The Float is widened to Double for the API; a null
     * rating stays null on its way into toOptional instead of becoming 0.0.
     */
    fun updateConnectionRating(
        connectionId: String,
        rating: Float?
    ): Completable {
        // ignoreElements drops the mutation's data, so the Completable only tells the caller
        // whether the call finished or failed.
        return apolloClient.mutation(
            UpdateConnectionRatingMutation(
                connectionId,
                rating?.toDouble().toOptional()
            )
        )
            .asObservable()
            .ignoreElements()
    }

    /**
     * Passes includeMeetings straight to the query, so callers choose whether meeting data is
     * requested for this exhibitor.
     */
    fun observeExhibitor(
        exhibitorId: String,
        eventId: String?,
        includeMeetings: Boolean
    ): Flow<ExhibitorQuery.Data?> {
        // A null eventId is sent as the empty string so the non-null eventId argument is always
        // filled. eventIdExist is computed from the same value through nullIfEmpty, which tells
        // the query separately whether an event was actually given.
        return apolloClient.query(
            ExhibitorQuery(
                exhibitorId = exhibitorId,
                eventId = eventId ?: "",
                includeMeetings = includeMeetings,
                eventIdExist = eventId.nullIfEmpty() != null
            )
        )
            .asFlow()
    }

    /**
     * Registers a push token for this app id, always declaring the device type as ANDROID.
     */
    fun registerDeviceId(token: String, appId: String): Completable {
        // Each mutation response is turned into a Completable by RegisterDeviceIdMapper. The
        // result completes only after the upstream completes and every inner Completable has
        // finished.
        return apolloClient.mutation(RegisterDeviceIdMutation(appId, token, DeviceType.ANDROID))
            .asObservable()
            .flatMapCompletable(RegisterDeviceIdMapper)
    }

    /**
     * Unlike the fixed-size lists, the caller chooses the page size through limit. The raw
     * response is reshaped into a Page by ExhibitorMembersMapper.
     */
    fun listExhibitorMembers(
        exhibitorId: String,
        eventId: String,
        after: String?,
        limit: Int
    ): Observable<Page<BasicEventPersonInfo>> {
        return apolloClient.query(
            ExhibitorMembersQuery(
                eventId = eventId,
                exhibitorId = exhibitorId,
                limit = limit,
                after = after.toOptional()
            )
        )
            .asObservable()
            .map(ExhibitorMembersMapper)
    }

    /**
     * The rejected id reaches observeRejectedRequests only when the Completable is subscribed and
     * the mutation stream completes. An error skips doOnComplete, so failed rejections are never
     * broadcast.
     */
    fun rejectRequest(requestId: String): Completable {
        return apolloClient.mutation(RejectRequestMutation(requestId))
            .asObservable()
            .ignoreElements()
            .doOnComplete {
                // Delivered synchronously to every current subscriber of rejectedRequests, on the
                // thread that completed the mutation stream.
                rejectedRequests.accept(requestId)
            }
    }

    /**
     * Passes every argument to the query positionally. The order must match the generated
     * ExhibitorProductsWithCategoryQuery constructor: exhibitor, cursor, filters, limit, category,
     * then event.
     */
    fun listExhibitorProducts(
        exhibitorId: String,
        after: String?,
        filters: List<Core_ProductsFilterInput>,
        limit: Int,
        categoryId: String,
        eventId: String
    ): Observable<ExhibitorProductsWithCategoryQuery.Data> {
        return apolloClient.query(ExhibitorProductsWithCategoryQuery(exhibitorId, after.toOptional(), filters.toOptional(), limit.toOptional(), categoryId, eventId))
            .asObservable()
    }

    /**
     * Requests a page of an exhibitor's programs restricted to the given planning formats. The
     * response is reduced to a Page of ProgramBasicInfo by ExhibitorProgramMapper.
     */
    fun listExhibitorPrograms(
        exhibitorId: String,
        after: String?,
        limit: Int,
        formats: List<Core_PlanningFormatEnum>,
        eventId: String
    ) : Observable<Page<ProgramBasicInfo>> {
        return apolloClient.query(
            ExhibitorProgramQuery(
                eventId = eventId,
                limit = limit.toOptional(),
                after = after.toOptional(),
                formats = formats.toOptional(),
                exhibitorId = exhibitorId
            )
        )
            .asObservable()
            .map(ExhibitorProgramMapper)
    }

    /**
     * The default date is taken from the injected TimeProvider when the method is called, not when
     * the repository is built. Passing a date lets callers reset the counter as of a chosen
     * moment.
     */
    fun resetNotificationCounter(date: ZonedDateTime = dateProvider.currentDateTime()): Single<Int> {
        // firstOrError keeps only the first response and fails with NoSuchElementException if the
        // stream ends empty; NotificationCounterMapper then turns it into the new counter value.
        return apolloClient.mutation(ResetNotificationCounterMutation(date))
            .asObservable()
            .firstOrError()
            .map(NotificationCounterMapper)
    }

    /**
     * Resolves to a Single built from the first response, and ignores anything emitted later.
     */
    fun getFirstEventIdForExhibitor(exhibitorId: String): Single<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
        return apolloClient.query(FirstEventIdInWhichExhibitorParticipatesQuery(exhibitorId))
            .asObservable()
            .firstOrError()
    }

    /**
     * Returns one page of forms for a session, which is sent as planningId. The page size is fixed
     * at 50.
     */
    fun getForms(
        sessionId: String,
        after: String?
    ): Observable<FormsQuery.Data> {
        return apolloClient.query(
            FormsQuery(
                planningId = sessionId,
                cursor = paginationInput(
                    limit = 50,
                    after = after
                ).toOptional()
            )
        )
            .asObservable()
    }

    /**
     * Wraps the optional note, tags and rating into one Core_ConnectionDataInput. The wrapper is
     * built and sent even when all three are null; only its fields are left empty.
     */
    fun scanCode(
        content: String,
        eventId: String?,
        note: String?,
        tags: List<Core_TagInput>?,
        rating: Double?
    ): Single<ScanCodeMutation.Data> {
        val data = Core_ConnectionDataInput(
            note = note.toOptional(),
            tags = tags.toOptional(),
            rating = rating.toOptional()
        )
        // The scanned content is the only required argument. The event id and connection data are
        // wrapped as optionals.
        return apolloClient.mutation(
            ScanCodeMutation(
                content,
                eventId = eventId.toOptional(),
                connectionData = data.toOptional()
            )
        )
            .asObservable()
            .firstOrError()
    }

    /**
     * Searches a page of 50 items linked to an exhibitor within one event. A null search is passed
     * on as an optional rather than as an empty query string.
     */
    fun listBravanoLinkedToExhibitor(
        exhibitorId: String,
        after: String?,
        search: String?,
        eventId: String
    ): Observable<ListBravanoLinkedToExhibitorQuery.Data> {
        return apolloClient.query(
            ListBravanoLinkedToExhibitorQuery(
                exhibitorId = exhibitorId,
                search = search.toOptional(),
                cursor = Core_CursorPaginationInput(
                    after = after.toOptional(),
                    first = 50.toOptional()
                ).toOptional(),
                eventId = eventId
            )
        )
            .asObservable()
    }

    /**
     * Sends a prepared connection request input unchanged. Only completion or failure is reported
     * back.
     */
    fun sendConnectionRequest(data: Core_SendConnectionRequestInput): Completable {
        return apolloClient.mutation(SendConnectionRequestMutation(data))
            .asObservable()
            .ignoreElements()
    }

    /**
     * Lists plannings linked to another planning, in pages of 50. The caller's programId is sent
     * under the query's planningId argument.
     */
    fun listPlanningsLinkedToPlanning(
        programId: String,
        after: String?,
        eventId: String
    ): Observable<ListPlanningsLinkedToPlanningQuery.Data> {
        return apolloClient.query(
            ListPlanningsLinkedToPlanningQuery(
                planningId = programId,
                cursor = paginationInput(
                    limit = 50,
                    after = after
                ).toOptional(),
                eventId = eventId
            )
        )
            .asObservable()
    }

    /**
     * lastOrError waits for the mutation stream to complete and takes the final response. Callers
     * therefore get the settled bookmark state, not an intermediate emission.
     */
    fun toggleBookmarkProgram(programId: String, eventId: String): Single<ToggleBookmarkProgramMutation.Data> {
        return apolloClient.mutation(ToggleBookmarkProgramMutation(programId, eventId))
            .asObservable()
            .lastOrError()
    }

    /**
     * Each response is passed through MatchmakingTagsExtractor inside flatMapNotNull, from the
     * shared rxUtils, to yield the user's criteria as strings.
     */
    fun getMyMatchmakingCriteria(userId: String): Observable<List<String>> {
        return apolloClient.query(MyMatchmakingCriteriaQuery(userId))
            .asObservable()
            .flatMapNotNull(MatchmakingTagsExtractor)
    }

    /**
     * Mirrors registerDeviceId: the token alone identifies the registration to remove, and
     * UnregisterDeviceIdMapper turns each response into a Completable.
     */
    fun unregisterDeviceId(token: String): Completable {
        return apolloClient.mutation(UnregisterDeviceIdMutation(token))
            .asObservable()
            .flatMapCompletable(UnregisterDeviceIdMapper)
    }

    /**
     * Suggests matchmaking criteria for a free-text query; each response is reduced to a list of
     * strings by SuggestedCriteriaMapper.
     */
    fun getSuggestedMatchmakingCriteria(query: String): Observable<List<String>> {
        return apolloClient.query(SuggestedMatchmakingCriteriaQuery(query))
            .asObservable()
            .map(SuggestedCriteriaMapper)
    }

    fun updateCompany(data: Core_CompanyInput): Completable {
        return apolloClient.mutation(UpdateCompanyMutation(data))
            .asObservable()
            .ignoreElements()
    }

    fun getSelf(): Observable<SelfQuery.Data> {
        return apolloClient.query(SelfQuery())
            .asObservable()
    }

    /**
     * Plain tag strings are wrapped as Core_TagInput with type USER. For example, ["vip", "lead"]
     * becomes two inputs, each with type USER. A null tag list stays null.
     */
    fun updateConnection(
        userId: String,
        note: String?,
        tags: List<String>?
    ): Completable {
        return apolloClient.mutation(
            UpdateConnectionMutation(
                userId,
                note.toOptional(),
                tags?.map { Core_TagInput(value = it, type = Core_TagTypeEnum.USER) }.toOptional()
            )
        )
            .asObservable()
            .ignoreElements()
    }

    /**
     * Suspends until the first response of MeQuery arrives, then stops collecting. requireNotNull
     * throws IllegalArgumentException when that response has no data, for example an error-only
     * reply.
     */
    suspend fun getMe(): MeQuery.Data {
        return apolloClient.query(MeQuery())
            .toFlow()
            .map { requireNotNull(it.data) }
            .first()
    }

    /**
     * Sends custom field values for one event person. The fields list is required, so it is passed
     * directly rather than wrapped as an optional.
     */
    fun updateEventPerson(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): Single<UpdateEventPersonMutation.Data> {
        return apolloClient.mutation(
            UpdateEventPersonMutation(
                eventPersonId = eventPersonId,
                fields = fields
            )
        )
            .asObservable()
            .doOnNext {
                // Every emitted response has its payload errors converted and handed to the
                // PayloadErrorChecker. If checkErrors throws, the Single fails with that exception
                // instead of returning the data.
                errorConverter.checkErrors(
                    errors = it.payload.errors?.map { it.payloadError }
                )

            }
            .lastOrError()

    }

    /**
     * lastOrError waits for completion and returns the final response, so the Single fails if the
     * query stream ends without data.
     */
    fun getMeetingDetails(meetingId: String): Single<MeetingDetailsQuery.Data> {
        return apolloClient.query(MeetingDetailsQuery(meetingId = meetingId))
            .asObservable()
            .lastOrError()
    }

    /**
     * The mutation's answer, not the requested value, is returned. Callers see the visibility the
     * server actually stored.
     */
    fun updateMyVisibility(eventId: String, isVisible: Boolean): Single<Boolean> {
        return apolloClient.mutation(UpdateMyVisibilityMutation(eventId, isVisible))
            .asObservable()
            .firstOrError()
            .map { it.isVisible }
    }

    /**
     * Lists meeting requests with a caller-chosen page size through paginationInput.
     * MeetingRequestsMapper turns the result into a Page of MeetingRequest fragments.
     */
    fun listMeetingRequests(
        count: Int,
        afterCursor: String?
    ): Observable<Page<MeetingRequest>> {
        return apolloClient.query(MeetingRequestsQuery(paginationInput(count, afterCursor).toOptional()))
            .asObservable()
            .map(MeetingRequestsMapper)
    }

    fun updateUser(userData: Core_UserInput): Completable {
        return apolloClient.mutation(UpdateUserMutation(userData))
            .asObservable()
            .ignoreElements()
    }

    fun getSettings(): Observable<SettingsQuery.Data> {
        return apolloClient.query(SettingsQuery())
            .asObservable()
    }

    /**
     * Either user or person data may be left null and is then sent as an optional. override
     * defaults to true and is sent as overrideData.
     */
    fun updateUserSimple(
        userData: Core_UserInput? = null,
        personData: Core_PersonInput? = null,
        override: Boolean = true
    ): Single<BasicUserInfo> {
        // Each response is mapped by UserInfoMapper before lastOrError, so the Single carries the
        // BasicUserInfo built from the final response.
        return apolloClient.mutation(
            UpdateUserSimpleMutation(
                personData = personData.toOptional(),
                userData = userData.toOptional(),
                overrideData = override.toOptional()
            )
        )
            .asObservable()
            .map(UserInfoMapper)
            .lastOrError()
    }

    /**
     * A null fetcher keeps the fetch policy already set on the client or request, while a non-null
     * one replaces it for this call only.
     */
    fun listMyConnections(
        after: String?,
        count: Int,
        fetcher: FetchPolicy?
    ): Observable<Page<MyConnectionsQuery.Node>> {
        val request = apolloClient.query(MyConnectionsQuery(after.toOptional(), count))

        // The elvis falls back to the unmodified request, so both branches produce the same call
        // type for asObservable.
        return (fetcher?.let {
            request.fetchPolicy(it)
        } ?: request)
            .asObservable()
            .map(MyConnectionsMapper)
    }

    fun listMyEventConnections(
        eventId: String,
        after: String?
    ): Observable<MyEventConnectionsQuery.Data> {
        // Only the after cursor is filled in the pagination input. The page size is left to
        // whatever the generated input and the server use by default.
        return apolloClient.query(
            MyEventConnectionsQuery(
                eventId = eventId,
                cursor = Core_CursorPaginationInput(after.toOptional()).toOptional()
            )
        ).asObservable()
    }

    /**
     * Returns the number of the user's meetings with one exhibitor, as extracted by
     * ExhibitorMeetingsCountMapper. The non-null eventId is still wrapped because the query
     * declares it optional.
     */
    fun countMyExhibitorMeetings(
        exhibitorId: String,
        eventId: String
    ): Observable<Int> {
        return apolloClient.query(
            MyExhibitorMeetingsCountQuery(
                exhibitorId = exhibitorId,
                eventId = eventId.toOptional()
            )
        )
            .asObservable()
            .map(ExhibitorMeetingsCountMapper)
    }

    fun getMyMeetings(eventId: String): Observable<MyMeetingsQuery.Data> {
        return apolloClient.query(MyMeetingsQuery(eventId))
            .asObservable()
    }

    fun getMySchedule(eventId: String): Observable<MyScheduleQuery.Data> {
        return apolloClient.query(MyScheduleQuery(eventId))
            .asObservable()
    }

    /**
     * Builds one filter input carrying both conditions: the current user's attendee status must be
     * ATTENDING and the planning format must be ON_DEMAND. Paging goes through the after cursor.
     */
    fun getAttendingPlannings(eventId: String, after: String?): Observable<PlanningsQuery.Data> {
        return apolloClient.query(
            PlanningsQuery(
                filterList = listOf(
                    Core_PlanningFilterInput(
                        shouldSelfAttendeeStatusIn = listOf(Core_AttendeeStatusEnum.ATTENDING).toOptional(),
                        formats = listOf(Core_PlanningFormatEnum.ON_DEMAND).toOptional()
                    )
                ).toOptional(),
                eventId = eventId,
                after = after.toOptional()
            )
        )
            .asObservable()
    }

    /**
     * Emits the unread notification count produced by NotificationCounterQueryMapper. Under a
     * cache-and-network policy this can happen more than once.
     */
    fun getNotificationCounter(): Observable<Int> {
        return apolloClient.query(NotificationCounterQuery())
            .asObservable()
            .map(NotificationCounterQueryMapper)
    }

    /**
     * Returns one page of notifications, 50 per page. Setting ignoreCache skips Apollo's cache for
     * this request only.
     */
    fun getNotifications(
        afterCursor: String?,
        ignoreCache: Boolean
    ): Observable<NotificationsQuery.Data> {
        return apolloClient.query(
            NotificationsQuery(
                cursor = paginationInput(
                    limit = 50,
                    after = afterCursor
                ).toOptional()
            )
        )
            .run {
                // With ignoreCache set, NetworkOnly forces a server round trip; otherwise the
                // request keeps its existing policy unchanged.
                if (ignoreCache) fetchPolicy(FetchPolicy.NetworkOnly)
                else this
            }
            .asObservable()
    }

    /**
     * Lists people currently online in a view, using the caller's page size first and the after
     * cursor.
     */
    fun listOnlinePeople(
        viewId: String,
        after: String?,
        first: Int
    ): Observable<OnlinePeopleQuery.Data> {
        return apolloClient.query(
            OnlinePeopleQuery(
                viewId = viewId,
                cursor = Core_CursorPaginationInput(after = after.toOptional(), first = first.toOptional())
                    .toOptional()
            )
        )
            .asObservable()
    }

    /**
     * The accepted id is pushed to observeAcceptedRequests only after the mutation stream
     * completes without error, and only once the Completable is subscribed.
     */
    fun acceptRequest(requestId: String): Completable {
        return apolloClient.mutation(AcceptRequestMutation(requestId))
            .asObservable()
            .ignoreElements()
            .doOnComplete {
                // Every current subscriber gets the id immediately. Anyone who subscribes later
                // never sees it, because the relay does not replay.
                acceptedRequests.accept(requestId)
            }
    }

    /**
     * People lists use a page size of 80, larger than the 50 used by most other lists here.
     * includeFilters and includeSelf are passed through as plain booleans.
     */
    fun listPeople(
        eventId: String,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<Core_EventPeopleListViewFilterInput>,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?
    ): Observable<PeopleListQuery.Data> {
        return apolloClient.query(
            PeopleListQuery(
                viewId = viewId,
                search = search.toOptional(),
                eventId = eventId,
                cursor = Core_CursorPaginationInput(after = after.toOptional(), first = 80.toOptional())
                    .toOptional(),
                filters = filters.toOptional(),
                includeFilters = includeFilters,
                includeSelf = includeSelf,
                sort = sort.toOptional()
            )
        )
            .asObservable()
    }

    /**
     * Builds the program list request from the shared ProgramListApiParams fields plus a
     * caller-supplied cursor, date range, aggregation ids and time zone. The parameter spelled
     * timzone is sent as the query's timezone.
     */
    fun listPrograms(
        params: ProgramListApiParams,
        cursor: Core_CursorPaginationInput,
        range: Core_DateRangeInput?,
        aggregationIds: List<String>,
        timzone: String?
    ): Observable<ProgramListQuery.Data> {
        return apolloClient.query(
            ProgramListQuery(
                viewId = params.viewId,
                search = params.searchQuery.toOptional(),
                cursor = cursor.toOptional(),
                filters = params.filters.toOptional(),
                range = range.toOptional(),
                aggregationIds = aggregationIds.toOptional(),
                timezone = timzone.toOptional(),
                eventId = params.eventId
            )
        )
            .asObservable()
    }

    /**
     * Always records acceptance; the input is built with true and there is no way to send a
     * refusal from here.
     */
    fun acceptTermsAgreement(): Completable {
        return apolloClient.mutation(SetUserTermsAgreementMutation(Core_SetUserTermsAgreementInput(true)))
            .asObservable()
            .ignoreElements()
    }

    /**
     * Pages through a program's attendees with a caller-built cursor. ProgramAttendeesMapper
     * reshapes the response into a Page of BasicEventPersonInfo.
     */
    fun listProgramAttendees(
        eventId: String,
        programId: String,
        cursor: Core_CursorPaginationInput
    ): Observable<Page<BasicEventPersonInfo>> {
        return apolloClient.query(
            ProgramAttendeesQuery(
                programId = programId,
                eventId = eventId,
                cursor = cursor.toOptional()
            )
        )
            .asObservable()
            .map(ProgramAttendeesMapper)
    }

    /**
     * Uses the same viewId, search, filters and eventId fields as listPrograms, but takes no
     * cursor or date range. Keep both methods in step when ProgramListApiParams changes.
     */
    fun listProgramsCursor(
        params: ProgramListApiParams,
        aggregationIds: List<String>,
        timezone: String?
    ): Observable<ProgramListCursorQuery.Data> {
        return apolloClient.query(
            ProgramListCursorQuery(
                viewId = params.viewId,
                search = params.searchQuery.toOptional(),
                filters = params.filters.toOptional(),
                aggregationIds = aggregationIds.toOptional(),
                timezone = timezone.toOptional(),
                eventId = params.eventId
            )
        )
            .asObservable()
    }

    /**
     * lastOrError returns the final response of the mutation once the stream completes.
     */
    fun addReplyToForm(input: Core_AddReplyToFormInput): Single<AddReplyToFormMutation.Data> {
        return apolloClient.mutation(AddReplyToFormMutation(input))
            .asObservable()
            .lastOrError()
    }

    fun getProgram(
        programId: String,
        eventId: String
    ): Observable<ProgramQuery.Data> {
        return apolloClient.query(ProgramQuery(programId, eventId))
            .asObservable()
    }

    fun applyCommunityProfile(communityId: String): Completable {
        return apolloClient.mutation(ApplyCommunityProfileMutation(communityId.toOptional()))
            .asObservable()
            .ignoreElements()
    }

    /**
     * Reads list-level program information using the same params fields as listPrograms, with only
     * an optional time zone added.
     */
    fun getProgramListInfo(
        params: ProgramListApiParams,
        timezone: String?
    ): Observable<ProgramListInfoQuery.Data> {
        return apolloClient.query(
            ProgramListInfoQuery(
                viewId = params.viewId,
                eventId = params.eventId,
                search = params.searchQuery.toOptional(),
                filters = params.filters.toOptional(),
                timezone = timezone.toOptional()
            )
        )
            .asObservable()
    }

    fun createCompany(data: Core_CompanyCreateInput): Completable {
        return apolloClient.mutation(CreateCompanyMutation(data))
            .asObservable()
            .ignoreElements()
    }

    /**
     * Reuses PlanningsQuery with a single filter by ids and no after cursor. For example, ids
     * ["p1", "p2"] request just those two plannings; PlanningsMapper reduces the response to
     * ProgramBasicInfo items.
     */
    fun listProgramBasicInfos(programIds: List<String>, eventId: String): Observable<List<ProgramBasicInfo>> {
        return apolloClient.query(
            PlanningsQuery(
                filterList = Optional.Present(
                    listOf(
                        Core_PlanningFilterInput(
                            ids = Optional.Present(programIds)
                        )
                    )
                ),
                eventId = eventId
            )
        )
            .asObservable()
            .map(PlanningsMapper)
    }

    /**
     * Suspends on the shared executeMutation helper. Only imageUrl and eventId are optional;
     * personData must be supplied.
     */
    suspend fun createContact(
        imageUrl: String?,
        personData: Core_PersonInput,
        eventId: String?
    ): CreateContactMutation.Data {
        return apolloClient.executeMutation(CreateContactMutation(imageUrl.toOptional(), personData, eventId.toOptional()))
    }

    /**
     * Here after is a point in time, not a pagination cursor. The playlist query receives it as a
     * ZonedDateTime next to the view and event ids.
     */
    fun getProgramPlaylist(
        viewId: String,
        after: ZonedDateTime,
        eventId: String
    ): Observable<ProgramPlaylistQuery.Data> {
        return apolloClient.query(ProgramPlaylistQuery(viewId, after, eventId))
            .asObservable()
    }

    /**
     * Creates one participant input per id and gives each the same optional message. For example,
     * two ids and message "hi" produce two participants that both carry "hi".
     */
    fun createMeeting(
        eventPersonOrExhibitorIds: List<String>,
        eventId: String,
        placeId: String,
        slotId: String,
        message: String?
    ): Single<CreateMeetingMutation.Meeting> {
        return apolloClient.mutation(
            CreateMeetingMutation(
                eventId = eventId,
                placeId = placeId,
                slotId = slotId,
                participants = eventPersonOrExhibitorIds.map { Core_CreateMeetingParticipantInput(it, message.toOptional()) }
            )
        )
            .asObservable()
            .lastOrError()
            .map {
                // Payload errors are handed to the checker before the meeting is read, so a
                // checker exception surfaces as the Single's error.
                errorConverter.checkErrors(it.response.errors?.map { it.payloadError })
                // If the response has no meeting, requireNotNull fails the Single with
                // IllegalArgumentException instead of emitting null.
                requireNotNull(it.response.meeting)
            }
    }

    /**
     * Pages through a program's speakers with a caller-built cursor and reshapes the response with
     * ProgramSpeakersMapper.
     */
    fun listProgramSpeakers(
        programId: String,
        cursor: Core_CursorPaginationInput,
        eventId: String
    ): Observable<Page<BasicEventPersonInfo>> {
        return apolloClient.query(
            ProgramSpeakersQuery(
                programId = programId,
                cursor = cursor.toOptional(),
                eventId = eventId
            )
        )
            .asObservable()
            .map(ProgramSpeakersMapper)
    }

    /**
     * Sends an already uploaded image URL for contact creation; firstOrError keeps only the first
     * response.
     */
    fun createOcrContact(imageUrl: String): Single<CreateOCRContactMutation.Data> {
        return apolloClient.mutation(CreateOCRContactMutation(imageUrl))
            .asObservable()
            .firstOrError()
    }

    /**
     * Lists recommended products in a view. A null filter is passed on as an optional and does not
     * stop the request.
     */
    fun listRecommendedProducts(
        viewId: String,
        cursor: Core_CursorPaginationInput,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String
    ): Observable<ProductRecommendationsQuery.Data> {
        return apolloClient.query(
            ProductRecommendationsQuery(
                viewId = viewId,
                cursor = cursor.toOptional(),
                filter = filter.toOptional(),
                eventId = eventId
            )
        )
            .asObservable()
    }

    /**
     * uri.toFile requires a file-scheme Uri and throws IllegalArgumentException otherwise. That
     * exception happens here, before any request is built or sent.
     */
    fun createUploadUrl(uri: Uri): Single<CreateUploadUrlMutation.Data> {
        val uriFile = uri.toFile()
        // Only the file name comes from the file. The MIME type is always sent as image/jpeg,
        // whatever the file's real type.
        val input = Core_CreateUploadUrlInput(
            fileName = uriFile.name.toOptional(),
            mimeType = "image/jpeg"
        )
        return apolloClient.mutation(CreateUploadUrlMutation(input))
            .asObservable()
            .lastOrError()
    }

    fun getSelfCustomFields(eventId: String): Observable<FetchSelfCustomFieldsQuery.Data> {
        return apolloClient.query(FetchSelfCustomFieldsQuery(eventId))
            .asObservable()
    }

    fun deleteConnection(id: String): Completable {
        return apolloClient.mutation(DeleteConnectionMutation(id))
            .asObservable()
            .ignoreElements()
    }

    /**
     * Resolves to the last response once the query stream completes, so a cache-then-network
     * sequence ends with the network data.
     */
    fun getBasicEventExhibitor(
        exhibitorId: String,
        eventId: String
    ): Single<BasicEventExhibitorQuery.Data> {
        return apolloClient.query(
            BasicEventExhibitorQuery(
                exhibitorId = exhibitorId,
                eventId = eventId
            )
        )
            .asObservable()
            .lastOrError()
    }

    fun discardCommunityProfile(communityId: String): Completable {
        return apolloClient.mutation(DiscardCommunityProfileMutation(communityId.toOptional()))
            .asObservable()
            .ignoreElements()
    }

    /**
     * Lists suggested events for a community in pages of 50. SuggestedEventsMapper builds the Page
     * of EventBasicInfo.
     */
    fun listSuggestedEvents(
        communityId: String,
        after: String?
    ): Observable<Page<EventBasicInfo>> {
        return apolloClient.query(
            SuggestedEventsListQuery(
                communityId = communityId,
                cursor = Core_CursorPaginationInput(
                    after = after.toOptional(),
                    first = 50.toOptional()
                )
                    .toOptional()
            )
        )
            .asObservable()
            .map(SuggestedEventsMapper)
    }

    /**
     * options are always wrapped as present. Responses without a calendar URL are dropped, so the
     * stream emits only real URLs.
     */
    fun exportMeetingCalendar(
        eventId: String,
        options: Core_ExportEventAgendaAsICalendarInput
    ): Observable<String> {
        // Because the filter has already removed null URLs, the later requireNotNull cannot throw
        // in practice.
        return apolloClient.query(
            ExportMeetingCalendarQuery(
                eventId = eventId,
                options = Optional.present(options)
            )
        )
            .asObservable()
            .filter { it.calendarUrl != null }
            .map { requireNotNull(it.calendarUrl) }
    }

    /**
     * A missing events object or a null totalCount both count as 0, so the Single never emits
     * null.
     */
    fun countSuggestedEvents(): Single<Int> {
        return apolloClient.query(CheckSuggestedEventsCountQuery())
            .asObservable()
            .lastOrError()
            .map { it.events?.totalCount ?: 0 }
    }

    /**
     * Emissions without a URL are dropped first. lastElement then yields the final URL, or
     * completes empty when none carried one.
     */
    fun exportConnectionInfoAsPdf(connectionId: String): Maybe<String> {
        return apolloClient.mutation(ExportConnectionInfoAsPdfMutation(connectionId))
            .asObservable()
            .filter { it.url != null }
            .lastElement()
            .map { requireNotNull(it.url) }
    }

    fun getUser(userId: String): Observable<UserQuery.Data> {
        return apolloClient.query(UserQuery(userId))
            .asObservable()
    }

    fun listCommunities(afterCursor: String?): Observable<CommunityListQuery.Data> {
        return apolloClient.query(
            CommunityListQuery(
                cursor = paginationInput(
                    limit = 50,
                    after = afterCursor
                ).toOptional()
            )
        )
            .asObservable()
    }

    /**
     * Every response is mapped to a URL by ContactUrlMapper. lastOrError keeps the final one and
     * fails if the stream ends empty.
     */
    fun exportContact(): Single<String> {
        return apolloClient.mutation(ExportContactMutation())
            .asObservable()
            .map(ContactUrlMapper)
            .lastOrError()
    }

    /**
     * Exposes meetings between the current user and another user as a Flow of nullable data. All
     * three ids are required.
     */
    fun listMeetingsWithUser(
        userId: String,
        eventId: String,
        eventPersonId: String
    ): Flow<MeetingsWithUserQuery.Data?> {
        return apolloClient.query(
            MeetingsWithUserQuery(
                userId = userId,
                eventId = eventId,
                eventPersonId = eventPersonId
            )
        )
            .asFlow()
    }

    /**
     * Optional.presentIfNotNull sends no timezone at all when it is null. Null URLs are filtered
     * out before requireNotNull, so the Maybe is empty when no response has a URL.
     */
    fun exportMyVisitPdf(
        eventId: String,
        timezone: String?
    ): Maybe<String> {
        return apolloClient.query(
            ExportMyVisitPdfQuery(
                eventId = eventId,
                timezone = Optional.presentIfNotNull(timezone)
            )
        )
            .asObservable()
            .filter {
                it.url != null
            }
            .map {
                requireNotNull(it.url)
            }
            .lastElement()
    }

    fun searchUserTags(search: String): Observable<UserTagsQuery.Data> {
        return apolloClient.query(UserTagsQuery(search))
            .asObservable()
    }

    /**
     * Pages through connections shared with another user. ConnectionsMapper reshapes the response
     * into a Page of BasicUserInfo.
     */
    fun listCommonConnections(
        userId: String,
        after: String?
    ): Observable<Page<BasicUserInfo>> {
        return apolloClient.query(CommonConnectionsQuery(userId, after.toOptional()))
            .asObservable()
            .map(ConnectionsMapper)
    }

    /**
     * NetworkOnly ensures the terms state comes from the server rather than the cache, so a fresh
     * acceptance is always seen.
     */
    fun getUserTermsAndConditionsState(
        userId: String
    ): Single<UserTermsAndConditionsStateQuery.Data> {
        return apolloClient.query(UserTermsAndConditionsStateQuery(userId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .asObservable()
            .firstOrError()
    }

    /**
     * Always fetched from the network. The Observable completes after the single network response.
     */
    fun getApplicationConfig(): Observable<ApplicationConfigQuery.Data> {
        return apolloClient.query(ApplicationConfigQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .asObservable()
    }

    /**
     * requireNotNull fails the Single with IllegalArgumentException when the mutation returns no
     * company. Otherwise the Company fragment is unwrapped and returned.
     */
    fun joinCompany(companyId: String): Single<Company> {
        return apolloClient.mutation(JoinCompanyMutation(companyId))
            .asObservable()
            .lastOrError()
            .map { data -> requireNotNull(data.company).company }
    }

    fun listBookmarkedProducts(
        eventId: String,
        after: String?
    ): Observable<BookmarkedProductsQuery.Data> {
        return apolloClient.query(
            BookmarkedProductsQuery(
                eventId = eventId,
                after = after.toOptional()
            )
        )
            .asObservable()
    }

    /**
     * Suspends on execute(). A response without data fails with IllegalArgumentException, and
     * payload errors go to the checker before the event is read.
     */
    suspend fun joinPublicEvent(eventId: String): EventBasicInfo {
        val result = apolloClient.mutation(JoinPublicEventMutation(eventId)).execute()
        val payload = requireNotNull(result.data)
        errorConverter.checkErrors(
            payload.payload.errors?.map { it.payloadError }
        )
        // Checked after the errors, so an error payload without an event is reported through the
        // checker before this requireNotNull is reached.
        return requireNotNull(payload.payload.event)
            .eventBasicInfo
    }

    /**
     * Both the search text and the cursor are optional. A null query is passed on as an optional
     * instead of being replaced by an empty string.
     */
    fun searchCompanies(
        query: String?,
        afterCursor: String?
    ): Observable<Page<Company>> {
        return apolloClient.query(
            SearchCompanyQuery(
                query = query.toOptional(),
                after = afterCursor.toOptional()
            )
        )
            .asObservable()
            .map(CompaniesMapper)
    }

    /**
     * Takes only the last response, after the stream completes, as the join result.
     */
    fun joinRoundtable(roundtableId: String): Single<JoinRoundtableMutation.Data> {
        return apolloClient.mutation(
            JoinRoundtableMutation(
                roundtableId = roundtableId
            )
        )
            .asObservable()
            .lastOrError()
    }

    fun getConnection(
        connectionId: String
    ): Observable<ConnectionQuery.Data> {
        return apolloClient.query(ConnectionQuery(connectionId))
            .asObservable()
    }

    /**
     * Follows the same steps as joinPublicEvent against the organization mutation: require data,
     * check payload errors, then require the event.
     */
    suspend fun joinOrganizationEvent(eventId: String): EventBasicInfo {

        val result = apolloClient.mutation(JoinOrganizationEventMutation(eventId)).execute()
        val payload = requireNotNull(result.data)

        errorConverter.checkErrors(
            payload.payload.errors?.map { it.payloadError }
        )
        return requireNotNull(payload.payload.event)
            .eventBasicInfo
    }

    /**
     * Takes no arguments, so the mutation acts on the current user's own company membership.
     */
    fun leaveCompany(): Completable {
        return apolloClient.mutation(LeaveCompanyMutation())
            .asObservable()
            .ignoreElements()
    }

    /**
     * Same paging shape as listMeetingRequests. ConnectionRequestsMapper turns the response into a
     * Page of ConnectionRequest fragments.
     */
    fun listConnectionRequests(
        count: Int,
        afterCursor: String?
    ): Observable<Page<ConnectionRequest>> {
        return apolloClient.query(ConnectionRequestsQuery(paginationInput(count, afterCursor).toOptional()))
            .asObservable()
            .map(ConnectionRequestsMapper)
    }

    /**
     * With no ids, no mutation is sent and Completable.complete() is returned instead.
     */
    fun markAsSeen(vararg ids: String): Completable {
        return if (ids.isNotEmpty()) {
            // All ids go into one mutation as a list. Duplicates are sent as given.
            apolloClient.mutation(MarkAsSeenMutation(ids.toList()))
                .asObservable()
                .ignoreElements()
        } else {
            Completable.complete()
        }
    }

    /**
     * Shared by every method that pages with an explicit limit. For example, paginationInput(50,
     * null) asks for the first 50 items, and passing the last page's cursor as after asks for the
     * next 50.
     */
    private fun paginationInput(limit: Int, after: String?): Core_CursorPaginationInput =
        Core_CursorPaginationInput(
            after = after.toOptional(),
            first = limit.toOptional()
        )

    /**
     * Being in the companion object, both relays are shared by every instance of the repository
     * and live as long as the class. PublishRelay never completes or errors, so subscribers must
     * dispose of their subscriptions themselves.
     */
    companion object {
        // Ids of the connection requests accepted or rejected through this repository
        private val acceptedRequests = com.jakewharton.rxrelay3.PublishRelay.create<String>()
        private val rejectedRequests = com.jakewharton.rxrelay3.PublishRelay.create<String>()
    }
}
