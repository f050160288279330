package app.rx

import io.reactivex.rxjava3.functions.Action

/**
 * Allows to invoke the Kotlin `function`s with an Rx Action.
 */
private class ActionRunner(private val function: () -> Any) : Action {
    /**
     * The function's return value is discarded.
     */
    override fun run() {
        function()
    }
}
