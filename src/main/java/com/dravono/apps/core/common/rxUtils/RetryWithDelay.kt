package com.dravono.apps.core.common.rxUtils

import logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Will retry this Flowable with a retryDelayMillis delay each time an error occurs
 * @param retryDelayMillis : The delay between two retries.
 * @param errorLogMessage a precise message to append to the logs when an error occurs
 */
class RetryWithDelay(
    private val retryDelayMillis: Long,
    private val errorLogMessage: String = "Error occured in the flowable. Retrying in $retryDelayMillis millis",
) : Function<Flowable<out Throwable>, Flowable<*>> {
    /**
     * Used with retryWhen: each upstream error that reaches this handler is logged, then waits
     * retryDelayMillis before resubscribing to the source.
     */
    override fun apply(attempts: Flowable<out Throwable>): Flowable<*> {
        return attempts.flatMap { throwable ->
            Logger.d(
                throwable,
                errorLogMessage,
            )
            // The timer emits once, and that emission triggers the resubscribe. No error is passed
            // on here, so attempts are not capped.
            Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
        }
    }
}
