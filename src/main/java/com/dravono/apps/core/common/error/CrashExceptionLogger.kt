package com.dravono.apps.core.common.error

/**
 * Callers depend only on this contract. Every parameter is non-null, so a missing key, value or
 * user ID must be handled before calling.
 */
interface CrashExceptionLogger {

    /**
     * Sets a String keyed to a given value
     *
     * @param key   Custom key
     * @param value Custom value
     */
    fun setCustomKey(
        key: String,
        value: String,
    )

    /**
     * Logs an exception
     *
     * @param throwable the exception to log
     */
    fun logException(throwable: Throwable)

    /**
     * Adds a log message.
     *
     * @param message Custom log message
     */
    fun addMessage(message: String)

    /**
     * Sets the current user ID.
     *
     * @param userId the user ID
     */
    fun setCurrentUser(userId: String)
}
