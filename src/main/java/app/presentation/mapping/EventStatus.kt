/*
 * The three phases of an event relative to the current time, as produced by EventStatusResolver.
 */
package app.presentation.mapping

enum class EventStatus {
    PRIOR,
    IN_PROGRESS,
    FINISHED
}
