/*
 * Builds an adapter delegate that shows a calendar header item: a month calendar with prev/next
 * controls, a weekday legend, a participants row, a timezone row and a loading/error overlay. Each
 * bind re-runs calendar setup only when the month range or first weekday changes. It then applies
 * the selected date, the available-days state and the focused month. User actions go out through
 * the callbacks: date taps, participant edits, month scrolls and retries. The month scroll
 * listener is reassigned on every bind so that it compares against the current item's focused
 * month.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarDayBinder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.withAlphaFraction
import com.dravono.apps.feature.briledor.BrileDorColors
import com.dravono.apps.feature.briledor.meet.slotpicker.AvailableDaysState
import com.dravono.apps.feature.briledor.meet.slotpicker.CalendarHeaderData
import com.dravono.apps.feature.briledor.meet.slotpicker.TimezoneInfo
import databinding.CalendarLegendBinding
import databinding.SlotCalendarHeaderBinding
import databinding.CalendarControlsBarBinding
import app.date.format.DateFormatPattern
import app.util.YearMonthRange
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

fun calendarAdapterDelegate(
    appColoringProvider: ColoringStorage,
    callbacks: CalendarHeaderCallbacks
): AdapterDelegate<List<CalendarHeaderData>> =
    adapterDelegateViewBinding<CalendarHeaderData, CalendarHeaderData, SlotCalendarHeaderBinding>(
        { layoutInflater, root -> SlotCalendarHeaderBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is CalendarHeaderData },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    ) {
        // Created once per view holder and reused across binds. Coloring is passed as a function
        // reference, so each call reads the coloring current at that moment.
        val calendarDayAdapter = CalendarDayBinder(
            binding.calendarView,
            onDatePressedListener = callbacks::onDateSelected,
            coloringProvider = appColoringProvider::currentColoring)

        binding.calendarView.dayBinder = calendarDayAdapter

        // Null until the first bind, so the first bind always runs setup.
        var lastSetupData: CalendarSetupData? = null

        // Set once at creation: the overlay uses the text color at 60% alpha.
        binding.loaderContainer.setBackgroundColor(
            getColor(BrileDorColors.colorText).withAlphaFraction(0.6f))

        binding.meetingEditableView.setOnButtonClickListener {
            callbacks.onEditParticipantsPressed()
        }

        bind {
            val startMonth = item.startMonth
            // The range ends ten years after the start month. For example, month M of year Y ends
            // at month M of year Y+10.
            val endMonth = item.startMonth.plusYears(10)
            val availableMonths = YearMonthRange(startMonth, endMonth)

            val currentSetup = CalendarSetupData(availableMonths, item.firstDayOfWeek)

            // Data class equality compares both the range and the weekday. When neither changed,
            // setup and the legend rebind are skipped, so the calendar is not rebuilt on every
            // bind.
            if (currentSetup != lastSetupData) {
                binding.calendarView.setup(availableMonths.startMonth,
                    availableMonths.endMonth, item.firstDayOfWeek)

                binding.legendLayout.bindLegend(currentSetup.firstDayOfWeek)

                lastSetupData = currentSetup
            }

            // Listeners are reattached on each bind so that the scroll clamping uses this item's
            // range.
            binding.bindNavigation(availableMonths)

            binding.headerIncluded.title.setTextOrHide(item.selectedDayText)
            binding.meetingEditableView.setMainText(item.participantsCountText)

            calendarDayAdapter.selectDate(item.selectedDate)

            binding.bindMonthState(item.monthState,
                callbacks,
                calendarDayAdapter,
                item.focusedMonth,
                appColoringProvider.currentColoring)

            binding.bindTimezone(item.timezoneInfo)

            // The programmatic scroll is skipped while the user is dragging, so a bind does not
            // fight the gesture.
            if (binding.calendarView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                binding.calendarView.scrollToMonth(item.focusedMonth)
            }

            // Updates the title and arrows for each scrolled-to month. It reports a change only
            // when the month differs from the item's focused month, so the scrollToMonth call
            // above does not echo back as a callback.
            binding.calendarView.monthScrollListener = { calendarMonth ->
                binding.calendarControlsBarIncluded.bindMonthControls(calendarMonth, availableMonths)

                if (calendarMonth.yearMonth != item.focusedMonth) {
                    callbacks.onMonthChanged(calendarMonth.yearMonth)
                }
            }
        }
    }

private val monthYearFormatter = DateTimeFormatter.ofPattern(
    DateFormatPattern.MONTH_SHORT_AND_YEAR.pattern)

/**
 * Uses isInvisible, so hidden arrows keep their layout space. At startMonth both previous buttons
 * hide; at endMonth both next buttons hide. Year buttons follow month visibility, and
 * bindNavigation clamps any year jump that would overshoot.
 */
private fun CalendarControlsBarBinding.bindMonthControls(
    newMonth: CalendarMonth,
    monthsRange: YearMonthRange
) {
    monthTitle.text = monthYearFormatter.format(newMonth.yearMonth)

    val nextMonthVisible = newMonth.yearMonth.isBefore(monthsRange.endMonth)
    val prevMonthVisible = newMonth.yearMonth.isAfter(monthsRange.startMonth)

    nextMonthButton.isInvisible = !nextMonthVisible
    nextYearButton.isInvisible = !nextMonthVisible
    previousMonthButton.isInvisible = !prevMonthVisible
    previousYearButton.isInvisible = !prevMonthVisible
}

private fun SlotCalendarHeaderBinding.bindNavigation(monthsRange: YearMonthRange) {
    // Offsets from the first visible month and clamps to the range. For example, from two months
    // before endMonth, +12 lands on endMonth. Does nothing when no month is visible.
    fun scrollByMonths(monthsOffset: Long) {
        calendarView.findFirstVisibleMonth()?.let { visibleMonth ->
            calendarView.smoothScrollToMonth(
                visibleMonth.yearMonth.plusMonths(monthsOffset)
                    .coerceIn(monthsRange.startMonth, monthsRange.endMonth),
            )
        }
    }

    calendarControlsBarIncluded.apply {
        previousYearButton.setOnClickListener { scrollByMonths(-12) }
        nextYearButton.setOnClickListener { scrollByMonths(12) }
        previousMonthButton.setOnClickListener { scrollByMonths(-1) }
        nextMonthButton.setOnClickListener { scrollByMonths(1) }
    }
}

/**
 * InitialState shows the error view, and its action re-requests the focused month through
 * onMonthChanged. Loaded pushes the available days and hides the overlay. LoadingState shows the
 * loader. Any other state only hides both views and leaves the container as it was.
 */
private fun SlotCalendarHeaderBinding.bindMonthState(
    monthState: AvailableDaysState,
    callbacks: CalendarHeaderCallbacks,
    calendarDayAdapter: CalendarDayBinder,
    focusedMonth: YearMonth,
    currentColoring: AppColoring
) {
    errorView.isVisible = monthState is AvailableDaysState.InitialState
    loader.isVisible = monthState is AvailableDaysState.LoadingState

    if (monthState == AvailableDaysState.InitialState) {
        loaderContainer.isVisible = true

        errorView.applyColoring(currentColoring)
        errorView.restartAnimation()

        errorView.onActionClickedListener = {
            callbacks.onMonthChanged(focusedMonth)
        }
    } else if (monthState is AvailableDaysState.Loaded) {
        calendarDayAdapter.availableDays = monthState.availableDays

        loaderContainer.isVisible = false
    } else if (monthState == AvailableDaysState.LoadingState) {
        loader.setColoring(currentColoring)
        loaderContainer.isVisible = true
    }
}

/**
 * Hides the whole timezone row when the info is null. Otherwise it sets the text and always hides
 * the switch button.
 */
private fun SlotCalendarHeaderBinding.bindTimezone(timezoneInfo: TimezoneInfo?) {
    timezoneDetailsIncluded.root.isGone = timezoneInfo == null
    timezoneInfo?.let {
        timezoneDetailsIncluded.timezoneText.text = timezoneInfo.timeZoneInfoText
        timezoneDetailsIncluded.switchButton.isGone = true
    }
}

/**
 * Labels start at firstDayOfWeek and wrap through DayOfWeek.plus. For example, a SUNDAY start
 * gives day0 Sunday and day6 Saturday, using short standalone names in the default locale.
 */
private fun CalendarLegendBinding.bindLegend(firstDayOfWeek: DayOfWeek) {
    listOf(day0, day1, day2, day3, day4, day5, day6).forEachIndexed { index, day ->
        day.text = firstDayOfWeek.plus(index.toLong())
            .getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
    }
}
