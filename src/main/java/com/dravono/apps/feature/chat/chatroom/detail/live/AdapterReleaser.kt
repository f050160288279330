/*
 * Detaches the adapter from the chat details list of a binding.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import com.dravono.apps.feature.chat.databinding.FragmentChatDetailsBinding

internal fun clearAdapter(it: FragmentChatDetailsBinding) {
    it.list.adapter = null
}
