/*
 * Turns a list of payload errors into a thrown GraphQLResponseException, with each payload error
 * becoming an Apollo Error that keeps its message and carries its code under the "code" key.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.Error
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.core.graphql.GraphQLResponseException
import javax.inject.Inject

class PayloadErrorChecker @Inject constructor() {

    private fun buildException(payloadErrors: List<PayloadError>): GraphQLResponseException {
        return GraphQLResponseException(
            payloadErrors.map {
                Error(
                    it.message,
                    null,
                    null,
                    null,
                    mapOf("code" to it.code)
                )
            }
        )
    }

    /**
     * Throws a [GraphQLResponseException] if a problem is detected, does nothing otherwise.
     */
    @Throws(GraphQLResponseException::class)
    fun checkErrors(errors: List<PayloadError>?) {
        // A null or empty list passes silently; one or more entries throw a single exception that
        // holds all of them.
        if (!errors.isNullOrEmpty()) {
            throw buildException(errors)
        }
    }
}
