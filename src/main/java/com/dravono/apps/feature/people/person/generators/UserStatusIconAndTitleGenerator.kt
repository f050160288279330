/*
 * Picks the status icon and text for a user's connection state, or returns null when there are no
 * details or no state applies.
 */
package com.dravono.apps.feature.people.person.generators

import app.contacts.TextAndIconRes
import app.data.factories.UserDetails
import com.dravono.apps.feature.people.PeopleIcons
import com.dravono.apps.feature.people.PeopleStringRes
import javax.inject.Inject

class UserStatusIconAndTitleGenerator @Inject constructor() {

    fun generate(userDetails: UserDetails?): TextAndIconRes? = if (userDetails == null) {
        null
    } else {
        // The first true flag wins, in the order connected, self, received, sent. A user who is
        // connected and also has a sent request gets the connected status, and when no flag holds
        // the result is null.
        when {
            userDetails.isConnected -> {
                TextAndIconRes(
                    iconRes = PeopleIcons.connectedIcon,
                    textRes = PeopleStringRes.connectedText,
                )
            }

            userDetails.isSelf -> {
                TextAndIconRes(
                    iconRes = PeopleIcons.selfIcon,
                    textRes = PeopleStringRes.selfText
                )
            }

            userDetails.hasReceivedRequest -> {
                TextAndIconRes(
                    iconRes = PeopleIcons.receivedIcon,
                    textRes = PeopleStringRes.receivedText,
                )
            }

            userDetails.hasSentRequest -> {
                TextAndIconRes(
                    iconRes = PeopleIcons.sentIcon,
                    textRes = PeopleStringRes.sentText
                )
            }

            else -> null
        }
    }
}
