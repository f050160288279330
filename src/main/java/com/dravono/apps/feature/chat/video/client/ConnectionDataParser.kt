/*
 * Parses a connection's JSON data string into ConnectionData, returning ConnectionData(null, null)
 * when parsing yields null or throws.
 */
package com.dravono.apps.feature.chat.video.client

import com.google.gson.Gson
import com.opentok.android.Connection
import javax.inject.Inject

class ConnectionDataParser @Inject constructor(
    private val gson: Gson
) {
    fun parseConnectionData(connection: Connection): ConnectionData {
        return try {
            // Gson returns null for null or empty JSON, so the elvis gives the same empty result
            // as a parse failure.
            gson.fromJson(connection.data, ConnectionData::class.java) ?: ConnectionData(null, null)
        } catch (e: Exception) {
            ConnectionData(null, null)
        }
    }
}
