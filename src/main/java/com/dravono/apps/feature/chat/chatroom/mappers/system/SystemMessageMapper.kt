/*
 * Turns a system message's resource set and its attachments into display text. formatMessage picks
 * a string by variant. For the multi-user variant it joins the attachment names, swapping in the
 * localized "you" for the session's own user id, and passes the result as the string's format
 * argument.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system

import android.content.res.Resources
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.chat.ChatStrings
import javax.inject.Inject

class SystemMessageMapper @Inject constructor(
    private val sessionManager: SessionManager,
    private val resources: Resources,
) {
    
    /**
     * Names are joined with the localized separator padded by single spaces. An attachment without
     * a display name adds an empty entry, so separators still appear around it.
     */
    private fun joinAttachmentNames(
        attachments: List<MessageFragment.OnExternalMessageAttachment>,
    ): String {
        return attachments.joinToString(separator = " ${resources.getString(ChatStrings.name_list_separator)} ") { attachment ->
            if (attachment.userId == sessionManager.getSelfId()) resources.getString(ChatStrings.common_you)
            else attachment.displayName ?: ""
        }
    }
    
    fun formatMessage(
        typeResources: MessageResources,
        attachments: List<MessageFragment.OnExternalMessageAttachment>,
    ): String {
        return when (typeResources) {
            is MessageResources.MultipleResources -> {
                val isCurrentUser = attachments.any { it.userId == sessionManager.getSelfId() }
                
                when {
                    // Plural is tested before self. With two attachments where one is the current
                    // user, the plural string is used with "you" inside the list. Only a single
                    // self attachment reaches youStringRes. An empty list falls through to the
                    // singular string with an empty name.
                    attachments.size > 1 -> {
                        val joinedNames = joinAttachmentNames(attachments)
                        resources.getString(typeResources.pluralStringRes, joinedNames)
                    }
                    isCurrentUser -> resources.getString(typeResources.youStringRes)
                    else -> {
                        val joinedNames = joinAttachmentNames(attachments)
                        resources.getString(typeResources.singularStringRes, joinedNames)
                    }
                }
            }
            is MessageResources.SingleResource -> {
                resources.getString(typeResources.singleStringRes)
            }
        }
    }
}
