/*
 * Wraps a GraphQL client for event, program, people, product and community data, and turns its
 * responses into domain models. Many methods pass arguments straight to the client; the rest
 * convert results and store events in the local database through upsertWithLocalSettings, which
 * keeps the stored timezone display toggle. Program lists can be loaded around a point in time: a
 * first cursor query supplies start and end cursors, one page is fetched after and one before
 * them, and ProgramListMerger joins them into a single list. Rating results, bookmark toggles,
 * selected event ids, pending ids, translation languages and in-flight prefetch flags live in the
 * companion object, so every instance reads and writes the same state.
 */
package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.PublishRelay
import app.presentation.mapping.AggregationValueBase
import app.presentation.mapping.AggregationDateValue as DateAggregation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.BookmarkedProductsQuery
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsWithCategoryQuery
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.ProductRecommendationsQuery
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventStatusEnum
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.Core_ProductsFilterInput
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.graphql.CoreApiRepository as CoreClient
import com.dravono.apps.core.data.graphql.PaginationInputMapper as CursorDataToPaginationInputConverter
import com.dravono.apps.core.data.graphql.core.RateSessionRemoteSource as CoreSessionApolloClient
import com.dravono.apps.core.data.model.PagedData
import com.dravono.apps.core.data.model.event.ProgramListData
import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.graphql.toOptional
import rating.RatedProgram
import app.event.EventInfoConverter as EventBasicInfoToEventConverter
import app.event.EventDataConverter as EventQueryToEventConverter
import app.event2.BasicEventData
import app.event2.BasicEventDataConverter
import app.event2.EventBundle
import app.event2.EventDomainData as EventDetails
import app.event2.EventDomainConverter as EventDetailsConverter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import app.di.geo.DatabaseRepository
import logging.Logger
import app.schedule.MyScheduleData as MySchedule
import app.schedule.MyScheduleDataConverter
import app.programlist.ProgramListApiParamsFactory as ProgramDomainToApiParamsConverter
import app.programlist.params.ProgramParams
import videocall.VonageRoundtableRoom as RoundtableRoom
import app.util.SchedulerProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Dependencies are injected. RxJava types serve most calls, while the suspend functions and
 * observeEvent switch to the injected IO dispatcher themselves.
 */
class EventRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val coreClient: CoreClient,
    private val coreSessionApolloClient: CoreSessionApolloClient,
    private val db: DatabaseRepository,
    private val eventsCache: EventCache,
    private val schedulerProvider: SchedulerProvider,
    private val detailsConverter: EventDetailsConverter,
    private val programDomainToApiParamsConverter: ProgramDomainToApiParamsConverter,
    private val myScheduleDataConverter: MyScheduleDataConverter,
    private val eventBasicInfoToEventConverter: EventBasicInfoToEventConverter,
    private val eventQueryToEventConverter: EventQueryToEventConverter,
    private val basicEventDataConverter: BasicEventDataConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val selectedEventStorage: SelectedEventRepository,
    private val cursorDataToPaginationInputConverter: CursorDataToPaginationInputConverter,
) {

    /**
     * Members of a companion object are held once per class, so all repository instances share
     * these relays, the map and the set. A PublishRelay never terminates and passes values only to
     * subscribers that are present at the time.
     */
    companion object CacheHolder {
        /**
         * Fed by rateSession and exposed through observeRatingUpdates.
         */
        val ratingUpdates: PublishRelay<RatedProgram> = PublishRelay.create()
        /**
         * Pairs of program id and new bookmark state, pushed by toggleBookmarkProgram and
         * delivered on the main scheduler by observeEventPending.
         */
        val bookmarks: PublishRelay<Pair<String, Boolean>> = PublishRelay.create()
        /**
         * Event id to true while prefetchEvent has a load running. A missing key and false both
         * allow a new prefetch; prefetchEvent reads and writes the map only inside synchronized
         * blocks on the map itself.
         */
        val fetchingEvents: HashMap<String, Boolean> = hashMapOf()
        /**
         * Raw language values of the event most recently loaded by getEvent. Each emission
         * replaces the list, and getTranslationLanguages hides it while no event is selected.
         */
        var translationLanguages: List<String> = emptyList()
        /**
         * Filled by markEventPending, read by isEventPending and emptied by clearPendingEventIds.
         */
        private val pendingEventIds: HashSet<String> = hashSetOf()
        /**
         * Private so that notifyEventSelected is the only writer; readers use
         * observeSelectedEventIds.
         */
        private val selectedEventIds: PublishRelay<String> = PublishRelay.create()
    }

    /**
     * The set is shared, so this clears pending ids for every instance.
     */
    fun clearPendingEventIds() {
        pendingEventIds.clear()
    }

    /**
     * Passes the stored community id to applyCommunityProfile. A null id throws
     * IllegalArgumentException at call time, before any Completable exists to subscribe to.
     */
    fun getSelectedCommunityId(): Completable {
        return coreClient.applyCommunityProfile(
            preferencesManager.selectedCommunityId
                ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    /**
     * All three flags default to false, and each is wrapped as an optional field of the export
     * input.
     */
    fun exportEventCalendar(
        eventId: String,
        includeConfirmedMeetings: Boolean = false,
        includePendingMeetings: Boolean = false,
        includeProgram: Boolean = false,
    ): Maybe<String> {
        // lastElement keeps only the final emission of the export stream; a stream that completes
        // without items yields an empty Maybe.
        return coreClient.exportMeetingCalendar(
            eventId,
            Core_ExportEventAgendaAsICalendarInput(
                includeConfirmedMeetings.toOptional(),
                includePendingMeetings.toOptional(),
                includeProgram.toOptional()
            )
        ).lastElement()
    }

    /**
     * The timezone is forwarded unchanged and may be null.
     */
    fun fetchEventSchedule(eventId: String, timezone: String?): Maybe<String> =
        coreClient.exportMyVisitPdf(eventId, timezone)

    fun fetchBookmarkedProducts(
        eventId: String,
        after: String?,
    ): Observable<BookmarkedProductsQuery.Data> =
        coreClient.listBookmarkedProducts(eventId, after)

    /**
     * Reads only the in-memory event cache and returns null on a miss.
     */
    fun getCachedEvent(eventId: String): Event? {
        return eventsCache.getCachedEvent(eventId)
    }

    fun fetchCommunityList(afterCursor: String?): Observable<CommunityListQuery.Data> =
        coreClient.listCommunities(afterCursor)

    /**
     * Every response is converted to details, written to the database, and bundled with the raw
     * data and the stored entity. Because the write happens in flatMapSingle, a bundle is emitted
     * only after its database write has finished.
     */
    fun getEvent(eventId: String?, eventSlug: String?): Observable<EventBundle> =
        coreClient.getEvent(eventId, eventSlug)
            .flatMapSingle { data ->
                val details = detailsConverter.convert(data)
                // The Event placed in the bundle comes back from the upsert, so it carries the
                // toggled timezone display already kept in the database.
                cacheEventDetails(details).map { event ->
                    EventBundle(details, data, event)
                }
            }
            .doOnNext { bundle ->
                val languages = bundle.data.event.translationLanguages
                // The field is shared, so whichever getEvent emission came last from any instance
                // determines the languages.
                if (languages != null) {
                    translationLanguages = languages.map { it.rawValue }
                } else {
                    // A response without languages clears the list, so languages from an earlier
                    // event are not kept.
                    translationLanguages = emptyList()
                }
            }

    // Emits the cached event first, then every network update after it was stored in the database.
    fun observeEvent(eventId: String): Flow<Event> {
        // Each non-null basic info is converted twice, first to BasicEventData and then to the
        // Event entity. It is written to the database, and the stored copy is emitted.
        return coreClient.observeEventBasicInfo(eventId)
            .filterNotNull()
            .map { info ->
                val basicEvent = basicEventDataConverter.convert(info)
                // await suspends the flow until the upsert completes, so downstream collectors see
                // only values that are already stored.
                upsertWithLocalSettings(eventBasicInfoToEventConverter.convert(basicEvent)).await()
            }
            .onStart {
                // onStart runs before the network flow is collected. On a cache miss nothing is
                // emitted up front, and the first value waits for the network.
                val event = getCachedEvent(eventId)
                if (event != null) {
                    emit(event)
                }
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Returns the shared list only while a selected event id is stored; otherwise it returns empty
     * whatever the field holds.
     */
    fun getTranslationLanguages(): List<String> =
        if (selectedEventStorage.readSelectedEventId() != null) translationLanguages else emptyList()

    /**
     * No replay, so subscribers receive only ids sent after they subscribe.
     */
    fun observeSelectedEventIds(): Observable<String> =
        selectedEventIds.asObservable()

    /**
     * Cursor paging: the after cursor and limit are passed to the client unchanged.
     */
    fun fetchExhibitorPeople(
        exhibitorId: String,
        eventId: String,
        after: String?,
        limit: Int
    ): Observable<PagedData<BasicEventPersonInfo>> =
        coreClient.listExhibitorMembers(exhibitorId, eventId, after, limit)

    fun fetchExhibitorProducts(
        exhibitorId: String,
        after: String?,
        filters: List<Core_ProductsFilterInput>,
        limit: Int,
        categoryId: String,
        eventId: String,
    ): Observable<ExhibitorProductsWithCategoryQuery.Data> =
        coreClient.listExhibitorProducts(exhibitorId, after, filters, limit, categoryId, eventId)

    fun fetchExhibitorPrograms(
        exhibitorId: String,
        after: String?,
        limit: Int,
        formats: List<Core_PlanningFormatEnum>,
        eventId: String
    ): Observable<PagedData<ProgramBasicInfo>> =
        coreClient.listExhibitorPrograms(exhibitorId, after, limit, formats, eventId)

    fun fetchSessionForms(
        sessionId: String,
        after: String?
    ): Observable<FormsQuery.Data> =
        coreClient.getForms(sessionId, after)

    /**
     * Upcoming events come in ascending order; convertEvents also writes each event of the page to
     * the database.
     */
    fun fetchUpcomingEvents(
        after: String?,
        communityId: String
    ): Observable<PagedData<BasicEventData>> =
        coreClient.listCommunityEvents(
            communityId,
            after,
            Core_EventsFilterInput(Core_EventStatusEnum.UPCOMING.toOptional()),
            Core_SortOrderEnum.ASC
        ).convertEvents()

    /**
     * The search text may be null and is forwarded unchanged.
     */
    fun fetchBravanoLinked(
        exhibitorId: String,
        after: String?,
        search: String?,
        eventId: String
    ): Observable<ListBravanoLinkedToExhibitorQuery.Data> =
        coreClient.listBravanoLinkedToExhibitor(exhibitorId, after, search, eventId)

    fun fetchLinkedPlannings(
        programId: String,
        after: String?,
        eventId: String
    ): Observable<ListPlanningsLinkedToPlanningQuery.Data> =
        coreClient.listPlanningsLinkedToPlanning(programId, after, eventId)

    /**
     * The count comes from countMyExhibitorMeetings for this exhibitor and event.
     */
    fun fetchExhibitorCount(
        exhibitorId: String,
        eventId: String
    ): Observable<Int> =
        coreClient.countMyExhibitorMeetings(exhibitorId, eventId)

    /**
     * Each schedule response is mapped to the domain model.
     */
    fun getMySchedule(eventId: String): Observable<MySchedule> =
        coreClient.getMySchedule(eventId).map { myScheduleDataConverter.convert(it) }

    fun fetchPlannings(
        eventId: String,
        after: String?
    ): Observable<PlanningsQuery.Data> =
        coreClient.getAttendingPlannings(eventId, after)

    /**
     * Ongoing events come in descending order and are cached like the other community lists.
     */
    fun fetchOngoingEvents(
        after: String?,
        communityId: String
    ): Observable<PagedData<BasicEventData>> =
        coreClient.listCommunityEvents(
            communityId,
            after,
            Core_EventsFilterInput(Core_EventStatusEnum.ON_GOING.toOptional()),
            Core_SortOrderEnum.DESC
        ).convertEvents()

    fun fetchOnlinePeople(viewId: String, after: String?, first: Int) =
        coreClient.listOnlinePeople(viewId, after, first)

    /**
     * Past events come in descending order and are cached like the other community lists.
     */
    fun fetchPastEvents(after: String?, communityId: String): Observable<PagedData<BasicEventData>> =
        coreClient.listCommunityEvents(
            communityId,
            after,
            Core_EventsFilterInput(Core_EventStatusEnum.PAST.toOptional()),
            Core_SortOrderEnum.DESC
        ).convertEvents()

    fun fetchPeopleList(
        eventId: String,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<Core_EventPeopleListViewFilterInput>,
        includeFilters: Boolean,
        includeSelf: Boolean,
        sort: Core_EventPeopleSortInput?,
    ): Observable<PeopleListQuery.Data> = coreClient.listPeople(
        eventId,
        viewId,
        after,
        search,
        filters,
        includeFilters,
        includeSelf,
        sort
    )

    /**
     * Forward page with a fixed size of 50 after the given cursor.
     */
    fun fetchProgramList(
        params: ProgramParams,
        after: String?,
        day: ZonedDateTime?,
        aggregationIds: List<String>,
        mainAggregation: AggregationValueBase?,
        timezone: String?,
    ): Observable<ProgramListData> {
        return fetchProgramListInternal(
            params,
            PageRequest.After(after, 50),
            day,
            aggregationIds,
            mainAggregation,
            timezone
        )
    }

    /**
     * Loads the program around [dateTime]: the page at the first cursor, then the pages after and
     * before it, merged into one list.
     */
    fun getProgram(
        params: ProgramParams,
        dateTime: ZonedDateTime,
        day: ZonedDateTime?,
        aggregationIds: List<String>,
        mainAggregation: AggregationValueBase?,
        timezone: String?,
    ): Observable<ProgramListData> {
        // Rounded down to the half hour.
        val positionInTime = dateTime
            .withMinute((dateTime.minute / 30) * 30)
            .withSecond(0)
            .withNano(0)
            .toOffsetDateTime()

        // Start of the day after day, in day's zone. withEarlierOffsetAtOverlap picks the earlier
        // offset when midnight falls in a repeated hour. A null day leaves this null and skips the
        // check below.
        val t2 = day
            ?.truncatedTo(ChronoUnit.DAYS)
            ?.withEarlierOffsetAtOverlap()
            ?.plusDays(1)
            ?.toOffsetDateTime()

        // isAfter is strict, so a position equal to the next midnight still continues. Example:
        // with day set to 14:20 of some day, t2 is the next midnight; a dateTime of 00:47 on that
        // next day rounds to 00:30, which is after t2 and leads to the fallback.
        if (t2 != null && positionInTime.toInstant().isAfter(t2.toInstant())) {
            val message =
                "Illegal argument, but decided to use fallback function. App tries to download sessions " +
                    "after time={$positionInTime}, but the end of the constraining day is end={$t2}"

            // The bad argument is reported to both the log and the crash reporter, not thrown.
            Logger.error(message)
            CrashReporter.logMessage(message)

            // The fallback loads the plain first forward page with no cursor instead of the pages
            // around a point in time.
            return fetchProgramList(
                params,
                null,
                day,
                aggregationIds,
                mainAggregation,
                timezone
            )
        }

        // flatMap starts the child page requests for each first cursor response and merges their
        // results into the returned stream.
        return coreClient.listProgramsCursor(
            programDomainToApiParamsConverter.create(params),
            aggregationIds,
            timezone
        )
            .flatMap { response ->
                val pageInfo = response.data.firstCursor.pageInfo.pageInfoBis

                // endCursor opens the forward request and startCursor the backward one, so the
                // first cursor page sits between them.
                val cursorAfter = pageInfo.endCursor
                val cursorBefore = pageInfo.startCursor
                // These nodes become the middle block of the merged list.
                val recommendations = response.data.firstCursor.nodes.map { it.programBasicInfo }
                // True only for the GRID display mode; any other mode gives false.
                val listingDisplay =
                    response.data.displayMode == Core_EventPlanningListViewDisplayMode.GRID

                // Forward page of 50 after the first cursor page.
                val request1 = fetchProgramList(params, cursorAfter, day, aggregationIds, mainAggregation, timezone)

                // Without a start cursor there is nothing to load backward, so the forward stream
                // is returned as it is.
                if (cursorBefore == null) {
                    request1
                } else {
                    // Backward page of 10 before the first cursor page.
                    val request2 =
                        fetchProgramListBefore(params, cursorBefore, day, aggregationIds, mainAggregation, timezone)

                    // combineLatest waits until both requests have emitted. After that, each new
                    // value from either side is merged again with the latest value of the other.
                    Observable.combineLatest(
                        request1,
                        request2,
                        ProgramListMerger(recommendations, listingDisplay)
                    )
                }
            }
    }

    /**
     * The after cursor is wrapped as an optional field of the pagination input; a null cursor is
     * wrapped as well.
     */
    fun fetchPeopleInProgram(
        eventId: String,
        programId: String,
        afterCursor: String?,
    ) = coreClient.listProgramAttendees(
        eventId,
        programId,
        Core_CursorPaginationInput(afterCursor.toOptional())
    )

    /**
     * Combiner for combineLatest in getProgram: t1 is the forward result and t2 the backward one.
     */
    private class ProgramListMerger(
        private val recommendations: List<ProgramBasicInfo>,
        private val listingDisplay: Boolean,
    ) : BiFunction<ProgramListData, ProgramListData, ProgramListData> {
        override fun apply(
            t1: ProgramListData,
            t2: ProgramListData
        ): ProgramListData {
            val forward = t1.program
            val backward = t2.program

            // Capacity is set in advance to the sum of the three parts, so appending never grows
            // the list.
            val merged = ArrayList<ProgramBasicInfo>(
                forward.items.size + backward.items.size + recommendations.size
            )

            // Earlier items first, then the first page, then the later items.
            merged += backward.items
            // Example: backward [A, B], first page [C] and forward [D, E] merge to [A, B, C, D,
            // E].
            merged += recommendations
            merged += forward.items

            // Each cursor and page flag comes from the outer edge it borders, so paging can go on
            // in both directions. totalCount is taken from the backward response, and
            // totalUnseenCount is left null.
            val program = PagedData(
                endCursor = forward.endCursor,
                startCursor = backward.startCursor,
                hasPreviousPage = backward.hasPreviousPage,
                hasNextPage = forward.hasNextPage,
                totalCount = backward.totalCount,
                totalUnseenCount = null,
                data = merged
            )

            // The recommended block is taken from the forward response only. The display flag is
            // the one read from the first cursor response, not from t1 or t2.
            return ProgramListData(
                program,
                t1.recommendations,
                listingDisplay
            )
        }
    }

    /**
     * Page size 10 before the given cursor. It is public, so callers can keep paging backward with
     * the startCursor of a merged page.
     */
    fun fetchProgramListBefore(
        params: ProgramParams,
        before: String,
        day: ZonedDateTime?,
        aggregationIds: List<String>,
        mainAggregation: AggregationValueBase?,
        timezone: String?,
    ): Observable<ProgramListData> {
        return fetchProgramListInternal(
            params,
            PageRequest.Before(before, 10),
            day,
            aggregationIds,
            mainAggregation,
            timezone
        )
    }

    /**
     * Shows bookmark toggles from every instance, switched to the main scheduler.
     */
    fun observeEventPending(): Observable<Pair<String, Boolean>> = bookmarks.observeOn(schedulerProvider.mainScheduler)

    /**
     * Uses the device zone id when the selected event has isDeviceTimezone set, and otherwise that
     * event's own timezone. Without a selected event the timezone is null. getSelectedEvent may
     * run twice, and each run reads storage and the cache again.
     */
    fun fetchProgramListInfo(params: ProgramParams): Observable<ProgramListInfoQuery.Data> {
        return coreClient.getProgramListInfo(
            programDomainToApiParamsConverter.create(params),
            getSelectedEvent()
                ?.takeIf { event -> event.isDeviceTimezone }
                ?.let { ZoneId.systemDefault().id }
                ?: getSelectedEvent()?.timezone,
        )
    }

    fun fetchProgramBravano(
        programId: String,
        eventId: String,
    ): Observable<List<BasicEventExhibitorInfo>> {
        // A null withEvent throws inside map, so the Observable ends with that error.
        return coreClient.getProgram(programId, eventId).map { data ->
            val program = data.program.withEvent
                ?: throw IllegalArgumentException("Required value was null.")

            // Drops null list entries as well as entries with no exhibitor info fragment.
            program.exhibitorList.mapNotNull {
                it?.basicEventExhibitorInfo
            }
        }
    }

    /**
     * lastOrError gives the final emission, or NoSuchElementException if the stream completes
     * empty.
     */
    fun fetchProgramPlaylist(
        viewId: String,
        after: ZonedDateTime,
        eventId: String
    ): Single<ProgramPlaylistQuery.Data> =
        coreClient.getProgramPlaylist(viewId, after, eventId).lastOrError()

    // after-cursor based pagination.
    fun fetchProgramPeoplePage(
        programId: String,
        afterCursor: String?,
        eventId: String,
    ) = coreClient.listProgramSpeakers(
        programId,
        Core_CursorPaginationInput(afterCursor.toOptional()),
        eventId
    )

    /**
     * Shared by the forward and backward loaders. The PageRequest direction and size become the
     * API pagination input through the converter.
     */
    private fun fetchProgramListInternal(
        params: ProgramParams,
        cursorData: PageRequest,
        day: ZonedDateTime?,
        aggregationIds: List<String>,
        mainAggregation: AggregationValueBase?,
        timezone: String?,
    ): Observable<ProgramListData> {
        // Stays null unless a day is given and the main aggregation is a date aggregation.
        var dateRange: Core_DateRangeInput? = null
        if (day != null) {
            // Example: a day at 14:20 gives a range from 00:00 that day to 00:00 the next day,
            // both in day's zone. plusDays keeps local midnight, so a DST change makes the range
            // 23 or 25 hours long.
            val startOfDay = day.truncatedTo(ChronoUnit.DAYS).withEarlierOffsetAtOverlap()
            // Only a date aggregation limits the query to the given day.
            if (mainAggregation is DateAggregation) {
                dateRange = Core_DateRangeInput(
                    startOfDay.toOptional(),
                    startOfDay.plusDays(1).toOptional()
                )
            }
        }

        return coreClient.listPrograms(
            programDomainToApiParamsConverter.create(params),
            cursorDataToPaginationInputConverter.toInput(cursorData),
            dateRange,
            aggregationIds,
            timezone
        )
            .map { response ->
                val recommendations = response.data.recommended?.nodes?.map { it.programBasicInfo }
                // The main program connection supplies both the items and the total count.
                val programList = response.data.program
                val items = programList.nodes.map { it.programBasicInfo }
                // Builds the paged result from the shared page info fragment, the mapped items and
                // the total count.
                val program = programList.pageInfo.pageInfoBis.bisToPageResult(items, programList.totalCount)
                val listingDisplay =
                    response.data.displayMode == Core_EventPlanningListViewDisplayMode.GRID

                // recommendations is null when the response has no recommended block, and an empty
                // list when the block has no nodes.
                ProgramListData(program, recommendations, listingDisplay)
            }
    }

    /**
     * Shared relay, so ratings made through any instance show up here.
     */
    fun observeRatingUpdates(): Observable<RatedProgram> = ratingUpdates.asObservable()

    fun fetchProductRecommendations(
        viewId: String,
        after: String?,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String,
    ): Observable<ProductRecommendationsQuery.Data> {
        // The after cursor is wrapped into the pagination input; the filter may be null.
        return coreClient.listRecommendedProducts(
            viewId,
            Core_CursorPaginationInput(after.toOptional()),
            filter,
            eventId
        )
    }

    /**
     * Null when no event id is stored or the event is missing from the memory cache. Neither the
     * database nor the network is asked.
     */
    fun getSelectedEvent(): Event? {
        return selectedEventStorage.readSelectedEventId()?.let(eventsCache::getCachedEvent)
    }

    fun getSelectedEventId(): String? = selectedEventStorage.readSelectedEventId()

    fun fetchCommunityEvents(
        communityId: String,
        after: String?,
    ): Observable<PagedData<BasicEventData>> =
        coreClient.listSuggestedEvents(communityId, after).convertEvents()

    /**
     * Checks the set shared by all instances.
     */
    fun isEventPending(eventId: String): Boolean = pendingEventIds.contains(eventId)

    /**
     * Returns true only when the id was newly added and false when it was already pending.
     */
    fun markEventPending(eventId: String): Boolean = pendingEventIds.add(eventId)

    /**
     * Joins a public event on the IO dispatcher and returns the converted data. The database write
     * starts in the background and is not awaited.
     */
    suspend fun fetchEventBasicInfo(eventId: String): BasicEventData =
        withContext(ioDispatcher) {
            coreClient.joinPublicEvent(eventId).convertAndCacheEvent()
        }

    fun addReplyToForm(
        formId: String,
        replies: List<Core_ReplyFormFieldInput>
    ): Single<AddReplyToFormMutation.Data> =
        coreClient.addReplyToForm(Core_AddReplyToFormInput(formId, replies))

    /**
     * Same as fetchEventBasicInfo, but it joins through joinOrganizationEvent.
     */
    suspend fun fetchEventBasicInfoDirect(eventId: String): BasicEventData =
        withContext(ioDispatcher) {
            coreClient.joinOrganizationEvent(eventId).convertAndCacheEvent()
        }

    /**
     * Passes the stored community id to discardCommunityProfile. A null id throws at call time,
     * before subscription.
     */
    fun fetchSelectedCommunityDetails(): Completable =
        coreClient.discardCommunityProfile(
            preferencesManager.selectedCommunityId
                ?: throw IllegalArgumentException("Required value was null.")
        )

    /**
     * Missing room data and room data of any type other than the Vonage type both fail the Single
     * with the same IllegalStateException.
     */
    fun fetchRoundtable(roundtableId: String): Single<RoundtableRoom> =
        coreClient.joinRoundtable(roundtableId).map {
            val roomData = it.response.roomData
                ?: throw IllegalStateException("Roundtable room data is null")

            roomData.onCore_VonageRoundtableRoomData?.let { vonageData ->
                RoundtableRoom(
                    vonageData.apiKey,
                    vonageData.sessionId,
                    vonageData.token
                )
            } ?: throw IllegalStateException("Roundtable room data is null")
        }

    // Reads the event from the cache and falls back to the network when the cache has nothing.
    fun prefetchEvent(eventId: String) {
        // The check and the set happen under one lock, so concurrent calls for the same id start
        // only one load. Later calls return at once while the flag is true.
        synchronized(fetchingEvents) {
            if (fetchingEvents[eventId] == true) return
            fetchingEvents[eventId] = true
        }

        // Tries the Apollo cache only, and switchIfEmpty moves to a network-only request when the
        // cache emits nothing. doFinally resets the flag on completion, error or disposal of the
        // cache request. The results are discarded, and only errors are logged.
        coreClient.getEvent(eventId, fetcher = FetchPolicy.CacheOnly)
            .doOnSubscribe { synchronized(fetchingEvents) { fetchingEvents[eventId] = true } }
            .doFinally { synchronized(fetchingEvents) { fetchingEvents[eventId] = false } }
            .subscribeOn(schedulerProvider.ioScheduler)
            .switchIfEmpty(
                coreClient.getEvent(eventId, fetcher = FetchPolicy.NetworkOnly)
            )
            .subscribeBy(onError = { error ->
                Logger.exception(error, "Error fetching event data")
            })
    }

    /**
     * Only current subscribers of observeSelectedEventIds receive the id.
     */
    fun notifyEventSelected(eventId: String) {
        selectedEventIds.accept(eventId)
    }

    /**
     * After a successful toggle, the program id and its new state are pushed to the shared
     * bookmarks relay. A null state throws inside doOnSuccess, which fails the Single for the
     * subscriber.
     */
    fun toggleBookmarkProgram(
        programId: String,
        eventId: String,
    ): Single<ToggleBookmarkProgramMutation.Data> =
        coreClient.toggleBookmarkProgram(programId, eventId)
            .doOnSuccess {
                bookmarks.accept(
                    programId to (it.planning.programBasicInfo.withEvent?.bookmark?.isBookmarked
                        ?: throw IllegalArgumentException("Required value was null."))
                )
            }

    /**
     * Returns the client's Single unchanged.
     */
    fun setEventVisibility(eventId: String, isVisible: Boolean): Single<Boolean> {
        return coreClient.updateMyVisibility(eventId, isVisible)
    }

    /**
     * Writes the event directly, so it does not keep the stored timezone display toggle as
     * upsertWithLocalSettings does.
     */
    fun saveEventLocally(event: Event): Completable = db.upsertEvent(event)

    /**
     * Fire-and-forget: each event is converted and upserted one after another, and the
     * subscription is not kept. The first failure stops the rest and is only logged. No scheduler
     * is set here.
     */
    private fun cache(events: PagedData<BasicEventData>) {
        Observable.fromIterable(events.items)
            .map(eventBasicInfoToEventConverter::convert)
            .flatMapSingle {
                upsertWithLocalSettings(it)
            }
            .subscribeBy(onError = { error -> Logger.exception(error, "Error caching events") })
    }

    /**
     * Converts every page and starts caching it as a side effect. The emission does not wait for
     * the database writes.
     */
    private fun Observable<PagedData<EventBasicInfo>>.convertEvents():
        Observable<PagedData<BasicEventData>> = this
        .map { graphData ->
            graphData.map(basicEventDataConverter::convert)
        }
        .doOnNext { pagedData ->
            cache(pagedData)
        }

    /**
     * Returns at once; the write runs on the IO scheduler through upsertEventInBackground.
     */
    private fun EventBasicInfo.convertAndCacheEvent(): BasicEventData {
        val basicEvent = basicEventDataConverter.convert(this)
        val entity = eventBasicInfoToEventConverter.convert(basicEvent)
        upsertEventInBackground(entity)
        return basicEvent
    }

    /**
     * Details are converted to the entity and stored; the Single emits the entity as written.
     */
    private fun cacheEventDetails(details: EventDetails): Single<Event> =
        upsertWithLocalSettings(eventQueryToEventConverter.convert(details))

    // Keeps the timezone display toggle of the stored event when overwriting it.
    private fun upsertWithLocalSettings(event: Event): Single<Event> =
        db.getEvent(event.id)
            .map { event.copy(toggledTimezoneDisplay = it.toggledTimezoneDisplay) }
            .defaultIfEmpty(event)
            .flatMap { db.upsertEvent(it).toSingleDefault(it) }

    /**
     * Fire-and-forget upsert on the IO scheduler; errors are only logged.
     */
    private fun upsertEventInBackground(event: Event) {
        upsertWithLocalSettings(event)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(onError = { error -> Logger.exception(error, "Error upserting to the db") })
    }

    // Loads the event from the network when it is not in the database yet.
    fun assertEventInDb(eventId: String) {
        // The network fallback stores the first basic info received in the database. Failures are
        // only logged.
        db.getEvent(eventId)
            .switchIfEmpty(rxSingle(ioDispatcher) {
                // first() suspends until a non-null info arrives and then stops collecting the
                // flow.
                val info = coreClient.observeEventBasicInfo(eventId).filterNotNull().first()
                val basicEvent = basicEventDataConverter.convert(info)
                upsertWithLocalSettings(eventBasicInfoToEventConverter.convert(basicEvent)).await()
            })
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(onError = {
                Logger.error("Error upserting event in the database.  ")
            })
    }

    /**
     * Runs the mutation on the IO dispatcher and pushes the new evaluation to the shared
     * ratingUpdates relay. If the response has no evaluation, IllegalArgumentException reaches the
     * caller after the mutation call has already returned.
     */
    suspend fun rateSession(
        sessionId: String,
        rate: Float,
        comment: String?,
        eventId: String
    ) {
        withContext(ioDispatcher) {
            coreSessionApolloClient.rateSession(sessionId, rate, comment, eventId)
                .also { data: RateSessionMutation.Data ->
                    ratingUpdates.accept(
                        RatedProgram(
                            sessionId,
                            data.session.programBasicInfo.withEvent?.evaluation
                                ?: throw IllegalArgumentException("Required value was null.")
                        )
                    )
                }
        }
    }

}
