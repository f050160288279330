/*
 * Keeps a live count of unseen notifications and passes notification, connection-request and
 * meeting-request calls through to the API client, converting the results into data classes. The
 * init block starts polling at construction, so the first counter request goes out right away and
 * then every 30 seconds. Each tick calls refreshUnseenCount, which is guarded by the isRefreshing
 * flag under the instance lock, so at most one counter request runs at a time. Counter responses,
 * including the value returned by resetUnseenCount, go into one BehaviorRelay that getUnseenCount
 * exposes as a Flowable.
 */
package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.di.AppSingleton
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import app.notifications.NotificationData
import app.notifications.NotificationsDataConverter
import dataconverter.core.ConnectionRequestConverter
import dataconverter.core.ConnectionRequestData
import dataconverter.core.MeetingRequestConverter
import dataconverter.core.MeetingRequestData
import app.util.SchedulerProvider
import app.di.geo.DatabaseRepository

@AppSingleton
class NotificationRepository @Inject constructor(
    private val coreClient: CoreApiRepository,
    private val db: DatabaseRepository,
    private val schedulerProvider: SchedulerProvider,
    private val notificationDataConverter: NotificationsDataConverter,
    private val meetingRequestConverter: MeetingRequestConverter,
    private val connectionRequestConverter: ConnectionRequestConverter
){

    /**
     * Starts at 0 until the first response arrives, and gives each new subscriber the latest value
     * at once.
     */
    private val unseenCountRelay = BehaviorRelay.createDefault(INITIAL_NOTIFICATIONS_COUNTER)
    /**
     * With LATEST, a slow subscriber drops older counts and only receives the most recent one.
     */
    private val unseenCountFlowable: Flowable<Int> = unseenCountRelay.toFlowable(BackpressureStrategy.LATEST)
    /**
     * This flag is read and written only while holding the lock on this instance: by
     * refreshUnseenCount, by its doFinally and by resetRefreshing.
     */
    private var isRefreshing = false

    private lateinit var tickDisposable : Disposable
    private var refreshDisposable : Disposable? = null

    init {
        // Runs at construction, so creating the singleton already starts network traffic.
        startPolling()
    }

    private companion object {
        private const val POLL_INTERVAL: Long = 30_000 // every 30 seconds
        private const val INITIAL_NOTIFICATIONS_COUNTER = 0
    }

    private fun startPolling() {
        // With an initial delay of 0, the first tick fires at once and later ticks follow every
        // POLL_INTERVAL milliseconds on the computation scheduler.
        tickDisposable = Observable.interval(
            0,
            POLL_INTERVAL,
            TimeUnit.MILLISECONDS,
            schedulerProvider.computationScheduler
        ).subscribeBy(
            onNext = {
                refreshUnseenCount()
            }
        )
    }

    @Synchronized
    fun refreshUnseenCount(){
        // A call made while a request is in flight is dropped, not queued, so a tick that lands
        // during a slow request is skipped.
        if(isRefreshing) return

        isRefreshing = true

        refreshDisposable?.dispose()
        refreshDisposable = coreClient.getNotificationCounter()
            .observeOn(schedulerProvider.ioScheduler)
            .doFinally {
                // doFinally runs on completion, error or disposal, so the guard clears on every
                // path. It takes the lock because it runs on a scheduler thread rather than the
                // caller's thread.
                synchronized(this) { isRefreshing = false }
            }
            .subscribeBy(
                onError = {
                    Logger.d(it,"Error refreshing notification counter.")
                },
                onNext = {
                    unseenCountRelay.accept(it)
                }
            )
    }

    /**
     * Drops a counter request still in flight and clears the guard, so the next refresh runs.
     */
    @Synchronized
    fun resetRefreshing() {
        // Disposing can also trigger the doFinally above, which clears the same flag.
        refreshDisposable?.dispose()
        isRefreshing = false
    }

    /**
     * Get a flowable that will emit the current amount of unseen notifications
     */
    fun getUnseenCount(): Flowable<Int> = unseenCountFlowable

    /**
     * Each page item is converted one by one while the page itself is kept.
     */
    fun getConnectionRequests(
        count: Int,
        afterCursor: String?
    ): Observable<Page<ConnectionRequestData>>{
        return coreClient.listConnectionRequests(count, afterCursor)
            .map { page -> page.map { connectionRequestConverter.convert(it) } }
    }

    fun getMeetingRequests(
        count: Int,
        afterCursor: String?
    ): Observable<Page<MeetingRequestData>> {
        return coreClient.listMeetingRequests(count, afterCursor)
            .map { page -> page.map { meetingRequestConverter.convert(it) } }
    }

    fun getNotifications(
        afterCursor: String?,
        ignoreCache: Boolean
    ): Observable<NotificationData> {
        return coreClient.getNotifications(afterCursor, ignoreCache)
            .map { data -> notificationDataConverter.convert(data) }
    }

    /**
     * Ids from both streams arrive interleaved with nothing to mark whether a request was accepted
     * or rejected, and an error from either stream ends the merged stream.
     */
    fun observeRequestIds(): Observable<String> {
        val acceptedIdsObservable = coreClient.observeAcceptedRequests()
        val rejectedIdsObservable = coreClient.observeRejectedRequests()

        return Observable.merge(acceptedIdsObservable, rejectedIdsObservable)
    }

    fun acceptConnectionRequest(requestId: String) = coreClient.acceptRequest(requestId)

    fun declineConnectionRequest(requestId: String) = coreClient.rejectRequest(requestId)

    fun markNotificationsRead(vararg ids: String) = coreClient.markAsSeen(*ids)

    fun resetUnseenCount(){
        // The relay takes the value the server returns, not a fixed 0. The subscription is not
        // stored, so this call cannot be cancelled.
        coreClient.resetNotificationCounter()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = {
                    Logger.d(it,"Error resetting the counter")
                },
                onSuccess = {
                    unseenCountRelay.accept(it)
                }
            )
    }
}
