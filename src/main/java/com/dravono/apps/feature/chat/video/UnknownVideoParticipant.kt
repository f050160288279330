package com.dravono.apps.feature.chat.video

/**
 * Holds only a name, so pictureUrl keeps its null default.
 */
data class UnknownVideoParticipant(override val name: String) : VideoParticipant() {
    override val initials: String = com.dravono.apps.feature.chat.video.initials(name)

    override fun toString(): String {
        return "VonageUnknownParticipant(name=$name)"
    }
}
