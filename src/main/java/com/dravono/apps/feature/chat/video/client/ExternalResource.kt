/*
 * Display data plus optional ids; ChannelUser converts using the first set id.
 */
package com.dravono.apps.feature.chat.video.client

import androidx.annotation.Keep

@Keep
data class ExternalResource(
    val displayName: String?,
    val pictureUrl: String?,
    val user: Id?,
    val bot: Id?,
    val event: Id?,
    val exhibitor: Id?
)
