/*
 * Sealed root that Question extends, so list items form a closed set.
 */
package com.dravono.apps.feature.chat.chatroom.question

sealed class ListItemBase
