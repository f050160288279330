/*
 * Pairs an optional event person with an optional channel user for one connection.
 */
package com.dravono.apps.feature.chat.video.client

import androidx.annotation.Keep

@Keep
data class ConnectionData(
    val eventPerson: EventPersonData?,
    val channelUser: ChannelUser?
)
