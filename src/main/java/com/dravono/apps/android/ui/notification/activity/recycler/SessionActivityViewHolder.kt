/*
 * Renders a session reminder row: create inflates the layout and passes the header and separator
 * views to the ActivityViewHolder base. bind lets the base fill the header, switches the inherited
 * dateFormatter to the session's event timezone, then writes the session name and start time.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.di.core.AppColoring
import app.ui.binding.SessionReminderNotifBinding
import com.dravono.apps.android.ui.notification.activity.model.SessionActivity
import com.dravono.apps.core.ui.utils.getLayoutInflater

@StabilityInferred(parameters = 0)
class SessionActivityViewHolder private constructor(
    binding: SessionReminderNotifBinding,
    views: ActivityViews,
    callbacks: ActivityViewHolder.Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean,
) : ActivityViewHolder<SessionActivity>(views, callbacks, shouldDisplaySeparator) {

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: ActivityViewHolder.Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): SessionActivityViewHolder {
            val binding =
                SessionReminderNotifBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SessionActivityViewHolder(
                binding,
                ActivityViews(
                    binding.root,
                    binding.header.titleText,
                    binding.header.agoText,
                    binding.header.details,
                    binding.separator.root
                ),
                callbacks,
                shouldDisplaySeparator
            )
        }
    }

    /**
     * These views are copied out of the binding in init because the binding is a constructor
     * parameter, not a stored property.
     */
    private val sessionTitle: TextView
    private val dateText: TextView

    init {
        sessionTitle = binding.sessionTitle
        dateText = binding.date
    }

    override fun bind(item: SessionActivity, coloring: AppColoring) {
        super.bind(item, coloring)
        // The inherited formatter is replaced with one adjusted for this session's event info, and
        // this must happen before beginsAt is formatted below.
        dateFormatter = item.sessionInfo.eventInfo
            .let(dateFormatter::withTimezoneAdjustment)

        sessionTitle.text = item.sessionInfo.name
        // Only the first character is uppercased, so formatted text "today, 10:00" becomes "Today,
        // 10:00".
        dateText.text = dateFormatter.smartFormatDateTime(item.sessionInfo.beginsAt)
            .replaceFirstChar { it.uppercase() }

        // The colour is reapplied on every bind because rows are recycled.
        listOf(sessionTitle, dateText).forEach {
            it.setTextColor(coloring.textColor)
        }
    }
}
