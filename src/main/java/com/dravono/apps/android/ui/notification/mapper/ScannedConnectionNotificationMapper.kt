/*
 * Turns a scanned-connection activity into a ConnectionActivity notification, or into nothing when
 * the scan kind is not recognised. First the person who scanned is resolved from the scan. Then
 * the scan kind picks the detail string, and that person's full name is formatted into it under a
 * fixed "new contact" title.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.android.ui.notification.request.model.Requester
import java.time.ZonedDateTime
import javax.inject.Inject
import person.mapping.BasicUserMapper
import person.mapping.EventPersonMapper
import app.notification.model.ConnectionActivity

@StabilityInferred(parameters = 0)
class ScannedConnectionNotificationMapper @Inject constructor(
    private val resourceProvider: ResourceWrapper,
    private val eventPersonConverter: EventPersonMapper,
    private val simpleUserConverter: BasicUserMapper,
) {
    /**
     * SCAN_SENT and SCAN_RECEIVED each get their own detail string, while UNKNOWN__ yields null,
     * which map turns into a null result so no notification is shown.
     */
    private fun Core_ConnectionScanActivityKind.kindTextRes() = when (this) {
        Core_ConnectionScanActivityKind.SCAN_SENT -> R.string.activity_connection_detail_sent_scan
        Core_ConnectionScanActivityKind.SCAN_RECEIVED -> R.string.activity_connection_detail_received_scan
        Core_ConnectionScanActivityKind.UNKNOWN__ -> null
    }

    /**
     * The checks run in order, so an event-scoped person wins over a community-scoped one when
     * both contexts are present. The scan's basic user is used whenever there is no event person
     * or neither context is set.
     */
    private fun ScannedConnectionActivity.toRequestModel(): Requester {
        val scannedEventPerson = this.scan.eventPerson
        val event = this.event
        val community = this.community

        return when {
            scannedEventPerson != null && event != null -> {
                Requester.EventPerson(eventPersonConverter.mapForEvent(scannedEventPerson.basicEventPersonInfo, event.id))
            }
            scannedEventPerson != null && community != null -> {
                Requester.EventPerson(eventPersonConverter.mapForCommunity(scannedEventPerson.basicEventPersonInfo, community.id))
            }
            else -> {
                val scannedUser = this.scan.user

                Requester.User(simpleUserConverter.toBasicUser(scannedUser.basicUserInfo))
            }
        }
    }

    fun map(
        id: String,
        sentAt: ZonedDateTime,
        seen: Boolean,
        activity: ScannedConnectionActivity
    ): ConnectionActivity? {
        // The requester is resolved before the kind is checked, so it is built even for UNKNOWN__
        // scans that end up returning null.
        val requester = activity.toRequestModel()
        val textRes = activity.kind.kindTextRes() ?: return null

        // For example, a SCAN_RECEIVED scan gives the received-scan detail string with the
        // requester's full name as its only format argument.
        return ConnectionActivity(
            id = id,
            sentAt = sentAt,
            seen = seen,
            title = resourceProvider.getString(R.string.notif_title_new_contact),
            details = resourceProvider.getStringFormatted(textRes, requester.profile.data.fullName),
            user = requester,
        )
    }
}
