package com.dravono.apps.feature.people.company

import com.dravono.apps.core.common.nullIfBlank
import size.CompanySize

/**
 * Turns text such as "50", "10-50" or "10000+" into a CompanySize, or null when the text is
 * unreadable.
 */
object EmployeeRangeParser {
    // region Constants
    private val RANGE_SEPARATORS = arrayOf("-", "+")
    // endregion

    // region Public
    fun parse(rangeText: String): CompanySize? {
        // try parsing single number range
        val singleSize = rangeText.toIntOrNull()
        // A plain number like "50" gives min = max = 50.
        if (singleSize != null) {
            return CompanySize(min = singleSize, max = singleSize)
        }
        // otherwise parse range in different formats
        return parseRange(rangeText)
    }
    // endregion

    // region Private
    private fun parseRange(rangeText: String): CompanySize? {
        // Either separator splits the text: "10-50" gives ["10", "50"] and "10+" gives ["10", ""],
        // while "1-2-3" gives three tokens and null.
        val tokens = rangeText.split(*RANGE_SEPARATORS)

        if (tokens.isEmpty() || tokens.size > 2) return null

        // A missing or non-numeric minimum rejects the whole text. An unreadable maximum, as in
        // "10-x", also becomes Int.MAX_VALUE.
        val minSize = tokens.first().trim().toIntOrNull() ?: return null
        val maxSize = tokens.getOrNull(index = 1)
            ?.trim()
            ?.nullIfBlank()
            ?.toIntOrNull()
            // company size has no upper limit, e.g. "10000+" for bigger companies
                ?: Int.MAX_VALUE

        return CompanySize(min = minSize, max = maxSize)
    }
    // endregion
}
