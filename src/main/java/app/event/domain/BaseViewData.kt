package app.event.domain

/**
 * Represents the data common to all event views.
 */
data class BaseViewData(
    val id: String,
    val name: String?,
    val hexColor: String?,
    val iconUrl: String?,
    val backgroundImageUrl: String?
)
