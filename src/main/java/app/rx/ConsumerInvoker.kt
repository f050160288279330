package app.rx

import io.reactivex.rxjava3.functions.Consumer

/**
 * Allows to invoke the Kotlin `function`s with an Rx Consumer.
 */
private class ConsumerInvoker(private val function: (Any) -> Any?) : Consumer<Any> {
    /**
     * The function's return value is discarded.
     */
    override fun accept(t: Any) {
        function(t)
    }
}
