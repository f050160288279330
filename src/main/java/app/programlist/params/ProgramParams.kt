package app.programlist.params

import filterdata.FilterItem

/**
 * What a program list request asks for: the list view, the event, the search text and the selected
 * filters (ProgramListApiParamsFactory turns it into the API parameters).
 */
data class ProgramParams(
    val viewId: String,
    val eventId: String,
    val query: String?,
    val filters: List<FilterItem>,
)
