package filterdata

/**
 * A selected filter: the filter's id and the ids of its checked values.
 */
data class FilterItem(
    val id: String,
    val values: List<String>,
)
