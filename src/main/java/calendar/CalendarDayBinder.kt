/*
 * Styles each day cell of a CalendarView from two pieces of state: the set of available dates and
 * the one selected date. For each cell, bind works out whether the date is selected or available
 * and whether the days before and after it are available. From those flags it picks the
 * background, text colour, typeface, alpha and click listener. setAvailableDays and selectDate
 * change that state and ask the CalendarView to rebind the affected cells.
 */
package calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.di.core.AppColoring
import app.briledor.ui.FrameLayoutTextBinding
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.dravono.apps.feature.briledor.BrileDorColors
import com.dravono.apps.feature.briledor.BrileDorDrawables
import com.dravono.apps.feature.briledor.BrileDorIds
import java.time.LocalDate

/**
 * This is the implementation of a day binder class from the Kizitonwose library with available
 * dates facility and simple view management for our specific needs.
 *
 * Passes the date to [onDatePressedListener] on each press of an available day
 */
internal class CalendarDayBinder(
    private val calendarView: CalendarView,
    private val onDatePressedListener: (LocalDate) -> Unit,
    private val coloringProvider: () -> AppColoring
) : DayBinder<DayViewContainer> {

    /**
     * The choice between these alphas depends only on the day owner, not on availability.
     */
    private companion object {

        /**
         * Faded text block appearance
         */
        private const val ALPHA_HIDE = 0.2F

        /**
         * Opaque text block appearance
         */
        private const val ALPHA_SHOW = 1.0F
    }

    /**
     * Null until the first selectDate call, so no cell shows the selection before then.
     */
    private var selectedDate: LocalDate? = null

    private val context: Context = calendarView.context
    /**
     * Both fonts are loaded once per binder; if getFont returns null, the cell's typeface is set
     * to null.
     */
    private val activeTypeface: Typeface? =
        ResourcesCompat.getFont(context, BrileDorIds.idEmptyView)
    private val inactiveTypeface: Typeface? =
        ResourcesCompat.getFont(context, BrileDorIds.idListContainer)
    /**
     * One drawable instance is shared by every selected cell, and coloringProvider is read only
     * here, once. The cast requires the resource to load as a GradientDrawable; otherwise
     * construction throws.
     */
    private val selectionDrawable: Drawable? = (ContextCompat.getDrawable(
        context,
        BrileDorDrawables.selectedDayDrawable
    ) as GradientDrawable).apply {
        // A selection color can be changed dynamically because it is not
        // part of a more complex drawable
        setColor(coloringProvider().secondaryColor)
    }

    /**
     * Assigning this property directly triggers no rebind; setAvailableDays does. The JvmName on
     * that function keeps it from clashing with this property's generated setter.
     */
    var availableDays: Set<LocalDate>? = emptySet()

    /**
     * A null set counts as empty, so every date is unavailable.
     */
    private fun isDateAvailable(dateToValid: LocalDate): Boolean {
        return availableDays?.contains(dateToValid) ?: false
    }

    @Suppress("ReturnCount")
    private fun selectDayBackground(
        isSelected: Boolean,
        isActive: Boolean,
        isBeforeActive: Boolean,
        isNextActive: Boolean
    ): Drawable? {
        // Selection wins over every other state, even on a day that is not available.
        if (isSelected) {
            return selectionDrawable
        }

        // Returning null clears any background a reused cell had.
        if (isActive) {
            return null
        }

        return getInactiveBackground(isBeforeActive, isNextActive)
    }

    @Suppress("ReturnCount")
    private fun getInactiveBackground(isBeforeActive: Boolean, isNextActive: Boolean): Drawable? {
        // Example: if the 10th is available and the 11th and 12th are not, the 11th has an active
        // day before it only, so it gets rangeEndDrawable.
        if (!isBeforeActive && !isNextActive) {
            // Use a plain color when no neighbouring day is active
            return ColorDrawable(ContextCompat.getColor(context, BrileDorColors.colorSecondary))
        }
        if (!isBeforeActive && isNextActive) {
            return ContextCompat.getDrawable(context, BrileDorDrawables.rangeStartDrawable)
        }
        if (isBeforeActive && !isNextActive) {
            return ContextCompat.getDrawable(context, BrileDorDrawables.rangeEndDrawable)
        }
        return ContextCompat.getDrawable(context, BrileDorDrawables.rangeMiddleDrawable)
    }

    private fun getDayTypeface(isActive: Boolean): Typeface? {
        return if (isActive) activeTypeface else inactiveTypeface
    }

    @Suppress("ReturnCount")
    private fun getDayTextColor(isSelected: Boolean, isActive: Boolean): Int {
        // Same precedence as the background: selected, then available, then the rest.
        if (isSelected) {
            return Color.WHITE
        }
        if (isActive) {
            return ContextCompat.getColor(context, BrileDorColors.colorSurface)
        }
        return ContextCompat.getColor(context, BrileDorColors.colorPrimary)
    }

    override fun bind(container: DayViewContainer, day: CalendarDay) {
        val isSelected = day.date == selectedDate
        val isActive = isDateAvailable(day.date)
        // LocalDate arithmetic crosses month and year ends, e.g. 31 January plus one day checks 1
        // February.
        val isNextActive = isDateAvailable(day.date.plusDays(1))
        val isBeforeActive = isDateAvailable(day.date.minusDays(1))

        // Every property is reassigned on each bind because cells are reused for other dates.
        container.dayText.background = selectDayBackground(
            isSelected,
            isActive,
            isBeforeActive,
            isNextActive
        )

        val textView = container.dayText
        textView.setTextColor(getDayTextColor(isSelected, isActive))
        textView.typeface = getDayTypeface(isActive)
        textView.text = day.date.dayOfMonth.toString()
        // Days owned by the neighbouring months are shown faded.
        textView.alpha = if (day.owner == DayOwner.THIS_MONTH) ALPHA_SHOW else ALPHA_HIDE

        // Unavailable cells get a null listener so a reused cell cannot report a stale date.
        if (isActive) {
            container.dayText.setOnClickListener {
                onDatePressedListener(day.date)
            }
        } else {
            container.dayText.setOnClickListener(null)
        }
    }

    /**
     * The view passed in must match FrameLayoutTextBinding's layout, or bind fails.
     */
    override fun create(view: View): DayViewContainer {
        val binding = FrameLayoutTextBinding.bind(view)
        return DayViewContainer(binding)
    }

    /**
     * Set a set of available dates that can be pressed
     * and will be the only ones with a pressed listener
     */
    @JvmName("updateAvailableDays")
    fun setAvailableDays(availableDays: Set<LocalDate>) {
        // Sets compare by content, so passing an equal set skips the full-calendar rebind.
        if (this.availableDays != availableDays) {
            this.availableDays = availableDays
            calendarView.notifyCalendarChanged()
        }
    }

    /**
     * Both the new and the previous date are rebound, so the old cell loses its highlight;
     * choosing the same date again rebinds it twice.
     */
    fun selectDate(selectedDate: LocalDate) {
        val previousSelectedDate = this.selectedDate
        this.selectedDate = selectedDate
        calendarView.notifyDateChanged(selectedDate)
        if (previousSelectedDate != null) {
            calendarView.notifyDateChanged(previousSelectedDate)
        }
    }
}
