/*
 * Drives a fragment pager with one page per aggregation value, which is either a date or a text
 * label. Each page gets a stable 64-bit id hashed from the value's id. Each page is a program list
 * fragment built from the view and event ids plus the page's value. The caller builds tab views
 * with createItemView: date values show a short weekday or month name with the day number, and
 * text values show their text.
 */
package com.dravono.apps.feature.sessions.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import adapters.ListFragmentStateAdapter
import app.di.core.AppColoring
import app.presentation.mapping.AggregationDateValue
import app.presentation.mapping.AggregationTextValue
import app.presentation.mapping.AggregationValueBase
import com.dravono.apps.core.common.hashCode64
import com.dravono.feature.sessions.databinding.ItemProgramDateBinding
import com.dravono.feature.sessions.databinding.ItemProgramTextBinding
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class ProgramPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val viewId: String,
    private val eventId: String
) : ListFragmentStateAdapter<AggregationValueBase>(fragmentManager, lifecycle) {

    /**
     * Out-of-range positions get -1 rather than throwing.
     */
    override fun getItemId(position: Int): Long {
        return currentList.getOrNull(position)?.id?.hashCode64() ?: -1
    }

    /**
     * Must hash ids the same way as getItemId, or FragmentStateAdapter cannot match existing or
     * restored fragments to current items.
     */
    override fun containsItem(itemId: Long): Boolean =
        currentList.any { itemId == it.id.hashCode64() }

    /**
     * Check if the pager is showing a single month only.
     */
    private fun isSingleMonth() =
        currentList
            .distinctBy { (it as? AggregationDateValue)?.date?.month }
            .size <= 1

    /**
     * Text values have no date, so their page is created with the current time as its date.
     */
    override fun createFragment(position: Int) =
        ProgramListFragment.newInstance(
            viewId,
            eventId,
            (currentList[position] as? AggregationDateValue)?.date ?: ZonedDateTime.now(),
            currentList[position]
        )

    @SuppressLint("InflateParams")
    fun createItemView(context: Context, position: Int, coloring: AppColoring): View {
        // Any value that is not a date, not only text values, gets the title-style tab layout.
        val useTitleTabs = currentList[position] !is AggregationDateValue
        @Suppress("WrongConstant")
        val binding = if (useTitleTabs) {
            // Inflated without a parent, so the caller is responsible for attaching the returned
            // root view.
            ItemProgramTextBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            ItemProgramDateBinding.inflate(LayoutInflater.from(context), null, false)
        }
        (currentList[position] as? AggregationDateValue)?.date?.let {
            // Only the month is compared, not the year, and non-date values add a null key. For
            // example, March 3 and March 4 show short weekday names, while March 30 and April 2
            // show short month names.
            val pattern = if (isSingleMonth()) {
                it.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            } else {
                it.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }

            (binding as? ItemProgramDateBinding)?.run {
                weekday.text = pattern
                weekday.setTextColor(coloring.primaryColor)
                // The day of the month is shown in both cases, so each tab reads as weekday plus
                // day, or month plus day.
                dayOfMonth.text = it.dayOfMonth.toString()
            }
        }

        (currentList[position] as? AggregationTextValue)?.text?.let {
            (binding as? ItemProgramTextBinding)?.run {
                // Text is only set when the binding really is the text layout, so a mismatched
                // pair of value and binding is skipped silently.
                titleText.text = it
            }
        }

        return binding.root
    }
}
