package app.rating

import app.meetings.MeetingRating
import javax.inject.Inject

class RatingMapper @Inject constructor() {

    /**
     * A rating of 1.0 or lower gives NOT_GREAT; for example, 1.5 gives GREAT.
     */
    fun statusForRating(rating: Float): MeetingRating {
        // Anything up to (and just above) one star counts as not great
        return if (rating < 1.0001f) MeetingRating.NOT_GREAT else MeetingRating.GREAT
    }

    private companion object
}
