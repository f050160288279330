/*
 * Picks the connection indicator to show for a user.
 */
package person.mapping

import app.contacts.ConnectionIndicator
import com.dravono.apps.android.coreapi.fragment.UserInfo
import javax.inject.Inject

class PersonStatusConverter @Inject constructor() {
    /**
     * The checks run in order and the first match wins. A self user therefore shows SELF even when
     * connected, and a user with both a received and a sent request shows INVITED.
     */
    fun toConnectionStatus(userInfo: UserInfo): ConnectionIndicator? {
        return when {
            !userInfo.isUser -> null // No connection indicator should be shown for non-users.
            userInfo.isSelf -> ConnectionIndicator.SELF
            userInfo.isConnected -> ConnectionIndicator.CONNECTED
            userInfo.hasReceivedRequest -> ConnectionIndicator.INVITED
            userInfo.hasSentRequest -> ConnectionIndicator.PENDING
            else -> ConnectionIndicator.NOT_CONNECTED
        }
    }
}
