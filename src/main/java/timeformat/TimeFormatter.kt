package timeformat

/**
 * Formats the player's elapsed time against the duration, both in seconds as the player page
 * reports them: "1:05 / 12:30", with hours once the duration reaches one hour ("0:01:05 / 1:02:30").
 */
class TimeFormatter {

    fun format(progress: Int, duration: Int): String {
        val withHours = duration >= SECONDS_PER_HOUR
        return "${formatTime(progress, withHours)} / ${formatTime(duration, withHours)}"
    }

    private fun formatTime(time: Int, withHours: Boolean): String {
        val seconds = time.coerceAtLeast(0)
        val hours = seconds / SECONDS_PER_HOUR
        val minutes = seconds % SECONDS_PER_HOUR / 60
        val rest = seconds % 60
        return if (withHours) "%d:%02d:%02d".format(hours, minutes, rest) else "%d:%02d".format(minutes, rest)
    }

    private companion object {
        const val SECONDS_PER_HOUR = 3600
    }
}
