/*
 * Holds the string resource ids for one system message: either singular, plural and self variants
 * for messages that name users, or one fixed string.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system

import androidx.annotation.StringRes

sealed class MessageResources {
    data class MultipleResources(
        @StringRes val singularStringRes: Int,
        @StringRes val pluralStringRes: Int,
        @StringRes val youStringRes: Int,
    ) : MessageResources()
    
    data class SingleResource(
        @StringRes val singleStringRes: Int,
    ) : MessageResources()
}
