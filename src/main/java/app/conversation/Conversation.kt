/*
 * Data for one conversation row in the list: a ListItem that the adapter binds with
 * ConversationViewHolder, with its id exposed through WithId.
 */
package app.conversation

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class Conversation(
    override val id: String,
    val channelUserId: String?,
    val name: String?,
    val description: String?,
    val channelUserCount: Int,
    val updatedDate: ZonedDateTime,
    val imageUrls: List<String>,
    val joined: Boolean,
    val notSeenMessageCount: Int,
    val conversationImage: String?,
    val isLiveStream: Boolean
) : ListItem(), WithId
