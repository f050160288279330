/*
 * A Sender whose identity is its id, name and image, compared by value like a data class.
 */
package app.chat.model

class BotParticipant(override val id: String, override val name: String, override val image: String?) : Sender() {

    /**
     * A matching EventParticipant is never equal, because the type check runs first; a null image
     * matches only another null image.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotParticipant) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Computes ((id·31)+name)·31+image, where a null image adds 0, so equal bots always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Bot(" +
            "id=$id, " +
            "name=$name, " +
            "image=$image)"
    }

}
