package app.event.domain

/**
 * Domain-level class representing the map event view data
 */
data class MapEventViewDomainData(
    override val baseData: BaseViewData,
    val mapApiKey: String,
    val mapVenueId: String
) : EventViewDomainData()
