/*
 * Returns the first string "code" found among GraphQL errors, checking each error's extensions
 * before its nonStandardFields.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo3.api.Error

object ErrorCodeExtractor {

    fun firstErrorCode(errors: List<Error>): String? {
        return errors.asSequence().mapNotNull { extractErrorCode(it) }.firstOrNull()
    }

    private fun extractErrorCode(error: Error): String? {
        return extractCode(error.extensions) ?: extractCode(error.nonStandardFields)
    }

    private fun extractCode(values: Map<String, Any?>?): String? {
        // A missing map, a missing key or a non-string value each yield null.
        return values?.get("code") as? String
    }
}
