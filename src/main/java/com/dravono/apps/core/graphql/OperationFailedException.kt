/*
 * The message is the optional explanation plus " . ", followed by the response data's string form.
 */
package com.dravono.apps.core.graphql

data class OperationFailedException(val data: Any, val explanation: String?) : Exception() {
    override val message: String
        get() {
            var message = explanation?.plus(" . ") ?: ""
            message += "Response class: \n\t$data"
            return message
        }
}
