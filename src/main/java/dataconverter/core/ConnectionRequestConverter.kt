/*
 * Wraps a connection request's base part, converted by the shared base converter, into
 * ConnectionRequestData. No connection-specific fields are carried.
 */
package dataconverter.core

import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import javax.inject.Inject

class ConnectionRequestConverter @Inject constructor(private val baseDataConverter: BaseRequestDataConverter) {

    fun convert(meetingRequest: ConnectionRequest): ConnectionRequestData =
        ConnectionRequestData(
            baseRequestData = baseDataConverter.convert(meetingRequest.baseRequest)
        )
}
