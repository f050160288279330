/*
 * Maps a public channel query result into ConversationData for conversation lists, or into the
 * lighter Discussion model. toChannel gathers one picture URL per channel user and sorts missing
 * ones last. It reads the membership id and unread count from the optional channelUser.
 */
package app.presentation.mapping

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.core.data.model.general.Discussion
import javax.inject.Inject

class ChannelMapper @Inject constructor() {
    // Orders null or empty strings after non-empty ones.
    class EmptyLastComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            (o1 as String?).isNullOrEmpty().compareTo((o2 as String?).isNullOrEmpty())
    }

    fun toChannel(info: PublicChannelsQuery.PublicChannel): ConversationData {
        val user = info.channelUser
        val channel = info.channel.channelFragment
        // A user yields null when the external resource, the external user or the picture URL is
        // missing, so the list always has one entry per channel user.
        val pictureUrls = channel.users.map { userFragment ->
            userFragment.userFragment.externalRessource?.externalUser?.pictureUrl
        }.sortedWith(EmptyLastComparator())
        return ConversationData(
            id = channel.id,
            channelUserId = user?.id,
            name = channel.name,
            description = channel.description,
            channelUserCount = channel.channelUserCount,
            updatedDate = channel.updatedAt,
            imageUrls = pictureUrls.map { it.orEmpty() },
            joined = info.joined,
            notSeenMessageCount = user?.notSeenMessageCount ?: 0,
            conversationImage = channel.imageUrl,
            isLiveStream = channel.type == ChannelType.LIVESTREAM
        )
    }

    /**
     * Uses only the channel fragment; the joined flag and channelUser are ignored here.
     */
    fun toDiscussion(publicChannel: PublicChannelsQuery.PublicChannel): Discussion {
        val channel = publicChannel.channel.channelFragment

        return Discussion(
            id = channel.id,
            name = channel.name,
            image = channel.imageUrl,
            userCount = channel.channelUserCount
        )
    }
}
