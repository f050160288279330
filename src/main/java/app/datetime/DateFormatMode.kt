/*
 * Selects how a date range is shown; the resolver maps each mode to a layout.
 */
package app.datetime

enum class DateFormatMode {
    FORCE_FULL_YEAR,
    DATE_AND_TIME,
    TIME
}
