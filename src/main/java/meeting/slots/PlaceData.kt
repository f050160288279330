package meeting.slots

/**
 * Generic representation of a meeting place
 */
data class PlaceData(
    val id: String,
    val name: String,
    val group: String?,
    val capacity: Int?,
    val isVirtual: Boolean
)
