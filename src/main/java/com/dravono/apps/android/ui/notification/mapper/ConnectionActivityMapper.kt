/*
 * Turns a raw connection activity into the list item for a contact request. The requester comes
 * from the request's base request, which is converted and then mapped. The activity kind selects a
 * pair of string resources. The title is resolved as plain text, and the details text is formatted
 * with the requester's full name.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import app.notification.model.ConnectionActivity as ConnectionActivityItem
import com.dravono.apps.android.coreapi.fragment.ConnectionActivity
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestMapper
import com.dravono.apps.core.common.ResourceWrapper
import dataconverter.core.BaseRequestDataConverter
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Builds a ConnectionActivityItem from a connection activity. Returns null, so the item is dropped,
 * when either the requester or the text for the kind cannot be resolved.
 */
@StabilityInferred(parameters = 0)
class ConnectionActivityMapper @Inject constructor(
    private val resourceProvider: ResourceWrapper,
    private val baseRequestDataConverter: BaseRequestDataConverter,
    private val requesterConverter: NotificationRequestMapper,
) {

    /**
     * Chooses the title and detail string resources for each kind. Both accepted kinds share the
     * new-contact title and differ only in detail text. UNKNOWN__ yields null, which makes map
     * return null.
     */
    private fun toTitleAndDetails(
        kind: Core_ConnectionRequestActivityKind
    ): TitleAndDetails? {
        return when (kind) {
            Core_ConnectionRequestActivityKind.UNKNOWN__ -> {
                null
            }

            Core_ConnectionRequestActivityKind.CONNECTION_SENT_ACCEPTED -> {
                TitleAndDetails(
                    R.string.notif_title_new_contact,
                    R.string.activity_connection_detail_sent_accepted
                )
            }

            Core_ConnectionRequestActivityKind.CONNECTION_RECEIVED_ACCEPTED -> {
                TitleAndDetails(
                    R.string.notif_title_new_contact,
                    R.string.activity_connection_detail_received_accepted
                )
            }

            Core_ConnectionRequestActivityKind.CONNECTION_RECEIVED_DECLINED -> {
                TitleAndDetails(
                    R.string.activity_request_declined,
                    R.string.activity_connection_detail_received_rejected
                )
            }
        }
    }


    /**
     * The id, sentAt and seen values are copied onto the item unchanged. Only the request and
     * connectionKind are read from the activity.
     */
    fun map(
        id: String,
        sentAt: ZonedDateTime,
        seen: Boolean,
        activity: ConnectionActivity,
    ): ConnectionActivityItem? {

        // With no base request, requester is null, so the item is dropped.
        val requester = activity.request.baseRequest?.let {
            requesterConverter.mapRequest(baseRequestDataConverter.convert(it))
        }
        val titleAndDetails = toTitleAndDetails(activity.connectionKind)

        // Either a missing requester or an unknown kind returns null. Otherwise both resources are
        // resolved here, so the item holds final text rather than resource ids.
        return if (requester == null ||
            titleAndDetails == null
        ) return null
        else ConnectionActivityItem(
            id = id,
            sentAt = sentAt,
            seen = seen,
            title = resourceProvider.getString(titleAndDetails.titleRes),
            details = resourceProvider.getStringFormatted(
                titleAndDetails.detailsRes,
                requester.profile.data.fullName
            ),
            user = requester
        )
    }
}

/**
 * Holds resource ids, not text, so choosing the strings stays separate from resolving them in map.
 */
private data class TitleAndDetails(
    @StringRes val titleRes: Int,
    @StringRes val detailsRes: Int
)
