package app.deeplink

import javax.inject.Inject

class LinkRegexGenerator @Inject constructor() {
    fun buildPlaceholderRegex(linkWithPlaceholders: String): Regex {
        /*
         * Replace every placeholder with a pattern matching any run of characters without a slash.
         */
        val placeHolderReplacement = "((?!/).)*"
        val pattern = placeholderRegex.replace(linkWithPlaceholders, placeHolderReplacement)
            .plus("$")
        /*
         * We create a regex from this new pattern
         */
        return Regex(pattern)
    }

    private companion object {
        /*
         * Matches a `{placeholder}` segment; shared by all instances.
         */
        val placeholderRegex = Regex("\\{.*?\\}")
    }
}
