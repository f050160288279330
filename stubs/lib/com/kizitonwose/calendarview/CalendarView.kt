// Replacement for the library com.github.kizitonwose:CalendarView 1.x (CalendarView), which no
// registry serves; written for this project with only the members its code calls. A horizontal,
// page-snapping list of months; each month is a grid of weeks whose day cells are inflated from
// dayViewResource (or the layout attribute app:cv_dayViewResource) and bound by the dayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Lays months out as pages of a horizontal snapping list, each page a vertical stack of week rows
 * whose cells come from dayViewResource and are filled by dayBinder. Every month gets six full
 * weeks padded with neighbouring days, unlike the library's default, which adds only the rows a
 * month needs and fills out-dates just to the end of its last row.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            monthAdapter.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var dayViewResource: Int =
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "cv_dayViewResource", 0) ?: 0
        set(value) {
            field = value
            monthAdapter.notifyDataSetChanged()
        }

    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: YearMonth? = null
    private val monthAdapter = MonthAdapter()
    private val pagerLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    init {
        layoutManager = pagerLayoutManager
        adapter = monthAdapter
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            list += buildMonth(month, firstDayOfWeek)
            month = month.plusMonths(1)
        }
        months = list
        lastReportedMonth = null
        monthAdapter.notifyDataSetChanged()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position == NO_POSITION) return
        pagerLayoutManager.scrollToPositionWithOffset(position, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position == NO_POSITION) return
        smoothScrollToPosition(position)
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull(pagerLayoutManager.findFirstVisibleItemPosition())

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    /**
     * Every month whose grid shows the date is refreshed, including neighbouring months that show
     * it as padding. The library instead takes an owner argument, which defaults to the date's own
     * month, and refreshes only the month holding that day.
     */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) {
                monthAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val position = pagerLayoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != NO_POSITION } ?: pagerLayoutManager.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month.yearMonth != lastReportedMonth) {
            lastReportedMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        val offset = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var day = first.minusDays(offset.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (weeks.size < 6) {
            val week = (0 until 7).map {
                val date = day.plusDays(it.toLong())
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    YearMonth.from(date) == month -> DayOwner.THIS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner)
            }
            weeks += week
            day = day.plusDays(7)
        }
        return CalendarMonth(month, weeks)
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        val containers = ArrayList<ViewContainer>()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (dayViewResource == 0) return
            val month = months[position]
            if (holder.containers.isEmpty()) {
                val inflater = LayoutInflater.from(holder.root.context)
                repeat(month.weekDays.size) {
                    val row = LinearLayout(holder.root.context).apply { orientation = LinearLayout.HORIZONTAL }
                    repeat(7) {
                        val cell: View = inflater.inflate(dayViewResource, row, false)
                        row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                        holder.containers += binder.create(cell)
                    }
                    holder.root.addView(row)
                }
            }
            month.weekDays.flatten().forEachIndexed { index, day ->
                holder.containers.getOrNull(index)?.let { binder.bind(it, day) }
            }
        }
    }
}
