/*
 * Models one response error and treats it as rejected credentials when its status is 401 or its
 * extension code is INVALID_CREDENTIAL; a null status or extensions counts as no match.
 */
package app.network

import com.google.gson.annotations.Expose

data class HttpError(
    @Expose val statusCode: Int?,
    @Expose val extensions: Extensions?
) {
    fun isUnauthorized(): Boolean =
        statusCode == 401 || extensions?.code == "INVALID_CREDENTIAL"
}
