/*
 * Immutable snapshot of one conversation. Generated equality compares all fields, so two snapshots
 * with the same id but different counts are unequal.
 */
package app.presentation.mapping

import java.time.ZonedDateTime

data class ConversationData(
        val id: String,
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
)
