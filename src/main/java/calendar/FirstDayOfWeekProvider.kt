package calendar

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

/**
 * Reads the default locale on each call, e.g. SUNDAY for US, MONDAY for France.
 */
class FirstDayOfWeekProvider @Inject constructor() {

    /**
     * @return the locale‐specific first day of the week.
     */
    fun getFirstDayOfWeek2(): DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
}
