package com.dravono.apps.feature.chat.list

/**
 * One shared instance, so every use is the same object.
 */
internal object ChatListEmpty : ChatListItem()
