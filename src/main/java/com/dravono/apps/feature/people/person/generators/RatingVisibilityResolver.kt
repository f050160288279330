package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.feature.people.person.RateHintState
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Resolves the state of the rating hint in the user profile.
 */
class RatingVisibilityResolver @Inject constructor(
    private val dateProvider: TimeProvider
) {

    /**
     * The cutoff is recomputed on each call from the current time, 10 days back.
     */
    private fun computeRecentCutoff() = dateProvider
        .currentDateTime()
        .minusDays(RATE_HINT_THRESHOLD_IN_DAYS)

    /**
     * Resolves whether the rating hint is shown as not rated or hidden.
     *
     * @param rating The current rating for the person, or null if not rated.
     * @param connectionTime The time when the person connected to the current user.
     */
    fun resolveRatingVisibility(
        rating: Double?,
        connectionTime: ZonedDateTime?
    ): RateHintState {
        // Render the CTA only if the rating is null and the connection was recent
        return when {
            // Any existing rating hides the hint, however recent the connection.
            rating != null -> RateHintState.HIDDEN
            // The comparison is strict. A connection 9 days ago shows the hint, while one 11 days
            // ago, exactly at the cutoff, or with no time hides it.
            connectionTime?.isAfter(computeRecentCutoff()) == true -> RateHintState.NOT_RATED
            else -> RateHintState.HIDDEN
        }
    }

    companion object {
        private const val RATE_HINT_THRESHOLD_IN_DAYS = 10L
    }
}
