package app.event.domain

import com.dravono.apps.android.coreapi.fragment.BadgeEventView
import javax.inject.Inject

/**
 * Convert different types of badges from a [BadgeEventView] fragment into a [BadgeDetails] domain data objects.
 */
class BadgesDomainDataConverter @Inject constructor() {

    /**
     * The code value is passed through as-is and may be null.
     */
    private fun BadgeEventView.Badge.toBadgeData(): BadgeData =
        BadgeData(
            code = code,
            url = url
        )

    private fun List<BadgeEventView.Badge>.toBadgeDataList() = map { it.toBadgeData() }

    /**
     * Keeps every badge in source order; an empty list gives an empty Code, never null.
     */
    fun createBadgeListDetails(badges: List<BadgeEventView.Badge>): BadgeDetails =
        BadgeDetails.Code(badges.toBadgeDataList())

    fun createFileDetails(url: String): BadgeDetails = BadgeDetails.File(url)
}
