/*
 * Maps a BasicUserInfo fragment to a SimpleUser. The connection status comes from
 * PersonStatusConverter, and the online flag comes from the presence status.
 */
package person.mapping

import app.contacts.SimplePersonData
import app.contacts.SimpleUser
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import javax.inject.Inject

class BasicUserMapper @Inject constructor(
    private val personStatusConverter: PersonStatusConverter,
) {
    /**
     * Tolerates missing person info: the names become empty strings, while job title, organization
     * and photo stay null. Without user info, status is null and isOnline is false. isOnline is
     * true only when the presence status is ONLINE.
     */
    fun toBasicUser(basicUserInfo: BasicUserInfo): SimpleUser {
        val basicPersonInfo = basicUserInfo.basicPersonInfo
        val userInfo = basicPersonInfo?.userInfo?.userInfo
        val connectionStatus = userInfo?.let { personStatusConverter.toConnectionStatus(it) }
        val isOnline = userInfo?.presenceStatus == Core_UserPresenceStatusEnum.ONLINE
        return SimpleUser(
            userId = basicUserInfo.id,
            data = SimplePersonData(
                firstName = basicPersonInfo?.firstName.orEmpty(),
                lastName = basicPersonInfo?.lastName.orEmpty(),
                position = basicPersonInfo?.jobTitle,
                company = basicPersonInfo?.organization,
                image = basicPersonInfo?.photoUrl,
            ),
            status = connectionStatus,
            isOnline = isOnline
        )
    }
}
