/*
 * Shows a titled list of past meetings inside one section row by hosting a nested RecyclerView.
 * The nested adapter, layout manager, animator setting and spacing are set up once in init, and
 * each bind only replaces the title, the items and the colors. Clicks go straight through to the
 * nested adapter, because Callbacks extends that adapter's callback interface.
 */
package com.dravono.apps.feature.people.recycler

import android.view.ViewGroup
import android.widget.TextView
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.people.RecyclerTextBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeetingsRecyclerAdapter
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.people.person.PastMeetingsSection
import app.resources2.StringIds

class PastMeetingsSectionViewHolder(
    binding: RecyclerTextBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<PastMeetingsSection>(binding.root) {

    interface Callbacks : PastMeetingsRecyclerAdapter.Callbacks

    private val recyclerView: RecyclerView = binding.recyclerView
    private val titleTextView: TextView = binding.textView

    private val meetingsAdapter = PastMeetingsRecyclerAdapter(callbacks)

    /**
     * Chooses the singular or plural title: a size of 0 or 1 gives pastMeetingTitle, and 2 or more
     * gives pastMeetingsTitle.
     */
    private fun titleResIdFor(meetingsSize: Int): Int {
        val single = meetingsSize <= 1

        return if (single) StringIds.pastMeetingTitle else StringIds.pastMeetingsTitle
    }
    /**
     * Runs once per holder. The cast below expects the RecyclerView's item animator to be a
     * SimpleItemAnimator, and turning off change animations stops changed rows from cross-fading
     * when they are updated.
     */
    init {
        recyclerView.adapter = meetingsAdapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Adds 2dp of space above and below each meeting row.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                context = getViewHolderContext(),
                topInDp = 2f,
                bottomInDp = 2f
            )
        )
    }

    override fun bind(item: PastMeetingsSection, coloring: AppColoring) {
        super.bind(item, coloring)

        titleTextView.setText(titleResIdFor(item.meetings.size))

        // The same adapter instance is reused across binds, so each bind replaces the meetings
        // from the previous section.
        meetingsAdapter.setItems(item.meetings)
        meetingsAdapter.coloring = coloring
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingsSectionViewHolder {
            val binding =
                RecyclerTextBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PastMeetingsSectionViewHolder(binding, callbacks)
        }
    }
}
