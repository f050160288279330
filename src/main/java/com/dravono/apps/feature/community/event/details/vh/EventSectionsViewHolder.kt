/*
 * Shows a DetailsSection by rebuilding a vertical container of rows on every bind: the date row
 * always, then a timezone row, an address row and an expandable description, each of these three
 * preceded by a divider and added only when its condition holds. Clicks on the directions button
 * and the timezone action go to the callbacks. After the rows are built, the coloring, with its
 * text colour replaced by the section text colour, is applied to the children. The date formatter
 * is adjusted to the event before the date row is formatted.
 */
package com.dravono.apps.feature.community.event.details.vh

import com.dravono.apps.core.ui.utils.applyColor
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import adapters.BaseViewHolder
import app.di.core.AppColoring
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.utils.TimezoneLabelResolver
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.setTextStyle
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import app.binding.ItemUnderlinedActionBinding
import databinding.ExpandableTextBinding
import databinding.IconTextBinding
import app.binding.videos.SimpleLinearBinding
import app.date.format.DateFormatPattern
import eventpage.DetailsSection
import logging.Logger
import app.bravano.nav.AppStrings
import app.bravano.nav.ColorResources
import app.bravano.nav.DialogBadgeBinding
import app.bravano.nav.VideosLayouts
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

class EventSectionsViewHolder private constructor(
    binding: SimpleLinearBinding,
    private val callbacks: EventDetailsCallbacks,
) : BaseViewHolder<DetailsSection>(binding.root) {

    private val sectionContainer: LinearLayout = binding.content

    override fun bind(item: DetailsSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // The reassigned formatter stays on the holder, so each bind derives it from the previous
        // value; it must be set before addDate reads it.
        dateFormatter = dateFormatter.withTimezoneAdjustment(item.event)
        // Clearing first stops rows from a recycled holder's earlier section from piling up.
        sectionContainer.removeAllViews()
        addDate(item, sectionContainer)
        addTimezone(item, sectionContainer, coloring)
        addAddress(item, sectionContainer, coloring)
        addDescription(item, sectionContainer, coloring)

        (itemView as? ViewGroup)?.applyColoringToChildren(
            coloring.copy(
                textColor = getViewHolderContext().getContextColor(ColorResources.section_text)
            )
        )
    }

    private fun createDivider(): View {
        return sectionContainer.inflateLayout(VideosLayouts.divider)
    }

    private fun addDescription(item: DetailsSection, parent: LinearLayout, coloring: AppColoring) {
        // A null description adds neither the divider nor the text.
        val description = item.description ?: return

        parent.addView(createDivider())

        val descriptionBinding = ExpandableTextBinding.inflate(parent.getLayoutInflater(), parent, false)
        descriptionBinding.root.apply {
            // HTML markup is turned into styled text, and trimming drops the surrounding
            // whitespace that parsing can leave.
            text = description.fromHtml().trim()
            setSeeMorePressedColor(coloring.secondaryColor)
            setTextColors(coloring.textColor, coloring.secondaryColor)
        }
        parent.addView(descriptionBinding.root)
    }

    private fun addAddress(item: DetailsSection, parent: LinearLayout, coloring: AppColoring) {
        // Without an address the row and its divider are skipped.
        val address = item.address ?: return

        parent.addView(createDivider())

        val binding = IconTextBinding.inflate(parent.getLayoutInflater(), parent, false)
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(getViewHolderContext(), DialogBadgeBinding.ic_location))
        binding.directionsButton.setImageDrawable(AppCompatResources.getDrawable(getViewHolderContext(), DialogBadgeBinding.ic_directions))

        binding.text.text = address
        binding.text.setTextColor(coloring.textColor)

        // SRC_ATOP tints only the opaque pixels of the directions icon with the secondary colour.
        binding.directionsButton.drawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(coloring.secondaryColor, BlendModeCompat.SRC_ATOP)
        )
        binding.directionsButton.setOnClickListener {
            callbacks.onAddressClicked()
        }
        parent.addView(binding.root)
    }

    private fun addTimezone(item: DetailsSection, parent: LinearLayout, coloring: AppColoring) {
        // An id that ZoneId.of cannot parse makes it throw, failing the bind; a null timezone
        // leaves eventZone null, so the row is always shown.
        val eventZone = item.event.timezone?.let { ZoneId.of(it) }
        // The row is skipped only when the event zone currently has the device's offset.
        if (eventZone != null && sameOffset(eventZone, ZoneId.systemDefault())) {
            Logger.debug("Event timezone the same like device timezone, skipping timezone switch")
            return
        }
        parent.addView(createDivider())

        val binding = ItemUnderlinedActionBinding.inflate(parent.getLayoutInflater(), parent, false)

        val description = binding.descriptionText
        // Hybrid events get a bold description and secondary-colour text and icon.
        if (item.event.type == EventType.HYBRID) {
            binding.descriptionText.setTextStyle(Typeface.BOLD)
            binding.descriptionText.setTextColor(coloring.secondaryColor)
            binding.iconImage.imageTintList = coloring.secondaryColor.toColorStateList()
        }


        // The label names the zone in which times are being shown, either the event's or the
        // device's, in the default locale.
        val locationLabel = if (!item.event.isDeviceTimezone) {
            // With no event zone the name falls back to "??".
            val displayName = eventZone?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: "??"
            getViewHolderContext().getString(AppStrings.event_timezone, displayName)
        } else {
            val displayName = ZoneId.systemDefault().getDisplayName(TextStyle.FULL, Locale.getDefault())
            getViewHolderContext().getString(AppStrings.device_timezone, displayName)
        }
        description.text = locationLabel

        // The button label depends on which zone is active, and a click asks the callbacks to
        // switch.
        val timezoneSwitchLabelRes = TimezoneLabelResolver.getSwitchTimezoneLabelRes(item.event.isDeviceTimezone)
        binding.actionButton.apply {
            setText(timezoneSwitchLabelRes)
            applyColor(coloring.secondaryColor)
            setOnClickListener {
                callbacks.onToggleTimezoneClicked()
            }
        }
        parent.addView(binding.root)
    }

    private fun addDate(item: DetailsSection, parent: LinearLayout) {
        val binding = IconTextBinding.inflate(parent.getLayoutInflater(), parent, false)
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(getViewHolderContext(), DialogBadgeBinding.ic_calendar))
        val startDate = item.startDate
        val endDate = item.endDate

        // With no end date only the full start date-time is shown.
        val datePeriod = when {
            endDate == null -> dateFormatter.format(startDate, DateFormatPattern.DATETIME_FULL)
            // On the same calendar day the date is shown once, followed by the lowercased
            // common_from text, the start time, common_to and the end time, separated by spaces.
            startDate.toLocalDate() == endDate.toLocalDate() -> {
                val datePart = dateFormatter.format(startDate, DateFormatPattern.DATE_FULL)
                val toText =
                    getViewHolderContext().getString(AppStrings.common_from).lowercase()
                val startTime = dateFormatter.format(startDate, DateFormatPattern.TIME_ONLY)
                val dateToText = getViewHolderContext().getString(AppStrings.common_to)
                val endTime = dateFormatter.format(endDate, DateFormatPattern.TIME_ONLY)

                "$datePart $toText $startTime $dateToText $endTime"
            }
            else -> {
                val startDateTimeFormatted =
                    dateFormatter.format(startDate, DateFormatPattern.DATETIME_FULL)
                val endDateTimeFormatted =
                    dateFormatter.format(endDate, DateFormatPattern.DATETIME_FULL)
                getViewHolderContext().getString(AppStrings.date_range, startDateTimeFormatted, endDateTimeFormatted)
            }
        }
        // Only the first character is upper-cased, so a lowercase leading word such as a weekday
        // name starts with a capital.
        binding.text.text = datePeriod.replaceFirstChar { it.uppercase() }
        parent.addView(binding.root)
    }

    /**
     * Offsets are compared at the current instant, so different ids can match: Europe/Berlin and
     * Africa/Lagos are both +01:00 in winter, but in summer Berlin is +02:00 and the row is shown.
     */
    private fun sameOffset(zone: ZoneId, another: ZoneId): Boolean {
        return zone.rules.getOffset(getCurrentDateTime().toInstant()) == another.rules.getOffset(getCurrentDateTime().toInstant())
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EventDetailsCallbacks): EventSectionsViewHolder {
            val binding = SimpleLinearBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EventSectionsViewHolder(binding, callbacks)
        }
    }
}
