/*
 * Immutable row data for one chat in the list. Data-class equality over all fields lets the
 * fragment detect when the top chat changes.
 */
package com.dravono.apps.feature.chat.list

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class Chat(
    override val id: String,
    val channelUserId: String,
    val name: String,
    val lastMessage: String?,
    val lastMessageDate: ZonedDateTime,
    val unreadCount: Int,
    val isLiveStream: Boolean,
    val icons: List<String>,
    val chatImage: String?,
    val channelUserCount: Int,
    val joinCallEnabled: Boolean,
    val exhibitorIcon: String?
) : ChatListItem(), WithId
