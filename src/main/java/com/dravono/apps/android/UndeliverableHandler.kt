/*
 * Serves as RxJava's global error handler: an UndeliverableException is only logged, while any
 * other Throwable is rethrown.
 */
package com.dravono.apps.android

import logging.Logger
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

internal class UndeliverableHandler : Consumer<Throwable> {

    companion object {
        val instance = UndeliverableHandler()
    }

    fun handleUndeliverable(exception: Throwable) {
        if (exception is UndeliverableException) {
            Logger.d(exception, "Undeliverable exception received!")

        } else {
            // Rethrowing hands the error to the thread's uncaught-exception handler.
            throw exception
        }
    }

    override fun accept(t: Throwable) {
        handleUndeliverable(t)
    }
}
