/*
 * Maps the two rating choices to the scores 5 and 1.
 */
package app.meetings

enum class MeetingRating(val value: Float) {
    GREAT(5.0f),
    NOT_GREAT(1.0f)
}
