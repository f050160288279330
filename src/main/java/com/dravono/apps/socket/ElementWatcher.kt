package com.dravono.apps.socket

import com.dravono.apps.core.common.subscribeNext
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.socket.service.RtmActionSendService
import com.dravono.apps.socket.service.ServiceStateProvider
import app.di.factory2.ElementToWatch
import app.di.factory2.LeaveRtmAction
import app.di.factory2.WatchAction
import app.util.SchedulerProvider
import session.SessionMode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.tinder.scarlet.State

/**
 * An "ElementWatcher" is used to "watch" the given [T].
 * To watch an element is to send watch message regularly until
 * a leave message is sent.
 *
 * A watcher listen for connection state changes and will then restart the regular sending of watch message if needed.
 */
class ElementWatcher<T : ElementToWatch> @Inject constructor(
    private val actionSendService: RtmActionSendService,
    private val provider: ServiceStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val sessionManager: SessionManager,
) {

    private var currentElement: T? = null

    private var watchSubscription: Disposable? = null

    private var conditionsSubscription: Disposable? = null

    init {
        // combineLatest emits nothing until both the socket-state and session streams have each
        // emitted once.
        observeConditions()
    }

    /**
     * Dispose current watch
     */
    private fun disposeWatch() {
        watchSubscription?.dispose()
        watchSubscription = null
    }

    private fun isWatchable(): Boolean = provider.currentState is State.Connected

    private fun isLoggedIn(): Boolean = sessionManager.isLoggedIn()

    /**
     * Combine all the factors that determine whether to watch or not.
     */
    private fun observeConditions() {
        val socketConnectedChanges: Observable<Boolean> =
            provider.observeStateChanges()
                .map(ConnectedStateFilter)
                .distinctUntilChanged()
        val loggedInChanges =
            sessionManager.sessionModeObservable
                .map(LoggedInFilter)
                .distinctUntilChanged()

        // A new watch must be send when:
        // - the rtm socket is connected (socket reconnection)
        // - the user is logged in
        conditionsSubscription = Observable.combineLatest(socketConnectedChanges, loggedInChanges, BothTrueCombiner)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = { canRetryWatching: Boolean ->
                if (canRetryWatching) {
                    // Only restart when watch() has stored an element; an element set while
                    // offline or logged out is started here later.
                    currentElement?.let {
                        restartWatching(it)
                    }
                } else {
                    // The element is kept so watching can resume on reconnection or login; only
                    // the periodic sending stops.
                    disposeWatch()
                }
            })
    }

    private fun restartWatching(eventId: T) {
        // Dispose first so two intervals never send watch messages for the same watcher at once.
        disposeWatch()
        startWatching(eventId)
    }

    /**
     * Send a watch message every 30s.
     */
    private fun startWatching(elementToWatch: T) {
        // Initial delay 0, so the first watch message goes out immediately, then every 30 seconds
        // on the io scheduler.
        watchSubscription = Observable.interval(0, 30, TimeUnit.SECONDS, schedulerProvider.ioScheduler)
            .doOnNext {
                actionSendService.sendAction(WatchAction(elementToWatch))
            }.subscribeNext(IgnoreTick)
    }

    /**
     * Stops to watch the given element if it is the current one and the user is logged in.
     * Send a leave message to the rtm backend.
     */
    fun leave(elementToLeave: T) {
        // When the element is not the current one, or the user is logged out, nothing changes and
        // no leave message is sent.
        if (currentElement == elementToLeave && isLoggedIn()) {
            currentElement = null
            disposeWatch()
            actionSendService.sendAction(LeaveRtmAction(elementToLeave))
        }
    }

    /**
     * Stops listening to the connection and login changes and the periodic sending, for an owner
     * that is done with this watcher. No leave message is sent.
     */
    fun dispose() {
        conditionsSubscription?.dispose()
        disposeWatch()
    }

    /**
     * Stops to watch current element if any and send a watch message for the given element.
     * When a watcher is already watching an element, setting a new watch will send a leave message for the first one.
     */
    fun watch(elementToWatch: T) {
        // Watching the same element again is ignored, so no second interval is started.
        if (currentElement == elementToWatch) {
            return
        }
        currentElement?.let {
            leave(it)
        }
        // Stored even when sending cannot start yet, so the conditions stream can start it later.
        currentElement = elementToWatch
        // This checks the current state because the combined stream only emits on changes, which
        // may have happened before this call.
        if (isLoggedIn() && isWatchable()) {
            startWatching(elementToWatch)
        }
    }

    private object IgnoreTick : (Long) -> Unit {
        override fun invoke(p1: Long) = Unit
    }

    private object ConnectedStateFilter : Function<State, Boolean> {
        override fun apply(it: State): Boolean {
            return it is State.Connected
        }
    }

    private object LoggedInFilter : Function<SessionMode, Boolean> {
        override fun apply(it: SessionMode): Boolean {
            return it == SessionMode.LOGGED_IN
        }
    }

    private object BothTrueCombiner : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(
            socketConnectedChanges: Boolean,
            loggedInChanges: Boolean,
        ): Boolean {
            return socketConnectedChanges && loggedInChanges
        }
    }
}
