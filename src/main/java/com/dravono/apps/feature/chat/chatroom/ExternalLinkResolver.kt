/*
 * Maps a message's external links to a chat room key, choosing an event link over a community link
 * and returning null when neither type is present.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ChatRoomKey
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import javax.inject.Inject

class ExternalLinkResolver @Inject constructor() {

    fun resolve(externalLinks: List<ExternalLinkFragment>): ChatRoomKey? {

        val eventId = externalLinks.findLinkId(ExternalLinkType.EVENT)
        val communityId = externalLinks.findLinkId(ExternalLinkType.COMMUNITY)

        return when {
            eventId != null -> ChatRoomKey.EventKey(eventId)
            communityId != null -> ChatRoomKey.CommunityKey(communityId)
            else -> null
        }
    }

    /**
     * Only the first link of the given type counts; later links of that type are ignored.
     */
    private fun List<ExternalLinkFragment>.findLinkId(type: ExternalLinkType): String? {
        return firstOrNull { it.type == type }?.id
    }
}
