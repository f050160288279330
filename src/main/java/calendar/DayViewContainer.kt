package calendar

import android.widget.TextView
import com.kizitonwose.calendarview.ui.ViewContainer
import app.briledor.ui.FrameLayoutTextBinding

/**
 * Lightweight view container representing the text element inside
 * the [CalendarDayBinder].
 */
internal class DayViewContainer(binding: FrameLayoutTextBinding) : ViewContainer(binding.root) {

    /**
     * A text view that we must dynamically adjust
     * in [CalendarDayBinder] via [TextView.setText]
     */
    val dayText: TextView = binding.label
}
