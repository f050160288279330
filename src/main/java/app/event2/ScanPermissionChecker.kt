/*
 * Badge scanning needs both attendance and scanning permission, and any missing value means no.
 */
package app.event2

import javax.inject.Inject

class ScanPermissionChecker @Inject constructor() {
    fun canScanBadges(data: EventBundle) =
        (data.eventDomainData.userStatusData?.isAttending ?: false) &&
                (data.data.event.eventPerson?.isScanningBadgesAllowed ?: false)
}
