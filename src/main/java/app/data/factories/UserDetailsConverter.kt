/*
 * Copies the five request and identity flags of the API's UserInfo fragment one to one into
 * UserDetails, unchanged.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.fragment.UserInfo
import javax.inject.Inject

class UserDetailsConverter @Inject constructor() {
    fun toUserDetails(userInfo: UserInfo): UserDetails = with(userInfo) {
        UserDetails(
            hasReceivedRequest = hasReceivedRequest,
            hasSentRequest = hasSentRequest,
            isConnected = isConnected,
            isSelf = isSelf,
            isUser = isUser,
        )
    }
}
