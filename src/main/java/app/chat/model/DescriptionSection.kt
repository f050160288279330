/*
 * A chat item holding a description, a channel name and an optional event title, compared by value
 * over all three.
 */
package app.chat.model

class DescriptionSection(val description: String, val channelName: String, val eventTitle: String?) : ChatItem() {

    /**
     * Equal only to another DescriptionSection whose three fields all match; two null event titles
     * count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionSection) return false

        if (description != other.description) return false
        if (channelName != other.channelName) return false
        if (eventTitle != other.eventTitle) return false

        return true
    }

    /**
     * A null eventTitle adds 0, which keeps hashes equal whenever equals returns true.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + (eventTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DescriptionSection(" +
            "description=$description, " +
            "channelName=$channelName, " +
            "eventTitle=$eventTitle)"
    }

}
