/*
 * Describes one saved connection: vCard link, time, scan flag, note, optional rating, tags and
 * optional context.
 */
package app.data.factories

import java.time.ZonedDateTime

data class ConnectionInfo(
    val vcardUrl: String,
    val connectedAt: ZonedDateTime,
    val isScanned: Boolean,
    val note: String,
    val rating: Double?,
    val tags: List<String>,
    val connectionContext: ConnectionContext?
)
