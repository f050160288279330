/*
 * Base view model that holds a screen's state of type T, the event it belongs to, and the session
 * mode, and sends one-off view effects through a live event stream. After subscribeToSession runs,
 * changes to the session mode and event selection reach onSessionModeChanged and
 * refreshIfRefreshable. State goes out through updateState, postState or postStateDelayed, which
 * share one pending delayed post. Errors and access guards turn into login, registration or
 * access-denied effects. Registration outcomes select the event, and RxJava subscriptions are
 * disposed in onCleared.
 */
package com.dravono.apps.core.ui.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import com.dravono.apps.core.common.subscribeNext
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.ui.utils.DistinctLiveData
import session.SessionMode
import app.exception.EventAccessException
import app.exception.LoginRequiredException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import app.event2.BasicEventData
import app.registration.RegistrationMode
import app.registration.RegistrationModeResolver

/**
 * Subclasses choose T and may implement Refreshable; only view models that do so are refreshed by
 * the login, selection and registration paths.
 */
abstract class BaseEventViewModel<T : Any>(
    private val baseDependencies: BaseDependencies,
) : ViewModel() {
    protected val tracker = baseDependencies.exceptionHandler
    protected val eventRepository = baseDependencies.eventsRepository
    private val sessionManager = baseDependencies.sessionManager
    protected val resourceProvider = baseDependencies.schedulerProvider
    protected val schedulerProvider = baseDependencies.schedulerProvider

    private var pendingDisposable: Disposable? = null
    private var sessionModeDisposable: Disposable? = null
    private var eventIdDisposable: Disposable? = null

    private var subscribed = false

    private val disposables = CompositeDisposable()

    /**
     * The observer runs on every assignment, including one that sets the same id again, so the
     * repository check can repeat.
     */
    var eventId: String? by Delegates.observable(null) { _, _, newValue ->
        onEventIdChanged(newValue)
    }
        protected set

    @CallSuper
    protected open fun onEventIdChanged(newEventId: String?) {
        // A null id means no event, so there is nothing to check in the repository.
        if (newEventId == null) return

        eventRepository.assertEventInDb(newEventId)
    }

    /**
     * Read once at construction from the session manager; later it changes only through
     * onSessionModeChanged.
     */
    var sessionMode: SessionMode = sessionManager.sessionMode
        private set

    private val mutableEffects = MutableLiveEvent<ViewEvent>()
    val effects: LiveData<ViewEvent> = mutableEffects

    val stateHolder = DistinctLiveData<T>()
    lateinit var state: T

    /**
     * Always true here, so canChangeState returns true unless a subclass overrides it.
     */
    private val stateChangeEnabled = true

    /**
     * Fails fast with IllegalStateException when eventId is null, for callers that need an event.
     */
    val eventId2: String
        get() = eventId ?: throw IllegalStateException("Field eventId has not been initialized!")

    /** The name several subclasses and their fragments read: eventId, null while unset. */
    val eventIdOrNull: String?
        get() = eventId

    /**
     * Null when eventId is unset or the repository has no cached event for it.
     */
    val currentEvent
        get() = eventId?.let { eventRepository.getCachedEvent(it) }

    @CallSuper
    open fun onSubscribed() {
    }

    fun subscribeToSession() {
        // Makes repeated calls no-ops. The flag is set only after onSubscribed returns, so a
        // subclass hook that calls back in will subscribe twice.
        if (subscribed) return

        sessionModeDisposable?.dispose()
        sessionModeDisposable = sessionManager.sessionModeObservable
            .subscribeNext {
                // Compares against the stored mode, so an emission equal to the current mode
                // triggers nothing.
                if (sessionMode != it) {
                    onSessionModeChanged(sessionMode, it)
                }
            }

        eventIdDisposable?.dispose()
        eventIdDisposable = eventRepository.observeSelectedEventIds()
            .subscribeNext {
                // Refreshes only when the selected id matches this view model's event.
                if (it == eventId) {
                    refreshIfRefreshable()
                }
            }

        onSubscribed()
        subscribed = true
    }

    @CallSuper
    open fun onSessionModeChanged(
        previous: SessionMode,
        current: SessionMode,
    ) {
        sessionMode = current
        // For example, GUEST to LOGGED_IN calls onLoggedIn, while LOGGED_IN to LOGGED_IN does not.
        val becameLoggedIn =
            previous != SessionMode.LOGGED_IN && current == SessionMode.LOGGED_IN
        if (becameLoggedIn) {
            onLoggedIn()
        }
    }

    /**
     * @return true if current session is logged in
     */
    fun isLoggedIn(): Boolean {
        return sessionMode == SessionMode.LOGGED_IN
    }

    /**
     * @return true if the current event is loaded and the user attends it
     */
    fun isAttendingEvent(): Boolean {
        return currentEvent?.isAttending == true
    }

    /**
     * Check if state of view model is initialized
     * @return true if state is initialized
     */
    fun hasState(): Boolean {
        return ::state.isInitialized
    }

    /**
     * Guard for logged in user
     * @return true is not logged in user and navigation action is emitted
     */
    protected fun handleNotLoggedIn(): Boolean {
        if (isLoggedIn()) {
            return false
        }
        // The event id goes with the prompt so the login flow can return to this event.
        mutableEffects.emit(
            ViewEvent.ShowLoginInfoPrompt(eventId = eventId),
        )
        return true
    }

    /**
     * Guard for attending the event
     * @return true if not attending a user and navigation action is emitted
     */
    protected fun showNotAttendingEvent(): Boolean {
        val event = currentEvent
        // A missing or uncached event returns false, so the guard lets the action through.
        if (event != null && !event.isAttending) {
            emitEventAction(event)
            return true
        }
        return false
    }

    /**
     * Selects the event once it is loaded and the user attends it
     */
    fun selectEventIfAttending(eventId: String) {
        viewModelScope.launch {
            runCatching {
                // last() waits for the flow to finish. An empty flow throws, and runCatching
                // swallows that, so nothing is selected.
                eventRepository.observeEvent(eventId).last()
            }.onSuccess {
                if (it.isAttending) {
                    selectEvent(eventId)
                }
            }
        }
    }

    /**
     * Selects the event for the current session and refreshes the screen
     */
    private fun selectEvent(eventId: String) {
        eventRepository.notifyEventSelected(eventId)

        refreshIfRefreshable()
    }

    /**
     * Refreshes the screen if this view model supports refreshing
     */
    private fun refreshIfRefreshable() {
        // The cast succeeds only for subclasses that implement Refreshable; for the rest this is a
        // silent no-op.
        val refreshable = this as? Refreshable ?: return
        refreshable.refresh()
    }

    protected fun handleAuthRequired(): Boolean {
        // Short-circuits: while logged out, only the login prompt is emitted and attendance is not
        // checked.
        return handleNotLoggedIn() || showNotAttendingEvent()
    }

    open fun onLoggedIn() {
        refreshIfRefreshable()
    }

    private fun resolveRegistrationMode(event: Event): RegistrationMode? {
        return RegistrationModeResolver().resolveMode(event)
    }

    // Tells the view how the user can get access to the event
    private fun emitEventAction(event: Event) {
        // The three register variants share one Register action; admins get their own, and an
        // unresolved mode means access is denied.
        val action = when (resolveRegistrationMode(event)) {
            is RegistrationMode.RegisterAsAdmin -> EventAccessAction.RegisterAsAdmin(event.id)
            is RegistrationMode.RegisterForEvent,
            is RegistrationMode.RegisterWithEventUrl,
            is RegistrationMode.RegisterWithExternalUrl,
            -> EventAccessAction.Register(event.id)
            null -> EventAccessAction.AccessDenied(event.id)
        }
        mutableEffects.emit(
            ViewEvent.ShowEventRegistrationInfoPrompt(action),
        )
    }

    // Registers directly or opens the external registration, depending on the event
    private fun dispatchEventMode(event: Event) {
        // Admin and attendee registration run in this view model, while URL-based modes hand off
        // to the view through StartRegistrationProcess.
        when (val mode = resolveRegistrationMode(event)) {
            is RegistrationMode.RegisterForEvent,
            is RegistrationMode.RegisterAsAdmin,
            -> registerForEvent(mode.eventId) {
                // Admins join through their organization, attendees through the public join.
                if (mode is RegistrationMode.RegisterAsAdmin) eventRepository.fetchEventBasicInfoDirect(mode.eventId) else eventRepository.fetchEventBasicInfo(mode.eventId)
            }
            is RegistrationMode.RegisterWithEventUrl -> mutableEffects.emit(
                ViewEvent.StartRegistrationProcess(RegistrationAction.RegisterWithEventUrl(mode.eventId, mode.eventSlug)),
            )
            is RegistrationMode.RegisterWithExternalUrl -> mutableEffects.emit(
                ViewEvent.StartRegistrationProcess(RegistrationAction.RegisterWithExternalUrl(mode.eventId, mode.registrationUrl)),
            )
            null -> mutableEffects.emit(
                ViewEvent.ShowAccessDeniedPrompt(event.id),
            )
        }
    }

    /**
     * Handles outcome of registration to the event
     */
    private fun registerForEvent(
        eventId: String,
        registrationAction: suspend () -> BasicEventData,
    ) {
        // On success the event is selected and the screen refreshed; failures are only logged and
        // emit no effect.
        viewModelScope.launch {
            runCatching {
                registrationAction()
            }.onSuccess {
                Logger.i("Registered for the event: $eventId")
                selectEvent(eventId)
            }.onFailure {
                Logger.d(it, "Error registering for the event")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Also disposes any pending delayed state post and the two session subscriptions; nulling
        // them lets nothing disposed be reused.
        clearDisposables()
        pendingDisposable?.dispose()
        sessionModeDisposable?.dispose()
        eventIdDisposable?.dispose()

        pendingDisposable = null
        sessionModeDisposable = null
        eventIdDisposable = null
    }

    protected fun clearDisposables() {
        try {
            disposables.clear()
        } catch (e: CompositeException) {
            // Errors thrown while disposing are logged so clearing can continue.
            Logger.d(e, "Error clearing the disposables!")
        }
    }

    /**
     * The JVM name keeps this extension from clashing with addDisposable(Disposable), which
     * compiles to the same signature.
     */
    @JvmName("addDisposableChained")
    protected fun Disposable.addDisposable(): Disposable {
        disposables.add(this)

        return this
    }

    /** The call form most subclasses use: addDisposable(subscription). */
    protected fun addDisposable(disposable: Disposable): Disposable = disposable.addDisposable()

    /** Chain form some subclasses use: the subscription is disposed when the view model is cleared. */
    protected fun Disposable.disposeOnClear(): Disposable = addDisposable()

    /**
     * Subclasses can override this to change how isStateCurrent decides whether an equal state is
     * skipped.
     */
    protected open fun canChangeState(): Boolean {
        return stateChangeEnabled
    }

    private fun isStateCurrent(candidateState: T): Boolean {
        // True only for an equal state that has already been posted. Then the update is skipped,
        // which avoids re-emitting identical state.
        return canChangeState() && stateHolder.hasValue() && state == candidateState
    }

    protected val currentState: T
        get() = state

    /**
     * The JVM name avoids a clash with the setter generated for the public state property.
     */
    @JvmName("setStateAndPost")
    protected fun setState(state: T) = updateState(state)

    /** Another name subclasses use for updateState. */
    protected fun replaceState(state: T) = updateState(state)

    protected fun updateState(state: T) {
        // Any delayed post is cancelled first, so a newer state wins. For example,
        // postStateDelayed(A, 500) followed 100 ms later by updateState(B) means A is never
        // posted.
        pendingDisposable?.dispose()
        if (isStateCurrent(state)) return

        // This uses postValue, unlike postState, which uses setValue.
        stateHolder.postValue(state)
        this.state = state
    }

    protected open fun postState(
        state: T,
        throwable: Throwable? = null,
    ): Boolean {
        // A handled error has already emitted its effect, so the state is left unchanged and false
        // is returned. An unhandled throwable still lets the state be posted.
        if (throwable != null && handleError(throwable)) return false

        pendingDisposable?.dispose()
        if (isStateCurrent(state)) return false

        stateHolder.setValue(state)
        this.state = state
        return true
    }

    protected fun postStateDelayed(
        state: T,
        millis: Long = 0L,
        scheduler: Scheduler = schedulerProvider.mainScheduler,
    ) {
        pendingDisposable?.dispose()
        // Zero posts at once; otherwise the post waits on the given scheduler and can be cancelled
        // by any later state call.
        if (millis == 0L) {
            postState(state)
        } else {
            pendingDisposable = Completable.complete()
                .delay(millis, TimeUnit.MILLISECONDS, scheduler)
                .subscribeBy(onComplete = { postState(state) })
        }
    }

    // Handles errors that need a navigation action; returns true if the error was handled
    protected fun handleError(throwable: Throwable): Boolean {
        // Only login and event-access failures are consumed; callers should surface every other
        // throwable themselves.
        return when (throwable) {
            is LoginRequiredException -> {
                mutableEffects.emit(
                    ViewEvent.ShowLoginInfoPrompt(eventId = eventId),
                )
                true
            }
            is EventAccessException -> {
                handleEventLoadError(throwable)

                true
            }
            else -> false
        }
    }

    private fun handleEventLoadError(throwable: EventAccessException) {
        // The exception may carry the event. If it does not, the first value is loaded by id
        // before the action is emitted.
        val event = throwable.event
        if (event != null) {
            emitEventAction(event)
            return
        }
        viewModelScope.launch {
            runCatching {
                eventRepository.observeEvent(throwable.eventId).first()
            }.onSuccess {
                emitEventAction(it)
            }.onFailure {
                Logger.d(it, "Error getting event's data")
            }
        }
    }

    fun emitEventSelection(eventId: String?) {
        // Despite its name, this emits a login start carrying the event id.
        mutableEffects.emit(
            ViewEvent.StartLoginProcess(eventId),
        )
    }

    fun observeEvent(eventId: String) {
        // Reads the event's first value and routes it by registration mode. A load failure is only
        // logged.
        viewModelScope.launch {
            runCatching {
                eventRepository.observeEvent(eventId).first()
            }.onSuccess { event ->
                dispatchEventMode(event)
            }.onFailure { e ->
                Logger.d(e, "Error getting event's data")
            }
        }
    }
}
