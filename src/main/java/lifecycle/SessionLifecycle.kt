package lifecycle

import com.dravono.apps.core.data.SessionManager
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import session.SessionMode

/**
 * A Scarlet lifecycle that is started while there is a session (logged in or guest) and stopped
 * when the user is logged out, following SessionManager's session mode.
 */
class SessionLifecycle(
    sessionManager: SessionManager,
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(),
) : Lifecycle by lifecycleRegistry {

    init {
        lifecycleRegistry.onNext(sessionManager.sessionMode.toLifecycleState())
        sessionManager.sessionModeObservable.subscribe { mode ->
            lifecycleRegistry.onNext(mode.toLifecycleState())
        }
    }

    private fun SessionMode.toLifecycleState(): Lifecycle.State =
        if (this == SessionMode.LOGGED_OUT) Lifecycle.State.Stopped.WithReason() else Lifecycle.State.Started
}
