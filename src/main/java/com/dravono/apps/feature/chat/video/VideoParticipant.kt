/*
 * Base for participants. name falls back to initials unless a subclass overrides it.
 */
package com.dravono.apps.feature.chat.video

sealed class VideoParticipant {
    abstract val initials: String
    open val pictureUrl: String? = null
    open val name: String get() = initials
}
