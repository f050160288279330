/*
 * Backs a paged notification screen. Each page from the notification repository is mapped into a
 * connection-request section, a meeting-request section and a list of activities, and buildItems
 * always lays them out in that order, with the activities header just before the activities. The
 * section fields and counters are set while a page is mapped and are reused on every rebuild,
 * while activities are re-read from the last published state. Accept and reject calls mark a
 * request loading and track it as pending. After 2.5 s they remove the request, remember its id
 * and restart loading with a forced refresh. Clicks look up raw data cached by id and emit
 * one-shot navigation actions through uiState.
 */
package com.dravono.apps.android.ui.notification

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import logging.Logger
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestMapper
import com.dravono.apps.android.ui.notification.request.model.RequestStatus
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import rating.RatedProgram
import dataconverter.core.ConnectionRequestData
import dataconverter.core.MeetingRequestData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.notifications.ActivityData
import app.notifications.ExhibitorMeetingUnassignedActivityData
import app.notifications.ExhibitorMeetingUnassignedKind
import app.notifications.MeetingRelatedActivityData
import app.notifications.NotificationData
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import liveevent.MutableLiveEvent
import app.notification.model.MeetingActivity

class NotificationListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val res: Resources,
    private val notificationRepository: NotificationRepository,
    private val notificationMapper: NotificationMapper,
    private val requestConverter: ConnectionRequestMapper,
    private val meetingRequestConverter: MeetingRequestMapper,
    private val requesterConverter: NotificationRequestMapper,
    private val meetingRepository: MeetingRepository
) : PagingViewModel<NotificationItem, NotificationsViewState>(baseDependencies) {

    private companion object

    /**
     * The request sections are kept outside state.items so that every rebuild can put them back
     * ahead of the activities; null means the section is not shown.
     */
    private var connectionRequests: HorizontalRequestsItem? = null
    private var meetingRequests: HorizontalRequestsItem? = null
    /**
     * Starts as the server's unseen-activity count for the latest page, and applyActivityUpdates
     * lowers it by one for each activity that turns from unseen to seen locally.
     */
    private var newItemCount = 0
    /**
     * A one-shot flag passed to the next getNotifications call and cleared as soon as that call
     * emits.
     */
    private var refreshRequested = false
    /**
     * Recomputed from the latest page only, and set to false once all activities are marked read;
     * it decides whether the header offers the mark-all action.
     */
    private var hasUnseenItems = false
    private val mutableUiState = MutableLiveEvent<NotificationAction>()
    val uiState: LiveData<NotificationAction> = mutableUiState
    private val initialState = NotificationsViewState(emptyList())

    private val activitiesHeader = res.getString(R.string.notifications_header_activities)

    // Requests with an accept/reject call in flight
    private val pendingRequestIds = HashSet<String>()
    // Requests already handled; they are left out of freshly loaded sections
    private val visibleRequestIds = mutableSetOf<String>()
    /**
     * These maps hold the raw data by id so click handlers can rebuild navigation targets. They
     * are filled while pages are mapped, entries build up across pages, and a repeated id
     * overwrites the older entry.
     */
    private val activityCache: ConcurrentHashMap<String, ActivityData> = ConcurrentHashMap()
    private val meetingRequestCache: ConcurrentHashMap<String, MeetingRequestData> = ConcurrentHashMap()
    private val connectionRequestCache: ConcurrentHashMap<String, ConnectionRequestData> = ConcurrentHashMap()

    /**
     * Always the same empty state, built once at construction.
     */
    override val pagingState: NotificationsViewState get() = initialState

    /**
     * Starts the rating, obsolete-request and meeting-change observers once the base class has
     * finished its own subscription work.
     */
    override fun onSubscribed() {
        super.onSubscribed()
        observeRatedPrograms()
        observeObsoleteRequests()
        observeObsoleteMeetingRequests()
    }

    /**
     * Only resets the repository's refreshing flag; the local caches and sections are left as they
     * are.
     */
    fun clearCache() {
        notificationRepository.resetRefreshing()
    }

    /**
     * Headers, sections and placeholders from the base merge are dropped, and duplicate ids keep
     * their first occurrence. The list is then rebuilt with the current sections and a fresh
     * header, so a second page never repeats them.
     */
    override fun mergeItems(current: List<NotificationItem>, new: List<NotificationItem>): List<NotificationItem> {
        val activities = super.mergeItems(current, new).asSequence().filterIsInstance<ActivityItem>()
        return buildItems(activities.distinctBy { it.id })
    }

    override fun loadPrevious() {
        // When logged out, an empty list is published and no fetch is started.
        if (!isLoggedIn()) {
            setState(NotificationsViewState(emptyList(), false))
            return
        }
        super.loadPrevious()
    }

    /**
     * The sections, caches and counters are assigned inside the mapping step before the page is
     * returned, so the later merge and buildItems calls see values from the same response.
     */
    override fun createPageSource(): Observable<Page<NotificationItem>> {
        return notificationRepository.getNotifications(previousToken, refreshRequested)
            .doOnNext {
                // Clearing the flag here means only the first emission after a forced refresh
                // bypasses whatever refreshing logic the repository applies.
                refreshRequested = false
            }
            .flatMap { data ->
                rxSingle {
                    connectionRequests = mapConnectionSection(data)
                    meetingRequests = mapMeetingSection(data)
                    cacheRequests(data)
                    newItemCount = data.activityUnseenCount
                    // Only the activities in this response count, so an unseen activity on an
                    // earlier page does not keep the flag set.
                    hasUnseenItems = data.activities.nodes.any { !it.baseFields.seen }
                    val items: List<NotificationItem> = data.activities.nodes.mapNotNull { activityData ->
                        activityCache[activityData.baseFields.id] = activityData
                        // The raw data is cached even when mapActivity returns null and no item is
                        // produced.
                        notificationMapper.mapActivity(activityData)?.let { ActivityItem(it) }
                    }

                    data.activities.pageInfo.pageInfoBis.bisToPageResult(
                        items,
                        data.activities.totalCount
                    )
                }.toObservable()
            }
    }

    /**
     * Shows loading placeholders while the first page is fetched.
     */
    override fun onRefreshStarted() {
        setState(
            NotificationsViewState(
                listOf(NotificationsEmpty, PlaceholderItem, PlaceholderItem),
                true
            )
        )
    }

    override fun onPreviousLoadStarted() {
        // Appends one placeholder after the items already shown, while the next page loads.
        val itemList = state.items + PlaceholderItem
        setState(NotificationsViewState(itemList))
    }

    override fun publishItems(items: List<NotificationItem>) {
        setState(NotificationsViewState(items))
    }

    /**
     * Keeps the activities and sections already loaded, strips the empty marker and the
     * placeholders, and shows the tracker's message for the error.
     */
    override fun onPageError(error: Throwable) {
        Logger.exception(error, "Error fetching new page!")
        val message = tracker.messageFor(error)
        val itemList = state.items
            .filterNot { it is NotificationsEmpty || it is PlaceholderItem }
        setState(NotificationsViewState(itemList, isLoggedIn(), false, message))
    }

    fun onRetry() {
        refresh()
    }

    fun onActivityClick(activity: MeetingActivity) {
        showActivity(activity)
    }

    fun showActivity(activity: MeetingActivity) {
        // requireNotNull throws IllegalArgumentException when the id was never cached by
        // createPageSource.
        val activityData = requireNotNull(activityCache[activity.id])
        // The when takes its first matching branch, so unassigned-exhibitor data is handled by its
        // own branch before the meeting-related check. Any other activity type yields null and
        // nothing is emitted.
        val action = when (activityData) {
            is ExhibitorMeetingUnassignedActivityData -> {
                val eventId = activityData.meetingData.eventId
                val meetingId = activityData.meetingData.id
                val requestId = activityData.meetingUrl
                // A request id is passed only for the request-received kind; the other unassigned
                // kinds open the meeting without one.
                NotificationAction.OpenMeetingDetails(
                    meetingId,
                    eventId,
                    if (activityData.kind == ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED) requestId else null
                )
            }

            is MeetingRelatedActivityData -> NotificationAction.OpenMeetingDetails(
                activityData.meetingData.id,
                activityData.meetingData.eventId
            )

            else -> null
        }
        if (action != null) {
            mutableUiState.emit(action)
        }
    }

    /**
     * Whatever is passed in is placed after the optional connection section, the optional meeting
     * section and a newly built activities header.
     */
    private fun buildItems(activities: Sequence<ActivityItem>): List<NotificationItem> {
        return buildList<NotificationItem> {
            connectionRequests?.let(::add)
            meetingRequests?.let(::add)
            add(buildActivitiesSection())
            addAll(activities)
        }
    }

    private fun cacheRequests(data: NotificationData) {
        cacheByKey(meetingRequestCache, data.meetingRequests.meetingRequests) { it.baseRequestData.id }
        cacheByKey(connectionRequestCache, data.connectionRequests.connectionRequests) { it.baseRequestData.id }
    }

    private fun <T> cacheByKey(
        cache: ConcurrentHashMap<String, T>,
        requestsToCache: List<T>,
        keyProvider: (T) -> String
    ) {
        requestsToCache.forEach { cache[keyProvider(it)] = it }
    }

    /**
     * For example, with newItemCount 3 and an unseen activity on the latest page, the suffix is a
     * space plus the plural text for 3 and the header carries the mark-all-read action. With 3 but
     * nothing unseen, only the suffix is shown. With 0 or less, the plain header is used.
     */
    private fun buildActivitiesSection(): HeaderItem {
        val count = newItemCount
        val suffixAction = when {
            count > 0 && hasUnseenItems ->
                " " + res.getQuantityString(R.plurals.notification_new_items, count, count) to res.getString(
                    R.string.notification_mark_all_read
                )

            count > 0 && !hasUnseenItems ->
                " " + res.getQuantityString(R.plurals.notification_new_items, count, count) to null

            else -> "" to null
        }
        val (suffix, headerAction) = suffixAction
        return HeaderItem(
            "activities",
            "$activitiesHeader$suffix",
            headerAction
        )
    }

    /**
     * Replaces loaded activities by id and ignores any update whose id is not in the current list.
     * It returns false when nothing matched, and in that case the state stays unchanged.
     */
    private fun applyActivityUpdates(
        activities: Array<Activity>,
        stateErrorMsg: String? = null
    ): Boolean {
        if (activities.isEmpty()) {
            return false
        }
        val currentList = state.items.filterIsInstance<ActivityItem>().map { it.activity }.toMutableList()
        var activitiesUpdated = false
        activities.forEach { activity ->
            val index = currentList.indexOfFirst { it.id == activity.id }
            if (index >= 0) {
                val current = currentList[index]
                // Only an unseen-to-seen change lowers the count, so applying the same seen
                // activity twice decrements it once.
                if (!current.seen && activity.seen) {
                    // If the new activity has been marked as seen, decrease the number of unseen activities
                    newItemCount--
                }
                currentList[index] = activity
                activitiesUpdated = true
            }
        }
        if (!activitiesUpdated) {
            return false
        }
        val newItems = buildItems(currentList.asSequence().map { ActivityItem(it) })
        setState(NotificationsViewState(newItems, isLoggedIn(), false, stateErrorMsg))
        return true
    }

    /**
     * Fire-and-forget: the result is only logged, the local list is not touched and the
     * subscription is not added to the disposables.
     */
    private fun markActivitySeen(activity: Activity) {
        notificationRepository.markNotificationsRead(activity.id)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.exception(it, "Error marking notification as seen: $activity") },
                onComplete = { Logger.debug("Notification marked as seen: $activity") }
            )
    }

    private fun markRequestSeen(requestId: String) {
        // The local section is updated before the remote call, so the request shows as seen even
        // if marking it remotely fails.
        updateRequestState(requestId, seen = true)
        notificationRepository.markNotificationsRead(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error("Error marking request as seen: $requestId") },
                onComplete = { Logger.debug("Marked request as seen: $requestId") }
            )
    }

    /**
     * Marks every loaded activity seen locally. newItemCount is left as it is, so a header with
     * count 3 keeps its suffix but loses the mark-all action because hasUnseenItems is now false.
     */
    private fun onMarkAsSeen() {
        Logger.debug("All notifications marked as seen!")
        val activities =
            state.items.filterIsInstance<ActivityItem>().map {
                it.withSeen(true)
            }
        hasUnseenItems = false
        setState(state.copy(items = buildItems(activities.asSequence())))
    }

    private fun removeMeetingFromSection(meetingId: String) {
        meetingRequests = meetingRequests?.removeMeetingRequest(meetingId)
        rebuildList()
    }

    /**
     * The current items stay; only the error message is set.
     */
    private fun onMarkAsSeenError(throwable: Throwable) {
        Logger.exception(throwable, "Error marking notifications as seen!")
        val errorMessage = tracker.messageFor(throwable)
        setState(state.copy(errorMessage = errorMessage))
    }

    /**
     * Requests already handled are removed from the section and from both counts. For example, 5
     * loaded requests with 2 handled ids and a totalCount of 12 give 3 cards and an allCount of
     * 10, and the unseen count also drops by 2.
     */
    private fun mapConnectionSection(data: NotificationData): HorizontalRequestsItem? {
        val connectionRequests = data.connectionRequests.connectionRequests.map(requestConverter::toConnectionRequest)
            .nullIfEmptyCollection() ?: return null
        // Despite its name, visibleRequestIds holds ids that were accepted or rejected, and here
        // they are filtered out.
        val visibleItems = connectionRequests.filter { visibleRequestIds.contains(it.id) }
        val visibleSize = visibleItems.size
        return HorizontalRequestsItem(
            id = "connection_requests",
            name = res.getString(R.string.notifications_header_connection_requests),
            requests = connectionRequests.minus(visibleItems),
            allCount = data.connectionRequests.totalCount - visibleSize,
            unseenCount = data.connectionRequestUnseenCount - visibleSize
        )
    }

    /**
     * This mirrors mapConnectionSection for meeting requests and passes the constructor arguments
     * by position. It suspends because it is called from inside rxSingle in createPageSource.
     */
    private suspend fun mapMeetingSection(data: NotificationData): HorizontalRequestsItem? {
        val meetingRequests = data.meetingRequests.meetingRequests.map {
            meetingRequestConverter.toMeetingRequest(it)
        }.nullIfEmptyCollection() ?: return null
        val visibleItems = meetingRequests.filter { visibleRequestIds.contains(it.id) }
        val visibleSize = visibleItems.size
        return HorizontalRequestsItem(
            "meeting_requests",
            res.getString(R.string.notifications_header_meeting_requests),
            meetingRequests.minus(visibleItems),
            data.meetingRequests.totalCount - visibleSize,
            data.meetingRequestsUnseenCount - visibleSize
        )
    }

    /**
     * The request is marked seen before the cache lookup, and requireNotNull throws if the id was
     * never cached.
     */
    fun openMeetingRequest(meetingRequestId: String) {
        markRequestSeen(meetingRequestId)
        val meeting = requireNotNull(meetingRequestCache[meetingRequestId])
        mutableUiState.emit(
            NotificationAction.OpenMeetingDetails(
                meeting.meetingData.id,
                meeting.meetingData.eventId
            )
        )
    }

    /**
     * As with meetings, the seen update happens first, and the requester data from the cache
     * becomes the user-details target.
     */
    fun openConnectionRequest(connectionRequestId: String) {
        markRequestSeen(connectionRequestId)
        val requestData = requireNotNull(connectionRequestCache[connectionRequestId])
        mutableUiState.emit(
            NotificationAction.OpenUserDetails(
                requesterConverter.mapRequest(requestData.baseRequestData)
            )
        )
    }

    /**
     * Already-seen activities are a no-op. Otherwise the seen copy is applied locally, which
     * lowers newItemCount by one if it was in the list, and is then sent to the repository.
     */
    fun showActivityDetail(activity: Activity) {
        if (!activity.seen) {
            activity.copy(_seen = true).let {
                applyActivityUpdates(arrayOf(it))
                markActivitySeen(it)
            }
        }
    }

    /**
     * Rebuilds from the current sections and the activities already in state, without fetching
     * anything.
     */
    private fun rebuildList() {
        val currentActivityItems = state.items.asSequence().filterIsInstance<ActivityItem>()
        val newItems = buildItems(currentActivityItems)
        setState(NotificationsViewState(newItems))
    }

    /**
     * The card is shown as loading and seen before the call. It is added to pendingRequestIds
     * while the call is in flight so observeObsoleteRequests skips it. On error it goes back to
     * IDLE with the error message.
     */
    fun acceptRequest(requestId: String) {
        updateRequestState(requestId, RequestStatus.LOADING, true)
        notificationRepository.acceptConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doOnSubscribe {
                pendingRequestIds.add(requestId)
            }
            .doFinally {
                pendingRequestIds.remove(requestId)
            }
            .subscribeBy(
                onError = {
                    onRequestError(it, requestId)
                },
                onComplete = {
                    onRequestAccepted(requestId)
                }
            )
            .addDisposable()
    }

    /**
     * This is the decline counterpart of acceptRequest and follows the same loading, pending and
     * error flow.
     */
    fun rejectRequest(requestId: String) {
        updateRequestState(requestId, RequestStatus.LOADING, true)
        notificationRepository.declineConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doOnSubscribe {
                pendingRequestIds.add(requestId)
            }
            .doFinally {
                pendingRequestIds.remove(requestId)
            }
            .subscribeBy(
                onError = {
                    onRequestError(it, requestId)
                },
                onComplete = {
                    onRequestRejected(requestId)
                }
            )
            .addDisposable()
    }

    /**
     * The id is removed from both sections because the shown code does not record which section
     * holds it.
     */
    private fun onObsoleteRequest(requestId: String) {
        connectionRequests = connectionRequests?.removeRequest(requestId)
        meetingRequests = meetingRequests?.removeRequest(requestId)
        rebuildList()
    }

    private fun onRequestError(throwable: Throwable, requestId: String) {
        Logger.error("Error accepting/rejecting requestId: $requestId")
        val errorMessage = tracker.messageFor(throwable)
        updateRequestState(requestId, RequestStatus.IDLE, true, errorMessage)
    }

    private fun onRequestAccepted(requestId: String) {
        updateRequestState(requestId, RequestStatus.ACCEPTED)
        scheduleRequestRemoval(requestId)
    }

    private fun onRequestRejected(requestId: String) {
        updateRequestState(requestId, RequestStatus.REJECTED)
        scheduleRequestRemoval(requestId)
    }

    /**
     * After 2.5 s on the main scheduler the card is removed and its id is remembered so freshly
     * loaded pages filter it out. The next fetch is then forced to refresh and paging restarts.
     */
    private fun scheduleRequestRemoval(requestId: String) {
        scheduleDelayed(
            2500,
            schedulerProvider.mainScheduler
        ) {
            onObsoleteRequest(requestId)
            visibleRequestIds += requestId
            refreshRequested = true
            restart()
        }
    }

    /**
     * The returned Disposable is not used by the caller here; the subscription is also added to
     * the disposables through addDisposable.
     */
    private fun scheduleDelayed(delayInMs: Long, scheduler: Scheduler, action: () -> Unit): Disposable {
        return Completable.complete()
            .delay(delayInMs, TimeUnit.MILLISECONDS, scheduler)
            .subscribeOn(scheduler)
            .subscribeBy(
                onError = {
                    Logger.exception(it, "Error when posting a delayed action")
                },
                onComplete = { action() }
            )
            .addDisposable()
    }

    /**
     * seen defaults to true, so even a plain state change marks the request seen. When newState is
     * null the request keeps its current status.
     */
    private fun updateRequestState(
        id: String,
        newState: RequestStatus? = null,
        seen: Boolean = true,
        withError: String? = null
    ) {
        connectionRequests = connectionRequests?.updateSectionState(id, newState, seen)
        meetingRequests = meetingRequests?.updateSectionState(id, newState, seen)
        val newItems = buildItems(
            state.items.asSequence().filterIsInstance<ActivityItem>()
        )
        setState(NotificationsViewState(newItems, errorMessage = withError))
    }

    /**
     * Returns the same section when the id is not in it. Otherwise it replaces that one request
     * and lowers unseenCount by one only on an unseen-to-seen change. For example, 4 unseen
     * becomes 3 when an unseen request is accepted, and a repeat call leaves it at 3.
     */
    private fun HorizontalRequestsItem.updateSectionState(
        id: String,
        newState: RequestStatus?,
        seen: Boolean
    ): HorizontalRequestsItem {
        val index = requests.indexOfFirst { it.id == id }.takeIf { it >= 0 } ?: return this
        val request = requests[index]
        val unSeenCountVariation = when {
            !request.seen && seen -> -1
            else -> 0
        }

        return this.copy(
            requests = requests.toMutableList().apply {
                set(
                    index,
                    request.withStateAndSeen(newState ?: request.state, seen = seen)
                )
            },
            unseenCount = unseenCount + unSeenCountVariation
        )
    }

    /**
     * Ids with an accept or reject call in flight are filtered out, so a repository signal cannot
     * remove a card while its result is still pending.
     */
    private fun observeObsoleteRequests() {
        notificationRepository.observeRequestIds()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .filter { !pendingRequestIds.contains(it) }
            .subscribeBy(onNext = ::onObsoleteRequest)
            .addDisposable()
    }

    /**
     * Collected in viewModelScope, so collection stops when that scope is cancelled. Each emitted
     * id is removed from the meeting section and the list is rebuilt.
     */
    private fun observeObsoleteMeetingRequests() {
        viewModelScope.launch {
            meetingRepository.getMeetingChanges()
                .collect { removeMeetingFromSection(it) }
        }
    }

    private fun observeRatedPrograms() {
        eventRepository.observeRatingUpdates()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onSessionUpdated)
            .addDisposable()
    }

    /**
     * Only SessionRateActivity items for the rated program are updated, with the grade as a float
     * and the comment. Their seen flag is copied unchanged, so newItemCount is unaffected, and
     * when nothing matches applyActivityUpdates leaves the state alone.
     */
    private fun onSessionUpdated(program: RatedProgram) {
        val evaluation = program.evaluation
        val updatedActivities = state.items
            .filterIsInstance<ActivityItem>()
            .map { it.activity }
            .filterIsInstance<SessionRateActivity>()
            .filter { it.sessionInfo.id == program.id }
            .map { it.copy(currentRate = evaluation.grade.toFloat(), feedback = evaluation.comment) }
            .toTypedArray<Activity>()

        applyActivityUpdates(updatedActivities)
    }

    /**
     * Only activities loaded so far are sent, in a single call, and the local list is marked seen
     * only after the call completes.
     */
    fun markAllActivitiesSeenRemotely() {
        val activityIds = state.items.filterIsInstance<ActivityItem>().map { it.id }
        notificationRepository.markNotificationsRead(*activityIds.toTypedArray())
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = ::onMarkAsSeenError,
                onComplete = ::onMarkAsSeen
            )
            .addDisposable()
    }
}
