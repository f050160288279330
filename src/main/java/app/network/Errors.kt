/*
 * Gson model of an error body holding an optional list of HttpError entries.
 */
package app.network

import com.google.gson.annotations.Expose

data class Errors(@Expose val errors: List<HttpError>?)
