package app.date.format

/**
 * These are skeletons, not final patterns. "T" is a placeholder that LocalizedDateFormats turns
 * into an hour and minutes field.
 */
enum class DateFormatPattern(val pattern: String) {
    TIME_ONLY("T"),
    MONTH_ONLY("MMMM"),
    MONTH_YEAR("MMMM yyyy"),
    DATETIME_FULL("EEEE dd MMMM T"),
    DATETIME_SHORT("EEE, MMM dd T"),
    DATETIME_SHORT_YEAR("EEE, MMM dd, yyyy T"),
    DATE_FULL("EEEE dd MMMM"),
    DATE_SHORT("EEE, MMM dd"),
    DATE_SHORT_YEAR("EEE, MMM dd, yyyy"),
    DATE_FULL_YEAR("EEEE, MMMM dd, yyyy"),

    // for month and year where month is not full but the short version. ex: "MMM uuuu" -> "May 2018"
    MONTH_SHORT_AND_YEAR("MMM uuuu"),
}
