/*
 * Builds DateTimeFormatters from skeletons, resolved against the default locale and the device's
 * 12- or 24-hour setting through Android's DateFormat.
 */
package app.date.format

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

@Deprecated("Use DateFormatter instead! It makes it possible to Unit test the code.")
object LocalizedDateFormats {

    private fun buildBestPattern(context: Context, skeleton: String): String {
        // Each T in the skeleton becomes an hour-minute field first, and getBestDateTimePattern
        // then orders and localizes all fields. For example, "EEE, MMM dd T" becomes weekday,
        // month, day and time in the locale's order.
        val skeletonAdjustedToUserPreference = if (DateFormat.is24HourFormat(context)) {
            skeleton.replace("T", "H:mm") // 24-hour format
        } else {
            skeleton.replace("T", "K:mm") // 12-hour format
        }
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), skeletonAdjustedToUserPreference)
    }

    fun createFormatter(context: Context, skeleton: String): DateTimeFormatter {
        val pattern = buildBestPattern(context, skeleton)
        return DateTimeFormatter.ofPattern(pattern)
    }

    fun getTimeFormat(context: Context) = DateFormat.getTimeFormat(context) as SimpleDateFormat
}
