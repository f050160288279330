/*
 * Placeholder row shown while channel details are still loading.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

object LoadingMember : GroupChatMember()
