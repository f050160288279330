/*
 * Turns a user fragment from the chat API into one of the Sender subtypes, or null when it names
 * no known kind. The fragment's external resource may hold several kinds of profile fragment, and
 * the first non-null one, checked in a fixed order, decides the result.
 */
package app.chat.model

import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData
import app.contacts.SimpleUser

import com.dravono.apps.android.chatapi.fragment.UserFragment

import javax.inject.Inject

class SenderMapper @Inject constructor() {

    fun toSender(userFragment: UserFragment): Sender? {
        // Without an external resource there is nothing to map, so the sender is null.
        val externalRessource = userFragment.externalRessource ?: return null
        val externalUser = externalRessource.externalUser
        val externalEventFragment = externalRessource.externalEventFragment
        val externalBotFragment = externalRessource.externalBotFragment
        val externalExhibitorFragment = externalRessource.externalExhibitorFragment

        // If more than one fragment is set, user wins over event, event over bot, and bot over
        // exhibitor; for example, a resource with both a user and an exhibitor maps to a
        // UserParticipant.
        return when {
            // Missing first or last names become empty strings, and the user is always marked
            // CONNECTED with the last flag set to false.
            externalUser != null -> UserParticipant(
                SimpleUser(
                    externalUser.id,
                    SimplePersonData(
                        externalUser.firstName ?: "",
                        externalUser.lastName ?: "",
                        externalUser.jobTitle,
                        externalUser.organization,
                        externalUser.pictureUrl
                    ),
                    ConnectionIndicator.CONNECTED,
                    false
                )
            )
            externalEventFragment != null -> EventParticipant(
                externalEventFragment.id,
                externalEventFragment.displayName,
                externalEventFragment.pictureUrl
            )
            externalBotFragment != null -> BotParticipant(
                externalBotFragment.id,
                externalBotFragment.displayName,
                externalBotFragment.pictureUrl
            )
            externalExhibitorFragment != null -> Exhibitor(
                externalExhibitorFragment.id,
                externalExhibitorFragment.displayName,
                externalExhibitorFragment.pictureUrl
            )
            else -> null
        }
    }
}
