/*
 * Common base for member-list rows, either a placeholder or a participant.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

sealed class GroupChatMember
