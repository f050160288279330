/*
 * Placeholder participant that shows how many people are left out of the visible list; its
 * equality and hash depend on both counts.
 */
package com.dravono.apps.feature.chat.video

class ParticipantsCount(private val totalCount: Int, private val visibleCount: Int) :
    VideoParticipant() {
    /**
     * For 40 total and 37 visible, the label is "+3".
     */
    private val label = "+${totalCount - visibleCount}"

    override val initials: String get() = label

    /**
     * Compares by counts, so two placeholders for the same split count as equal state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParticipantsCount

        if (totalCount != other.totalCount) return false
        if (visibleCount != other.visibleCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalCount.hashCode()
        result = 31 * result + visibleCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParticipantsCount(totalCount=$totalCount, visibleCount=$visibleCount)"
    }
}
