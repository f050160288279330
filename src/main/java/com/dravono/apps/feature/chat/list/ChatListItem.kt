/*
 * Sealed base type of chat list rows, extended by Chat.
 */
package com.dravono.apps.feature.chat.list

sealed class ChatListItem()
