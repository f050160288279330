package app.event.domain

/**
 * Represents the data about a badge.
 */
data class BadgeData(
        /**
         * Code of a badge in string format.
         */
        val code: String?,
        /**
         * URL of the badge.
         */
        val url: String
)
