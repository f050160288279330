/*
 * Classifies an external id by Base64-decoding it and checking the decoded prefix. The result
 * keeps the original, undecoded id.
 */
package com.dravono.apps.maps.logic

import javax.inject.Inject

class MapsIdResolver @Inject constructor(
    private val decoder: Base64Decoder,
) {
    fun resolve(externalId: String?): MapTarget? {
        if (externalId == null) return null
        val decoded = decoder.decodeBase64(externalId) ?: return null
        // The exhibitor check runs first. A null id, a failed decode or an unmatched prefix all
        // give null.
        return when {
            isExhibitorId(decoded) -> MapTarget.Exhibitor(externalId)
            hasLocationPrefix(decoded) -> MapTarget.Location(externalId)
            else -> null
        }
    }

    private fun isExhibitorId(decodedId: String): Boolean = decodedId.startsWith("Exhibitor_")

    private fun hasLocationPrefix(decodedId: String): Boolean =
        locationPrefixes.any { decodedId.startsWith(it) }

    companion object {
        @Deprecated("Need to support the old ids for old event apps")
        private val locationPrefixes = listOf("MeetingPlace_", "Location_")
    }
}
