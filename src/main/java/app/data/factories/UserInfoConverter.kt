/*
 * Turns the API's event-scoped user info into UserInfo, pairing converted pending requests with
 * the flags from UserDetailsConverter.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import dataconverter.core.BaseRequestDataConverter
import javax.inject.Inject

class UserInfoConverter @Inject constructor(
    private val baseRequestDataConverter: BaseRequestDataConverter,
    private val userDetailsConverter: UserDetailsConverter
) {

    fun toUserInfoData(userInfo: EventPersonDetailsAtEvent.UserInfo): UserInfo {
        // Only received-connection-request variants are kept; any other variant yields null and is
        // dropped before conversion, so the list may be empty.
        val pendingRequests = userInfo.pendingRequests
            .mapNotNull { request -> request.request.onCore_ConnectionRequestReceived?.baseRequest }
            .map { request -> baseRequestDataConverter.convert(request) }
        val userDetails = userDetailsConverter.toUserDetails(userInfo.userInfo)
        return UserInfo(
            pendingRequests = pendingRequests,
            userDetails = userDetails
        )
    }
}
