/*
 * Holds a channel member parsed from JSON, along with its linked external resource, and turns it
 * into a video-call participant. The resource's JSON key is spelled differently from the property,
 * so the annotation maps it. The participant kind comes from whichever id on the resource is set.
 */
package com.dravono.apps.feature.chat.video.client

import androidx.annotation.Keep
import app.chat.model.BotParticipant
import app.chat.model.EventParticipant
import app.chat.model.Exhibitor
import app.chat.model.UserParticipant
import app.contacts.SimplePersonData
import app.contacts.SimpleUser
import com.google.gson.annotations.SerializedName
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.VideoParticipant

/**
 * Kept from code shrinking so that reflective field names still match the JSON keys.
 */
@Keep
data class ChannelUser(
    val channelUserId: String,
    @SerializedName("externalRessource")
    val externalResource: ExternalResource?
) {

    /**
     * Checks user, bot, event and exhibitor in that order and uses the first non-null one, so a
     * resource with several ids set becomes the earliest kind. Returns null when the resource is
     * null or all four ids are null. A missing display name becomes an empty string, and the other
     * person fields are fixed to empty, null or false.
     */
    fun toChatParticipant(): VideoParticipant? =
        externalResource?.let { resource ->
            resource.user?.let { user ->
                ChatParticipant(
                    UserParticipant(
                        SimpleUser(
                            user.id,
                            SimplePersonData(
                                resource.displayName.orEmpty(),
                                "",
                                null,
                                null,
                                resource.pictureUrl
                            ),
                            null,
                            false
                        )
                    )
                )
            } ?: resource.bot?.let { bot ->
                ChatParticipant(
                    BotParticipant(
                        bot.id,
                        resource.displayName.orEmpty(),
                        resource.pictureUrl
                    )
                )
            } ?: resource.event?.let { event ->
                ChatParticipant(
                    EventParticipant(
                        event.id,
                        resource.displayName.orEmpty(),
                        resource.pictureUrl
                    )
                )
            } ?: resource.exhibitor?.let { exhibitor ->
                ChatParticipant(
                    Exhibitor(
                        exhibitor.id,
                        resource.displayName.orEmpty(),
                        resource.pictureUrl
                    )
                )
            }
        }

}
