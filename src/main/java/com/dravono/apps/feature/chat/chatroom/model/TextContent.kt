/*
 * Exposes a message's text along with its list of mentions.
 */
package com.dravono.apps.feature.chat.chatroom.model

import app.chat.model.Mention

interface TextContent {
    val mentions: List<Mention>
    val text: String
}
