/*
 * Holds converted connection requests plus the server's total count, which can exceed the list
 * size.
 */
package app.notifications

import dataconverter.core.ConnectionRequestData

data class ConnectionRequestsInfo(
	val connectionRequests: List<ConnectionRequestData>,
	val totalCount: Int
)
