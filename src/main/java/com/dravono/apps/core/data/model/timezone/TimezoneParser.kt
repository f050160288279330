package com.dravono.apps.core.data.model.timezone

import java.time.ZoneId

/**
 * Never throws, so callers treat bad ids as absent.
 */
fun parseZoneId(zoneId: String): ZoneId? = tryParseZoneId(zoneId)

// Returns null for ids that ZoneId cannot parse
private fun tryParseZoneId(zoneId: String): ZoneId? = try {
    ZoneId.of(zoneId)
} catch (_: Exception) {
    null
}
