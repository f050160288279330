package app.event.domain

/**
 * Represents the data to be displayed by a badge event view.
 */
data class BadgeEventViewDomainData(
    override val baseData: BaseViewData,
    val badgeDetails: BadgeDetails
) : EventViewDomainData()
