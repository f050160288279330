/*
 * Maps the API's basic connection info fragment into ConnectionInfo and attaches whatever context
 * the caller supplies, which may be null.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo
import javax.inject.Inject

class ConnectionInfoConverter @Inject constructor() {
    fun toConnectionInfo(
        basicConnectionInfo: EventPersonBasicConnectionInfo,
        connectionContext: ConnectionContext?
    ): ConnectionInfo = with(basicConnectionInfo) {
        // Every field copies across unchanged except tags, which are reduced to their value
        // strings in the same order.
        ConnectionInfo(
            vcardUrl = vcardUrl,
            connectedAt = connectedAt,
            isScanned = isScanned,
            note = note,
            rating = rating,
            tags = tags.map { tag -> tag.value },
            connectionContext = connectionContext
        )
    }
}
