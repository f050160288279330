/*
 * Maps each system message kind to its string value and to the resources that SystemMessageMapper
 * formats it with. The three user events carry singular, plural and self variants, while channel
 * close uses one fixed string.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system

import com.dravono.apps.feature.chat.ChatStrings

enum class SystemMessageType(
    val value: String,
    val resources: MessageResources,
) {
    /**
     * All three user events follow the same three-way pattern and differ only in their string ids.
     */
    USER_ADDED(
        value = "user_added",
        resources = MessageResources.MultipleResources(
            singularStringRes = ChatStrings.user_added_singular,
            pluralStringRes = ChatStrings.user_added_plural,
            youStringRes = ChatStrings.user_added_you,
        ),
    ),
    USER_REMOVED(
        value = "user_removed",
        resources = MessageResources.MultipleResources(
            singularStringRes = ChatStrings.user_removed_singular,
            pluralStringRes = ChatStrings.user_removed_plural,
            youStringRes = ChatStrings.user_removed_you,
        ),
    ),
    USER_LEAVE(
        value = "user_leave",
        resources = MessageResources.MultipleResources(
            singularStringRes = ChatStrings.user_leave_singular,
            pluralStringRes = ChatStrings.user_leave_plural,
            youStringRes = ChatStrings.user_leave_you,
        ),
    ),
    /**
     * As a SingleResource, this entry makes formatMessage ignore its attachments entirely.
     */
    CHANNEL_CLOSE(
        value = "channel_close",
        resources = MessageResources.SingleResource(
            singleStringRes = ChatStrings.channel_close,
        ),
    );
}
