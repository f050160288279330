package app.network

import com.google.gson.annotations.Expose

/**
 * The extensions object of a GraphQL error; code is e.g. "INVALID_CREDENTIAL".
 */
data class Extensions(
    @Expose val code: String?
)
