/*
 * A participant backed by EventPersonData. Initials and pictureUrl are computed once at
 * construction, while name reads personData on each access.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.client.EventPersonData

data class SimpleVideoParticipant(
    val personData: EventPersonData
) : VideoParticipant() {
    /**
     * The two words "Video Call Host" give "VC". Extra spaces produce empty pieces, which are
     * skipped.
     */
    override val initials: String = com.dravono.apps.feature.chat.video.initials(personData.name)
    override val pictureUrl: String? = personData.pictureUrl
    override val name: String get() = personData.name

    override fun toString(): String {
        return "VonageSimpleParticipant(personData=$personData)"
    }
}
