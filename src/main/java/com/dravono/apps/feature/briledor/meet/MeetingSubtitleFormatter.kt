/*
 * Builds the attendee summary text from plural resources. The people phrase always appears. The
 * second plural phrase is appended after ", " only when bravanoCount is positive. For example, (3,
 * 0) gives just the people phrase, and (3, 2) gives both phrases joined by a comma. A zero or
 * negative bravanoCount adds nothing.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.common.ResourceWrapper
import app.resources2.PluralIds
import javax.inject.Inject

class MeetingSubtitleFormatter @Inject constructor(private val stringResourceProvider: ResourceWrapper) {

    fun buildAttendeesText(peopleCount: Int, bravanoCount: Int): String {
        val builder = StringBuilder()
        builder.append(stringResourceProvider.getQuantityStringFormatted(
                                       quantityRes = PluralIds.PEOPLE,
                                       quantity = peopleCount,
                                       formatArgs = *arrayOf(peopleCount)
                       )
        )

        if (bravanoCount > 0) {
            builder.append(", ")
            builder.append(stringResourceProvider.getQuantityStringFormatted(
                    quantityRes = PluralIds.BRAVANO,
                    quantity = bravanoCount,
                    formatArgs = *arrayOf(bravanoCount)
                )
            )
        }

        return builder.toString()
    }
}
