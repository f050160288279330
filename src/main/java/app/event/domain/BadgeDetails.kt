package app.event.domain

/**
 * Represents the details of a badge. [File] is used for a badge type of [Core_BadgeTypeEnum.FILE], [Code] for any
 * other type.
 */
sealed class BadgeDetails {

    /**
     * Represents the details of a badge of type [Core_BadgeTypeEnum.FILE].
     */
    data class File(val url: String) : BadgeDetails()

    /**
     * Represents the details of a badge made of a list of badges.
     */
    data class Code(val badges: List<BadgeData>) : BadgeDetails()
}
