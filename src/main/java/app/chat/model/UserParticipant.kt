/*
 * A Sender that wraps a SimpleUser and copies the user's id, full name and image once, at
 * construction.
 */
package app.chat.model

import app.contacts.SimpleUser

class UserParticipant(val wrapped: SimpleUser) : Sender() {

    override val id: String = wrapped.id

    override val name: String = wrapped.data.fullName

    override val image: String? = wrapped.data.image

    /**
     * Equality and the hash depend only on the wrapped user, so two participants match exactly
     * when their SimpleUser objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserParticipant) return false

        if (wrapped != other.wrapped) return false

        return true
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override fun toString(): String {
        return "UserParticipant(" +
            "wrapped=$wrapped)"
    }

}
