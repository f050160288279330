/*
 * Passed to viewBinding in MessageMenuFragment, it detaches the filter list's adapter from a
 * released binding.
 */
package com.dravono.apps.feature.chat.chatroom

import chat.binding.ChatFilterBinding

internal object BindingReleaser : (ChatFilterBinding) -> Unit {
    override fun invoke(binding: ChatFilterBinding) {
        binding.list.adapter = null
    }
}
