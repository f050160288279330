/*
 * Maps a connection-requests page from the notifications query into ConnectionRequestsInfo,
 * converting one request at a time.
 */
package app.notifications

import com.dravono.apps.android.coreapi.NotificationsQuery
import dataconverter.core.ConnectionRequestConverter
import javax.inject.Inject

class ConnectionRequestsConverter @Inject constructor(
	private val connectionRequestConverter: ConnectionRequestConverter
) {
	
	/**
	 * Nodes without a connectionRequest are dropped, so the list may be shorter than totalCount,
	 * which is passed through unchanged.
	 */
	fun convert(requests: NotificationsQuery.ConnectionRequests): ConnectionRequestsInfo {
		return ConnectionRequestsInfo(
			connectionRequests = requests.nodes.mapNotNull { it.connectionRequest }
				.map { connectionRequest -> connectionRequestConverter.convert(connectionRequest) },
			totalCount = requests.totalCount
		)
	}
}
