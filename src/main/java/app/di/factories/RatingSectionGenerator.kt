/*
 * Decides whether a session shows a rating section, carrying the stored grade and comment if there
 * are any.
 */
package app.di.factories

import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isRatable
import com.dravono.apps.feature.sessions.details.ProgramEventData
import com.dravono.apps.feature.sessions.details.RatingSection
import java.time.ZonedDateTime
import javax.inject.Inject

class RatingSectionGenerator @Inject constructor(
    private val dateProvider: TimeProvider
) {
    private fun hasStarted(sessionStartData: ZonedDateTime): Boolean {
        val now = dateProvider.currentDateTime()
        // A start equal to the current time does not count as started, since isAfter is strict.
        return now.isAfter(sessionStartData)
    }

    private fun isStateRatable(state: BookmarkState): Boolean =
        state.isRatable()

    /**
     * Passes when the bookmark state allows rating or a grade already exists, so a rated session
     * keeps showing its rating.
     */
    private fun hasValidRating(eventData: ProgramEventData): Boolean =
        isStateRatable(eventData.mainEventData.bookmark.state) || eventData.evaluation?.grade != null

    fun buildRatingSection(
        sessionRatable: Boolean,
        eventData: ProgramEventData
    ): RatingSection? {
        // All three checks must hold; the rating can still be null when only the bookmark state
        // passed.
        return if (sessionRatable && hasStarted(eventData.mainEventData.startDate) && hasValidRating(eventData)) {
            RatingSection(
                rating = eventData.evaluation?.grade,
                comment = eventData.evaluation?.comment
            )
        } else {
            null
        }
    }
}
