/*
 * Derives a contact's relationship status from a UserInfo record, or null when the record is not a
 * user.
 */
package app.database

import com.dravono.apps.android.coreapi.fragment.UserInfo

enum class ContactStatus {
    NOT_CONNECTED, PENDING, INVITED, CONNECTED, SELF, RECORD;
    companion object {
        fun fromUserInfo(info: UserInfo): ContactStatus? {
            return if (info.isUser) {
                // The first match wins: self beats connected, a received request beats a sent one,
                // and a null request flag counts as unset.
                when {
                    info.isSelf -> SELF
                    info.isConnected -> CONNECTED
                    info.hasReceivedRequest==true -> INVITED
                    info.hasSentRequest==true -> PENDING
                    else -> NOT_CONNECTED
                }
            } else {
                null
            }
        }
    }
}
