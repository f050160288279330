package com.dravono.apps.core.data.graphql

import android.net.Uri

import androidx.core.net.toFile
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

import ej.b_2
import ej.d_2
import ej.e_2
import ej.g_2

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
    private val apolloClient: f2.b_2,
    private val dateProvider: TimeProvider,
    private val errorConverter: PayloadErrorChecker,
) {
    /**
     * With the default CacheAndNetwork policy, Apollo answers from the normalized cache first and
     * then from the network, so subscribers can receive the event twice. Pass NetworkOnly or
     * CacheOnly when one answer is wanted.
     */
    fun getEvent(
        eventId: String?,
        eventSlug: String? = null,
        fetcher: FetchPolicy = FetchPolicy.CacheAndNetwork
    ): e_2<EventQuery.Data> {
        return apolloClient.c(
            EventQuery(
                id = eventId.toOptional(), slug = eventSlug.toOptional()
            )
        )
            .fetchPolicy(fetcher)
            .asObservable()
    }

    /**
     * The stream is held in the companion object, so it carries ids from every repository
     * instance, not just this one.
     */
    fun observeAcceptedRequests(): e_2<String> {
        return acceptedRequests
    }

    fun observeRejectedRequests(): e_2<String> {
        return rejectedRequests
    }

    fun observeEventBasicInfo(
        eventId: String
    ): Flow<EventBasicInfo?> {
        return apolloClient
            .c(EventBasicInfoQuery(eventId.toOptional()))
            .asFlow()
            .map { data ->
                data.event?.eventBasicInfo
            }
    }

    fun listCommunityEvents(
        communityId: String,
        after: String?,
        filter: Core_EventsFilterInput,
        order: Core_SortOrderEnum
    ): e_2<Page<EventBasicInfo>> {
        return apolloClient.c(
            EventListQuery(
                communityId = communityId,
                filter = filter.toOptional(),
                pagination = Core_CursorPaginationInput(after = after.toOptional(), first = 50.toOptional()).toOptional(),
                order = order.toOptional()
            )
        )
            .asObservable()
            .U(EventListMapper)
    }

    /**
     * A null rating stays null here; it is never turned into 0.0 before it is sent.
     */
    fun updateConnectionRating(
        connectionId: String,
        rating: Float?
    ): b_2 {
        return apolloClient.b(
            UpdateConnectionRatingMutation(
                connectionId,
                rating?.toDouble().toOptional()
            )
        )
            .asObservable()
            .O()
    }

    fun observeExhibitor(
        exhibitorId: String,
        eventId: String?,
        includeMeetings: Boolean
    ): Flow<ExhibitorQuery.Data?> {
        // A null eventId is sent as an empty string. withEventId is false in that case and also
        // when nullIfEmpty yields null, so the query can tell that no real event id was given.
        return apolloClient.c(
            ExhibitorQuery(
                id = exhibitorId,
                eventId = eventId ?: "",
                withMeetings = includeMeetings,
                withEventId = eventId.nullIfEmpty() != null
            )
        )
            .asFlow()
    }

    /**
     * The argument order of the mutation differs from this method: appId comes first, then token.
     * The platform is always sent as ANDROID.
     */
    fun registerDeviceId(token: String, appId: String): b_2 {
        return apolloClient.b(RegisterDeviceIdMutation(appId, token, DeviceType.ANDROID))
            .asObservable()
            .G(RegisterDeviceIdMapper)
    }

    fun listExhibitorMembers(
        exhibitorId: String,
        eventId: String,
        after: String?,
        limit: Int
    ): e_2<Page<BasicEventPersonInfo>> {
        return apolloClient.c(
            ExhibitorMembersQuery(
                eventId = eventId,
                exhibitorId = exhibitorId,
                first = limit,
                after = after.toOptional()
            )
        )
            .asObservable()
            .U(ExhibitorMembersMapper)
    }

    /**
     * After the mutation, the lambda pushes requestId into the shared rejectedRequests relay,
     * which observeRejectedRequests exposes.
     */
    fun rejectRequest(requestId: String): b_2 {
        return apolloClient.b(RejectRequestMutation(requestId))
            .asObservable()
            .O()
            .k {
                // The id pushed here is the request id passed in, not an id taken from the server
                // reply.
                rejectedRequests.accept(requestId)
            }
    }

    fun listExhibitorProducts(
        exhibitorId: String,
        after: String?,
        filters: List<Core_ProductsFilterInput>,
        limit: Int,
        categoryId: String,
        eventId: String
    ): e_2<ExhibitorProductsWithCategoryQuery.Data> {
        return apolloClient.c(ExhibitorProductsWithCategoryQuery(exhibitorId, after.toOptional(), filters.toOptional(), limit.toOptional(), categoryId, eventId))
            .asObservable()
    }

    fun listExhibitorPrograms(
        exhibitorId: String,
        after: String?,
        limit: Int,
        formats: List<Core_PlanningFormatEnum>,
        eventId: String
    ) : e_2<Page<ProgramBasicInfo>> {
        return apolloClient.c(
            ExhibitorProgramQuery(
                eventId = eventId,
                first = limit.toOptional(),
                after = after.toOptional(),
                planningFormat = formats.toOptional(),
                id = exhibitorId
            )
        )
            .asObservable()
            .U(ExhibitorProgramMapper)
    }

    /**
     * Kotlin evaluates the default argument on every call, so each call without a date uses the
     * current time from dateProvider at that moment.
     */
    fun resetNotificationCounter(date: ZonedDateTime = dateProvider.currentDateTime()): g_2<Int> {
        return apolloClient.b(ResetNotificationCounterMutation(date))
            .asObservable()
            .B()
            .v(NotificationCounterMapper)
    }

    fun getFirstEventIdForExhibitor(exhibitorId: String): g_2<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
        return apolloClient.c(FirstEventIdInWhichExhibitorParticipatesQuery(exhibitorId))
            .asObservable()
            .B()
    }

    fun getForms(
        sessionId: String,
        after: String?
    ): e_2<FormsQuery.Data> {
        // Pages hold 50 forms, the same size used by the other fixed-size lists in this class.
        return apolloClient.c(
            FormsQuery(
                sessionId = sessionId,
                pagination = paginationInput(
                    limit = 50,
                    after = after
                ).toOptional()
            )
        )
            .asObservable()
    }

    fun scanCode(
        content: String,
        eventId: String?,
        note: String?,
        tags: List<Core_TagInput>?,
        rating: Double?
    ): g_2<ScanCodeMutation.Data> {
        // The note, tags and rating are packed into one payload input. Null values are passed to
        // toOptional unchanged.
        val data = Core_ConnectionDataInput(
            aboutText = note.toOptional(),
            tags = tags.toOptional(),
            rating = rating.toOptional()
        )
        return apolloClient.b(
            ScanCodeMutation(
                content,
                eventId = eventId.toOptional(),
                payload = data.toOptional()
            )
        )
            .asObservable()
            .B()
    }

    fun listBravanoLinkedToExhibitor(
        exhibitorId: String,
        after: String?,
        search: String?,
        eventId: String
    ): e_2<ListBravanoLinkedToExhibitorQuery.Data> {
        // The page size is fixed at 50. Callers cannot change it.
        return apolloClient.c(
            ListBravanoLinkedToExhibitorQuery(
                id = exhibitorId,
                search = search.toOptional(),
                pagination = Core_CursorPaginationInput(
                    after = after.toOptional(),
                    first = 50.toOptional()
                ).toOptional(),
                event = eventId
            )
        )
            .asObservable()
    }

    fun sendConnectionRequest(data: Core_SendConnectionRequestInput): b_2 {
        return apolloClient.b(SendConnectionRequestMutation(data))
            .asObservable()
            .O()
    }

    fun listPlanningsLinkedToPlanning(
        programId: String,
        after: String?,
        eventId: String
    ): e_2<ListPlanningsLinkedToPlanningQuery.Data> {
        return apolloClient.c(
            ListPlanningsLinkedToPlanningQuery(
                id = programId,
                pagination = paginationInput(
                    limit = 50,
                    after = after
                ).toOptional(),
                event = eventId
            )
        )
            .asObservable()
    }

    fun toggleBookmarkProgram(programId: String, eventId: String): g_2<ToggleBookmarkProgramMutation.Data> {
        return apolloClient.b(ToggleBookmarkProgramMutation(programId, eventId))
            .asObservable()
            .T()
    }

    /**
     * The tag list is produced by MatchmakingTagsExtractor through flatMapNotNull.
     */
    fun getMyMatchmakingCriteria(userId: String): e_2<List<String>> {
        return apolloClient.c(MyMatchmakingCriteriaQuery(userId))
            .asObservable()
            .flatMapNotNull(MatchmakingTagsExtractor)
    }

    fun unregisterDeviceId(token: String): b_2 {
        return apolloClient.b(UnregisterDeviceIdMutation(token))
            .asObservable()
            .G(UnregisterDeviceIdMapper)
    }

    fun getSuggestedMatchmakingCriteria(query: String): e_2<List<String>> {
        return apolloClient.c(SuggestedMatchmakingCriteriaQuery(query))
            .asObservable()
            .U(SuggestedCriteriaMapper)
    }

    fun updateCompany(data: Core_CompanyInput): b_2 {
        return apolloClient.b(UpdateCompanyMutation(data))
            .asObservable()
            .O()
    }

    fun getSelf(): e_2<SelfQuery.Data> {
        return apolloClient.c(SelfQuery())
            .asObservable()
    }

    /**
     * Plain tag names are wrapped as Core_TagInput of type USER. A null list stays null, while an
     * empty list is sent as an empty list.
     */
    fun updateConnection(
        userId: String,
        note: String?,
        tags: List<String>?
    ): b_2 {
        return apolloClient.b(
            UpdateConnectionMutation(
                userId,
                note.toOptional(),
                tags?.map { Core_TagInput(name = it, tagType = Core_TagTypeEnum.USER) }.toOptional()
            )
        )
            .asObservable()
            .O()
    }

    /**
     * This suspends until the first value of the MeQuery stream arrives and reads only that value.
     * A response without data fails with IllegalArgumentException from requireNotNull.
     */
    suspend fun getMe(): MeQuery.Data {
        return apolloClient.c(MeQuery())
            .q()
            .map { requireNotNull(it.data) }
            .first()
    }

    fun updateEventPerson(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): g_2<UpdateEventPersonMutation.Data> {
        // The mutation's payload errors are mapped to their payloadError form and handed to
        // errorConverter before the result reaches the caller.
        return apolloClient.b(
            UpdateEventPersonMutation(
                eventPersonId = eventPersonId,
                customFields = fields
            )
        )
            .asObservable()
            .s {
                errorConverter.checkErrors(
                    errors = it.payload.errors?.map { it.payloadError }
                )

            }
            .T()

    }

    fun getMeetingDetails(meetingId: String): g_2<MeetingDetailsQuery.Data> {
        return apolloClient.c(MeetingDetailsQuery(id = meetingId))
            .asObservable()
            .T()
    }

    /**
     * The emitted Boolean is the isVisible value from the server reply, not the isVisible
     * argument.
     */
    fun updateMyVisibility(eventId: String, isVisible: Boolean): g_2<Boolean> {
        return apolloClient.b(UpdateMyVisibilityMutation(eventId, isVisible))
            .asObservable()
            .B()
            .v { it.isVisible }
    }

    fun listMeetingRequests(
        count: Int,
        afterCursor: String?
    ): e_2<Page<MeetingRequest>> {
        return apolloClient.c(MeetingRequestsQuery(paginationInput(count, afterCursor).toOptional()))
            .asObservable()
            .U(MeetingRequestsMapper)
    }

    fun updateUser(userData: Core_UserInput): b_2 {
        return apolloClient.b(UpdateUserMutation(userData))
            .asObservable()
            .O()
    }

    fun getSettings(): e_2<SettingsQuery.Data> {
        return apolloClient.c(SettingsQuery())
            .asObservable()
    }

    /**
     * Both inputs are optional, so one call can update the user, the person, both or neither. The
     * override flag is sent as overwriteEmptyFieldsOnly and defaults to true.
     */
    fun updateUserSimple(
        userData: Core_UserInput? = null,
        personData: Core_PersonInput? = null,
        override: Boolean = true
    ): g_2<BasicUserInfo> {
        return apolloClient.b(
            UpdateUserSimpleMutation(
                person = personData.toOptional(),
                user = userData.toOptional(),
                overwriteEmptyFieldsOnly = override.toOptional()
            )
        )
            .asObservable()
            .U(UserInfoMapper)
            .T()
    }

    fun listMyConnections(
        after: String?,
        count: Int,
        fetcher: FetchPolicy?
    ): e_2<Page<MyConnectionsQuery.Node>> {
        // With a null fetcher, the request keeps the client's default fetch policy instead of
        // being given one here.
        val request = apolloClient.c(MyConnectionsQuery(after.toOptional(), count))

        return (fetcher?.let {
            request.fetchPolicy(it)
        } ?: request)
            .asObservable()
            .U(MyConnectionsMapper)
    }

    fun listMyEventConnections(
        eventId: String,
        after: String?
    ): e_2<MyEventConnectionsQuery.Data> {
        // Only the cursor is given to the pagination input. No page size is set here.
        return apolloClient.c(
            MyEventConnectionsQuery(
                id = eventId,
                pagination = Core_CursorPaginationInput(after.toOptional()).toOptional()
            )
        ).asObservable()
    }

    fun countMyExhibitorMeetings(
        exhibitorId: String,
        eventId: String
    ): e_2<Int> {
        return apolloClient.c(
            MyExhibitorMeetingsCountQuery(
                exhibitorId = exhibitorId,
                eventId = eventId.toOptional()
            )
        )
            .asObservable()
            .U(ExhibitorMeetingsCountMapper)
    }

    fun getMyMeetings(eventId: String): e_2<MyMeetingsQuery.Data> {
        return apolloClient.c(MyMeetingsQuery(eventId))
            .asObservable()
    }

    fun getMySchedule(eventId: String): e_2<MyScheduleQuery.Data> {
        return apolloClient.c(MyScheduleQuery(eventId))
            .asObservable()
    }

    fun getAttendingPlannings(eventId: String, after: String?): e_2<PlanningsQuery.Data> {
        // Both conditions sit in one filter input: plannings the user is ATTENDING and whose
        // format is ON_DEMAND.
        return apolloClient.c(
            PlanningsQuery(
                filter = listOf(
                    Core_PlanningFilterInput(
                        attendeeStatus = listOf(Core_AttendeeStatusEnum.ATTENDING).toOptional(),
                        planningFormats = listOf(Core_PlanningFormatEnum.ON_DEMAND).toOptional()
                    )
                ).toOptional(),
                eventId = eventId,
                after = after.toOptional()
            )
        )
            .asObservable()
    }

    fun getNotificationCounter(): e_2<Int> {
        return apolloClient.c(NotificationCounterQuery())
            .asObservable()
            .U(NotificationCounterMapper2)
    }

    fun getNotifications(
        afterCursor: String?,
        ignoreCache: Boolean
    ): e_2<NotificationsQuery.Data> {
        // Notifications are fetched 50 per page.
        return apolloClient.c(
            NotificationsQuery(
                pagination = paginationInput(
                    limit = 50,
                    after = afterCursor
                ).toOptional()
            )
        )
            .run {
                // ignoreCache forces NetworkOnly. Otherwise the request keeps the client's default
                // policy.
                if (ignoreCache) fetchPolicy(FetchPolicy.NetworkOnly)
                else this
            }
            .asObservable()
    }

    fun listOnlinePeople(
        viewId: String,
        after: String?,
        first: Int
    ): e_2<OnlinePeopleQuery.Data> {
        return apolloClient.c(
            OnlinePeopleQuery(
                id = viewId,
                pagination = Core_CursorPaginationInput(after = after.toOptional(), first = first.toOptional())
                    .toOptional()
            )
        )
            .asObservable()
    }

    /**
     * After the mutation, the lambda pushes requestId into the shared acceptedRequests relay,
     * which observeAcceptedRequests exposes.
     */
    fun acceptRequest(requestId: String): b_2 {
        return apolloClient.b(AcceptRequestMutation(requestId))
            .asObservable()
            .O()
            .k {
                acceptedRequests.accept(requestId)
            }
    }

    fun listPeople(
        eventId: String,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<Core_EventPeopleListViewFilterInput>,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?
    ): e_2<PeopleListQuery.Data> {
        // People lists use pages of 80, unlike the 50 used elsewhere in this class.
        return apolloClient.c(
            PeopleListQuery(
                id = viewId,
                search = search.toOptional(),
                eventId = eventId,
                pagination = Core_CursorPaginationInput(after = after.toOptional(), first = 80.toOptional())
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
     * The caller supplies the cursor input, so page size and position come from the caller.
     */
    fun listPrograms(
        params: ProgramListApiParams,
        cursor: Core_CursorPaginationInput,
        range: Core_DateRangeInput?,
        aggregationIds: List<String>,
        timzone: String?
    ): e_2<ProgramListQuery.Data> {
        return apolloClient.c(
            ProgramListQuery(
                id = params.viewId,
                search = params.searchQuery.toOptional(),
                pagination = cursor.toOptional(),
                filters = params.filters.toOptional(),
                daysRange = range.toOptional(),
                aggregationIds = aggregationIds.toOptional(),
                timezone = timzone.toOptional(),
                eventId = params.eventId
            )
        )
            .asObservable()
    }

    /**
     * The agreement is always sent as true. This class has no call that withdraws it.
     */
    fun acceptTermsAgreement(): b_2 {
        return apolloClient.b(SetUserTermsAgreementMutation(Core_SetUserTermsAgreementInput(true)))
            .asObservable()
            .O()
    }

    fun listProgramAttendees(
        eventId: String,
        programId: String,
        cursor: Core_CursorPaginationInput
    ): e_2<Page<BasicEventPersonInfo>> {
        return apolloClient.c(
            ProgramAttendeesQuery(
                id = programId,
                event = eventId,
                pagination = cursor.toOptional()
            )
        )
            .asObservable()
            .U(ProgramAttendeesMapper)
    }

    /**
     * Same view, search, filters and timezone as listPrograms, but with no pagination or date
     * range.
     */
    fun listProgramsCursor(
        params: ProgramListApiParams,
        aggregationIds: List<String>,
        timezone: String?
    ): e_2<ProgramListCursorQuery.Data> {
        return apolloClient.c(
            ProgramListCursorQuery(
                id = params.viewId,
                search = params.searchQuery.toOptional(),
                filters = params.filters.toOptional(),
                aggregationIds = aggregationIds.toOptional(),
                timezone = timezone.toOptional(),
                eventId = params.eventId
            )
        )
            .asObservable()
    }

    fun addReplyToForm(input: Core_AddReplyToFormInput): g_2<AddReplyToFormMutation.Data> {
        return apolloClient.b(AddReplyToFormMutation(input))
            .asObservable()
            .T()
    }

    fun getProgram(
        programId: String,
        eventId: String
    ): e_2<ProgramQuery.Data> {
        return apolloClient.c(ProgramQuery(programId, eventId))
            .asObservable()
    }

    fun applyCommunityProfile(communityId: String): b_2 {
        return apolloClient.b(ApplyCommunityProfileMutation(communityId.toOptional()))
            .asObservable()
            .O()
    }

    fun getProgramListInfo(
        params: ProgramListApiParams,
        timezone: String?
    ): e_2<ProgramListInfoQuery.Data> {
        return apolloClient.c(
            ProgramListInfoQuery(
                id = params.viewId,
                eventId = params.eventId,
                search = params.searchQuery.toOptional(),
                filters = params.filters.toOptional(),
                timezone = timezone.toOptional()
            )
        )
            .asObservable()
    }

    fun createCompany(data: Core_CompanyCreateInput): b_2 {
        return apolloClient.b(CreateCompanyMutation(data))
            .asObservable()
            .O()
    }

    fun listProgramBasicInfos(programIds: List<String>, eventId: String): e_2<List<ProgramBasicInfo>> {
        // The filter holds only the uids of the requested programs. An empty programIds list is
        // still sent as an empty list.
        return apolloClient.c(
            PlanningsQuery(
                filter = Optional.Present(
                    listOf(
                        Core_PlanningFilterInput(
                            uids = Optional.Present(programIds)
                        )
                    )
                ),
                eventId = eventId
            )
        )
            .asObservable()
            .U(PlanningsMapper)
    }

    suspend fun createContact(
        imageUrl: String?,
        personData: Core_PersonInput,
        eventId: String?
    ): CreateContactMutation.Data {
        // Unlike most methods here, this suspends and returns the mutation data directly through
        // executeMutation.
        return apolloClient.executeMutation(CreateContactMutation(imageUrl.toOptional(), personData, eventId.toOptional()))
    }

    fun getProgramPlaylist(
        viewId: String,
        after: ZonedDateTime,
        eventId: String
    ): e_2<ProgramPlaylistQuery.Data> {
        return apolloClient.c(ProgramPlaylistQuery(viewId, after, eventId))
            .asObservable()
    }

    /**
     * The same message, possibly null, is attached to every participant. Each id in
     * eventPersonOrExhibitorIds becomes one participant.
     */
    fun createMeeting(
        eventPersonOrExhibitorIds: List<String>,
        eventId: String,
        placeId: String,
        slotId: String,
        message: String?
    ): g_2<CreateMeetingMutation.Meeting> {
        return apolloClient.b(
            CreateMeetingMutation(
                eventId = eventId,
                placeId = placeId,
                slot = slotId,
                participants = eventPersonOrExhibitorIds.map { Core_CreateMeetingParticipantInput(it, message.toOptional()) }
            )
        )
            .asObservable()
            .T()
            .v {
                // Reply errors go to errorConverter before the meeting is required. A reply with
                // no meeting fails with IllegalArgumentException.
                errorConverter.checkErrors(it.response.errors?.map { it.payloadError })
                requireNotNull(it.response.meeting)
            }
    }

    fun listProgramSpeakers(
        programId: String,
        cursor: Core_CursorPaginationInput,
        eventId: String
    ): e_2<Page<BasicEventPersonInfo>> {
        return apolloClient.c(
            ProgramSpeakersQuery(
                id = programId,
                pagination = cursor.toOptional(),
                event = eventId
            )
        )
            .asObservable()
            .U(ProgramSpeakersMapper)
    }

    fun createOcrContact(imageUrl: String): g_2<CreateOCRContactMutation.Data> {
        return apolloClient.b(CreateOCRContactMutation(imageUrl))
            .asObservable()
            .B()
    }

    fun listRecommendedProducts(
        viewId: String,
        cursor: Core_CursorPaginationInput,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String
    ): e_2<ProductRecommendationsQuery.Data> {
        return apolloClient.c(
            ProductRecommendationsQuery(
                viewId = viewId,
                pagination = cursor.toOptional(),
                filter = filter.toOptional(),
                event = eventId
            )
        )
            .asObservable()
    }

    /**
     * androidx toFile throws IllegalArgumentException unless the uri has the file scheme, so
     * content uris cannot be passed here.
     */
    fun createUploadUrl(uri: Uri): g_2<CreateUploadUrlMutation.Data> {
        val uriFile = uri.toFile()
        // Only the file name is read from the file. The MIME type is always image/jpeg, whatever
        // the file holds.
        val input = Core_CreateUploadUrlInput(
            fileName = uriFile.name.toOptional(),
            mimeType = "image/jpeg"
        )
        return apolloClient.b(CreateUploadUrlMutation(input))
            .asObservable()
            .T()
    }

    fun getSelfCustomFields(eventId: String): e_2<FetchSelfCustomFieldsQuery.Data> {
        return apolloClient.c(FetchSelfCustomFieldsQuery(eventId))
            .asObservable()
    }

    fun deleteConnection(id: String): b_2 {
        return apolloClient.b(DeleteConnectionMutation(id))
            .asObservable()
            .O()
    }

    fun getBasicEventExhibitor(
        exhibitorId: String,
        eventId: String
    ): g_2<BasicEventExhibitorQuery.Data> {
        return apolloClient.c(
            BasicEventExhibitorQuery(
                id = exhibitorId,
                event = eventId
            )
        )
            .asObservable()
            .T()
    }

    fun discardCommunityProfile(communityId: String): b_2 {
        return apolloClient.b(DiscardCommunityProfileMutation(communityId.toOptional()))
            .asObservable()
            .O()
    }

    fun listSuggestedEvents(
        communityId: String,
        after: String?
    ): e_2<Page<EventBasicInfo>> {
        return apolloClient.c(
            SuggestedEventsListQuery(
                communityId = communityId,
                pagination = Core_CursorPaginationInput(
                    after = after.toOptional(),
                    first = 50.toOptional()
                )
                    .toOptional()
            )
        )
            .asObservable()
            .U(SuggestedEventsMapper)
    }

    /**
     * The query result is reduced to its calendarUrl string. The first lambda checks that the url
     * is present, and the second reads it through requireNotNull.
     */
    fun exportMeetingCalendar(
        eventId: String,
        options: Core_ExportEventAgendaAsICalendarInput
    ): e_2<String> {
        return apolloClient.c(
            ExportMeetingCalendarQuery(
                eventId = eventId,
                options = Optional.a(options)
            )
        )
            .asObservable()
            .z { it.calendarUrl != null }
            .U { requireNotNull(it.calendarUrl) }
    }

    /**
     * When the reply has no suggestedEvents object, the count is 0.
     */
    fun countSuggestedEvents(): g_2<Int> {
        return apolloClient.c(CheckSuggestedEventsCountQuery())
            .asObservable()
            .T()
            .v { it.suggestedEvents?.totalCount ?: 0 }
    }

    /**
     * The lambdas check for, then read, the PDF url inside exportConnectionInfoAsPdf.
     */
    fun exportConnectionInfoAsPdf(connectionId: String): d_2<String> {
        return apolloClient.b(ExportConnectionInfoAsPdfMutation(connectionId))
            .asObservable()
            .z { it.exportConnectionInfoAsPdf?.url != null }
            .S()
            .j { requireNotNull(it.exportConnectionInfoAsPdf?.url) }
    }

    fun getUser(userId: String): e_2<UserQuery.Data> {
        return apolloClient.c(UserQuery(userId))
            .asObservable()
    }

    fun listCommunities(afterCursor: String?): e_2<CommunityListQuery.Data> {
        return apolloClient.c(
            CommunityListQuery(
                pagination = paginationInput(
                    limit = 50,
                    after = afterCursor
                ).toOptional()
            )
        )
            .asObservable()
    }

    fun exportContact(): g_2<String> {
        return apolloClient.b(ExportContactMutation())
            .asObservable()
            .U(ContactUrlMapper)
            .T()
    }

    fun listMeetingsWithUser(
        userId: String,
        eventId: String,
        eventPersonId: String
    ): Flow<MeetingsWithUserQuery.Data?> {
        return apolloClient.c(
            MeetingsWithUserQuery(
                id = userId,
                eventId = eventId,
                eventPersonId = eventPersonId
            )
        )
            .asFlow()
    }

    /**
     * The timezone value, possibly null, is wrapped with Optional.b.
     */
    fun exportMyVisitPdf(
        eventId: String,
        timezone: String?
    ): d_2<String> {
        return apolloClient.c(
            ExportMyVisitPdfQuery(
                eventId = eventId,
                timezone = Optional.b(timezone)
            )
        )
            .asObservable()
            .z {
                it.exportMyVisitAgendaAsPdf != null
            }
            .U {
                requireNotNull(it.exportMyVisitAgendaAsPdf?.url)
            }
            .S()
    }

    fun searchUserTags(search: String): e_2<UserTagsQuery.Data> {
        return apolloClient.c(UserTagsQuery(search))
            .asObservable()
    }

    fun listCommonConnections(
        userId: String,
        after: String?
    ): e_2<Page<BasicUserInfo>> {
        return apolloClient.c(CommonConnectionsQuery(userId, after.toOptional()))
            .asObservable()
            .U(ConnectionsMapper)
    }

    fun getUserTermsAndConditionsState(
        userId: String
    ): g_2<UserTermsAndConditionsStateQuery.Data> {
        // NetworkOnly keeps the cache out of this query, so the terms state always comes from the
        // server.
        return apolloClient.c(UserTermsAndConditionsStateQuery(userId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .asObservable()
            .B()
    }

    fun getApplicationConfig(): e_2<ApplicationConfigQuery.Data> {
        // NetworkOnly: the configuration is never served from the normalized cache.
        return apolloClient.c(ApplicationConfigQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .asObservable()
    }

    /**
     * A reply without a company fails with IllegalArgumentException. Only the Company fragment is
     * returned.
     */
    fun joinCompany(companyId: String): g_2<Company> {
        return apolloClient.b(JoinCompanyMutation(companyId))
            .asObservable()
            .T()
            .v { data -> requireNotNull(data.company).company }
    }

    fun listBookmarkedProducts(
        eventId: String,
        after: String?
    ): e_2<BookmarkedProductsQuery.Data> {
        return apolloClient.c(
            BookmarkedProductsQuery(
                eventId = eventId,
                after = after.toOptional()
            )
        )
            .asObservable()
    }

    /**
     * A result without data fails with IllegalArgumentException. Payload errors are then handed to
     * errorConverter before the joined event is required, so an error reply passes through it
     * first.
     */
    suspend fun joinPublicEvent(eventId: String): EventBasicInfo {
        val result = apolloClient.b(JoinPublicEventMutation(eventId)).e()
        val payload = requireNotNull(result.data)
        errorConverter.checkErrors(
            payload.payload.errors?.map { it.payloadError }
        )
        // A reply with no event fails here, and only its EventBasicInfo fragment is returned.
        return requireNotNull(payload.payload.event)
            .eventBasicInfo
    }

    fun searchCompanies(
        query: String?,
        afterCursor: String?
    ): e_2<Page<Company>> {
        // The after cursor is sent as the whole pagination value, not wrapped in
        // Core_CursorPaginationInput as in the other paged queries.
        return apolloClient.c(
            SearchCompanyQuery(
                query = query.toOptional(),
                pagination = afterCursor.toOptional()
            )
        )
            .asObservable()
            .U(CompaniesMapper)
    }

    fun joinRoundtable(roundtableId: String): g_2<JoinRoundtableMutation.Data> {
        return apolloClient.b(
            JoinRoundtableMutation(
                roundtableId = roundtableId
            )
        )
            .asObservable()
            .T()
    }

    fun getConnection(
        connectionId: String
    ): e_2<ConnectionQuery.Data> {
        return apolloClient.c(ConnectionQuery(connectionId))
            .asObservable()
    }

    /**
     * Same order of steps as joinPublicEvent: require data, pass payload errors to errorConverter,
     * then require the event.
     */
    suspend fun joinOrganizationEvent(eventId: String): EventBasicInfo {

        val result = apolloClient.b(JoinOrganizationEventMutation(eventId)).e()
        val payload = requireNotNull(result.data)

        errorConverter.checkErrors(
            payload.payload.errors?.map { it.payloadError }
        )
        return requireNotNull(payload.payload.event)
            .eventBasicInfo
    }

    fun leaveCompany(): b_2 {
        return apolloClient.b(LeaveCompanyMutation())
            .asObservable()
            .O()
    }

    fun listConnectionRequests(
        count: Int,
        afterCursor: String?
    ): e_2<Page<ConnectionRequest>> {
        return apolloClient.c(ConnectionRequestsQuery(paginationInput(count, afterCursor).toOptional()))
            .asObservable()
            .U(ConnectionRequestsMapper)
    }

    /**
     * With no ids, no mutation is sent and b_2.d() is returned instead.
     */
    fun markAsSeen(vararg ids: String): b_2 {
        return if (ids.isNotEmpty()) {
            apolloClient.b(MarkAsSeenMutation(ids.toList()))
                .asObservable()
                .O()
        } else {
            b_2.d()
        }
    }

    /**
     * Builds a cursor input that always sets both the after cursor and the page size, with after
     * null for the first page.
     */
    private fun paginationInput(limit: Int, after: String?): Core_CursorPaginationInput =
        Core_CursorPaginationInput(
            after = after.toOptional(),
            first = limit.toOptional()
        )

    /**
     * These relays live in the companion object, so they are shared by every instance of this
     * repository for the life of the process. They are written only by acceptRequest and
     * rejectRequest.
     */
    companion object {
        // Ids of the connection requests accepted or rejected through this repository
        private val acceptedRequests = com.jakewharton.rxrelay3.b_2.p0<String>()
        private val rejectedRequests = com.jakewharton.rxrelay3.b_2.p0<String>()
    }
}
