/*
 * Request parameters for loading a program list: view, optional search text, filters, event id.
 */
package app.programlist

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

data class ProgramListApiParams(
    val viewId: String,
    val searchQuery: String?,
    val filters: List<Core_EventPlanningListViewFilterInput>,
    val eventId: String
)
