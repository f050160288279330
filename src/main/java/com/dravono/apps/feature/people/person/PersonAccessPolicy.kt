/*
 * Decides from a user's relationship flags whether a person view is restricted or privileged. A
 * connection, or a request sent or received, counts as privilege. A view is restricted for a user
 * who is not the viewer and has no privilege, and in guest mode.
 */
package com.dravono.apps.feature.people.person

import app.data.factories.UserDetails
import com.dravono.apps.core.data.SessionManager
import javax.inject.Inject

class PersonAccessPolicy @Inject constructor(private val sessionManager: SessionManager) {
    fun isRestrictedView(userInfo: UserDetails?): Boolean {
        // Null details never count as regular, so guest mode alone can restrict them.
        val isRegular = userInfo?.let { isRegularUser(it) } ?: false
        return isRegular || sessionManager.isInGuestMode()
    }

    fun isPrivileged(userInfo: UserDetails?): Boolean {
        return userInfo?.isUser == true && hasPrivilege(userInfo)
    }

    private fun isRegularUser(userInfo: UserDetails): Boolean {
        return userInfo.isUser && userInfo.isSelf.not() && hasPrivilege(userInfo).not()
    }

    private fun hasPrivilege(userInfo: UserDetails): Boolean {
        return userInfo.isConnected || userInfo.hasSentRequest || userInfo.hasReceivedRequest
    }
}
