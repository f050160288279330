/*
 * Apollo fragment data for a connection with an event person; only the rating may be null, and
 * each tag wraps a plain string.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class EventPersonBasicConnectionInfo(
    val vcardUrl: String,
    val connectedAt: ZonedDateTime,
    val isScanned: Boolean,
    val note: String,
    val rating: Double?,
    val tags: List<Tag>
) : Fragment.Data {
    data class Tag(
        val value: String
    )
}
