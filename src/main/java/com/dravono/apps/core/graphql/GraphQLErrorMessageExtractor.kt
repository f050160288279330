/*
 * Pulls a readable validation message from a GraphQLResponseException by reading the first error's
 * "validationErrors" extension and returning the first "message" string found there.
 */
package com.dravono.apps.core.graphql

import javax.inject.Inject

class GraphQLErrorMessageExtractor @Inject constructor() {
    private fun extractMessage(error: Map<*, *>?): String? {
        error ?: return null

        error.entries.forEach {
            val value = it.value
            if (it.key == "message" && value is String) {
                return value
            }
        }
        return null
    }

    fun getValidationErrorMessage(exception: GraphQLResponseException): String? {
        val validationErrors = (exception.errors.firstOrNull()?.extensions
            ?.get("validationErrors") as? List<*>) ?: return null

        // Entries that aren't maps, or have no String "message", are skipped; the result is null
        // if none match.
        validationErrors.forEach {
            val error = it as? Map<*, *>
            extractMessage(error)?.run { return this }
        }

        return null
    }

    private companion object
}
