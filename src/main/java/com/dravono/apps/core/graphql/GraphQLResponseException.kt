/*
 * Wraps the GraphQL errors of a response as an exception, exposing the first error code plus flags
 * for an invalid refresh token or a revoked session.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo3.api.Error

class GraphQLResponseException(val errors: List<Error>) : Exception() {

    val errorCode: String? get() = ErrorCodeExtractor.firstErrorCode(errors)

    /**
     * Set once at construction, while errorCode calls ErrorCodeExtractor.firstErrorCode on every
     * read.
     */
    val isInvalidRefreshToken: Boolean = errorCode == "INVALID_REFRESH_TOKEN"

    val isSessionRevoked: Boolean = errorCode == "SESSION_REVOKED"

    override val message: String
        get() = buildString {
            append("GraphQL server returned error. Error messages count: " + errors.size + ". ")
            // With no errors, the message is only the count line, ending "count: 0. ".
            if (errors.isNotEmpty()) {
                append("Error messages: ")
                append('\n')
                errors.forEach {
                    append("\t" + it.message)
                    append('\n')
                }
            }
        }

    companion object
}
