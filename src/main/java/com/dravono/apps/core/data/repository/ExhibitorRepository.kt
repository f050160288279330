/*
 * Loads exhibitor data through two injected API clients and turns the raw responses into app
 * models with injected mappers. Bookmarked lists and exhibitor detail are returned as coroutine
 * Flows. The exhibitor list, first-event lookup and basic event exhibitor are returned as RxJava
 * Observable or Single, with the mapping done inside map. Bookmark toggles are suspend functions
 * that send a mutation on the IO dispatcher and build an ExhibitorBookmarkState from the flag the
 * server sends back. Detail loading first checks whether the user attends the event, because that
 * answer decides whether meetings are requested.
 */
package com.dravono.apps.core.data.repository

import app.event2.BasicExhibitorConverter
import app.event2.BookmarkOrigin
import app.event2.ExhibitorBookmarkState
import app.event2.ExhibitorData
import app.event2.ExhibitorDataMapper
import app.bravano.ExhibitorDetail
import app.bravano.ExhibitorListItem
import app.bravano.ExhibitorListMapper
import app.bravano.ExhibitorListResponseMapper
import app.bravano.ExhibitorListResponse
import app.presentation.mapping.PaginatedData
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepository
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@AppSingleton
class ExhibitorRepository @Inject constructor(
    private val coreClient: CoreApiRepository,
    private val coreExhibitorApiClient: BookmarkedBravanoRepository,
    private val converter: ExhibitorDataMapper,
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
    private val exhibitorListResponseConverter: ExhibitorListResponseMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val bookmarkedBravanoResponseConverter: ExhibitorListMapper
) {

    /**
     * Converts each emitted community bookmark page with fromCommunityQuery, passing the after
     * cursor to the client unchanged.
     */
    private fun bookmarkedBravanoForCommunityFlow(
        communityId: String,
        after: String?
    ) = coreExhibitorApiClient.bookmarkedBravanoForCommunity(communityId, after)
        .map { data ->
            bookmarkedBravanoResponseConverter.fromCommunityQuery(data)
        }

    /**
     * Works like the community variant, but also gives eventId to the mapper along with each page.
     */
    private fun bookmarkedBravanoForEventFlow(
        eventId: String,
        after: String?
    ): Flow<PaginatedData<ExhibitorListItem>> =
        coreExhibitorApiClient.bookmarkedBravanoForEvent(eventId, after)
            .map { data ->
                bookmarkedBravanoResponseConverter.fromEventQuery(data, eventId)
            }

    /**
     * Reads only the first emission of the event's basic info and then stops collecting; a null
     * info or a missing userStatus counts as not attending.
     */
    private suspend fun isUserAttendingEvent(eventId: String): Boolean =
        coreClient.observeEventBasicInfo(eventId)
            .map { it?.userStatus?.isAttending ?: false }
            .first()

    /**
     * A null eventId gives false without making any query.
     */
    private suspend fun isUserAttendingEventOrFalse(eventId: String?): Boolean =
        eventId?.let { isUserAttendingEvent(it) } == true

    fun getBookmarkedBravano(
        contentContext: ContentContext,
        after: String?
    ): Flow<PaginatedData<ExhibitorListItem>> {
        // Picks the query from the context type: Community uses communityId and Event uses
        // eventId, and after goes to either one unchanged.
        return when(contentContext) {
            is ContentContext.Community ->
                bookmarkedBravanoForCommunityFlow(contentContext.communityId, after)

            is ContentContext.Event ->
                bookmarkedBravanoForEventFlow(contentContext.eventId, after)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeExhibitor(
        exhibitorId: String,
        eventId: String?
    ): Flow<ExhibitorDetail> {
        // The attendance check sits inside flow, so it runs only when the result is collected, and
        // flowOn moves it to ioDispatcher. flatMapLatest then switches to the exhibitor stream
        // with includeMeetings set from that check, and filterNotNull drops null exhibitor
        // emissions. Example: eventId = null gives includeMeetings = false.
        return flow { emit(isUserAttendingEventOrFalse(eventId))}
            .flatMapLatest { isUserAttendingEvent ->
                coreClient.observeExhibitor(
                    exhibitorId = exhibitorId,
                    eventId = eventId,
                    includeMeetings = isUserAttendingEvent
                ).filterNotNull().map(converter::toExhibitorDomain)
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Each response is mapped together with eventId, which may be null.
     */
    fun getBravano(eventId: String?, input: ExhibitorListQueryInput): Observable<ExhibitorListResponse> =
        coreExhibitorApiClient.bravanoList(
            eventId = eventId,
            viewId = input.viewId,
            after = input.after,
            search = input.search,
            filters = input.filters,
            includeFilters = input.includeFilters
        ).map { response ->
            exhibitorListResponseConverter.map(response, eventId)
        }

    fun getFirstEventId(exhibitorId: String): Single<String> =
        coreClient.getFirstEventIdForExhibitor(exhibitorId)
            .map(FirstEventIdMapper)

    /**
     * requireNotNull throws when exhibitor or withEvent is missing, and the Single then fails with
     * IllegalArgumentException.
     */
    fun getSimpleEventExhibitor(exhibitorId: String, eventId: String): Single<ExhibitorData> =
        coreClient.getBasicEventExhibitor(exhibitorId, eventId).map { data ->
            val exhibitor = requireNotNull(data.exhibitor).basicEventExhibitorInfo
            basicExhibitorDataConverter.convertWithEvent(
                exhibitor.basicExhibitorInfo,
                requireNotNull(exhibitor.withEvent).basicExhibitorWithEvent,
                eventId
            )
        }


    /**
     * Returns the id of the first event node. It throws IllegalArgumentException when exhibitor or
     * events is null and NoSuchElementException when nodes is empty, and either one fails the
     * Single from getFirstEventId.
     */
    private object FirstEventIdMapper : Function<FirstEventIdInWhichExhibitorParticipatesQuery.Data, String> {
        override fun apply(data: FirstEventIdInWhichExhibitorParticipatesQuery.Data): String {
            val events = requireNotNull(data.exhibitor?.events)

            return events.onCore_EventsConnection.nodes.first().id
        }
    }


    /**
     * The returned state uses the bookmark flag from the mutation response, so it is not a local
     * inversion of the old value, and it carries NoOrigin. A null flag throws
     * IllegalArgumentException.
     */
    suspend fun toggleCommunityBookmark(exhibitorId: String) =
        withContext(ioDispatcher) {
            val mutation = coreExhibitorApiClient.toggleBookmarkOnCommunity(exhibitorId)
            ExhibitorBookmarkState(
                exhibitorId = exhibitorId,
                isBookmarked = requireNotNull(mutation.exhibitor.isBookmarkedOnCommunityLevel),
                bookmarkContext = BookmarkOrigin.NoOrigin
            )
        }


    /**
     * Reads the flag from the response's withEvent part and tags the state with Event(eventId). A
     * missing withEvent or a null flag throws.
     */
    suspend fun toggleEventBookmark(exhibitorId: String, eventId: String) =
        withContext(ioDispatcher) {
            val mutation = coreExhibitorApiClient.toggleBookmarkOnEvent(exhibitorId, eventId)
            ExhibitorBookmarkState(
                exhibitorId = exhibitorId,
                isBookmarked = requireNotNull(mutation.exhibitor.withEvent?.isBookmarked),
                bookmarkContext = BookmarkOrigin.Event(eventId)
            )
        }
}
