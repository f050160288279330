/*
 * Drives the session details list. Each SessionSection in items maps to one view type, a holder
 * made for that type, and a bind call with the section, or its wrapped value, plus the adapter's
 * coloring. getItemViewType and onBindViewHolder dispatch on the same section classes, and
 * onCreateViewHolder must return the holder class that onBindViewHolder casts to for that type, or
 * the cast fails. One Callbacks object is handed to every holder, so it combines all their
 * callback interfaces. Video holders get extra hooks on attach and recycle, and the item
 * comparisons decide when video, summary, rating and exhibitor rows count as unchanged.
 */
package com.dravono.apps.feature.sessions.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import app.contacts.SimpleEventPerson
import resources.R
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PersonSectionViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.ExhibitorListSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsRecyclerAdapter
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSectionViewHolder
import com.dravono.apps.feature.sessions.details.CustomFieldsSectionWrapper
import com.dravono.apps.feature.sessions.details.DocumentsSectionWrapper
import com.dravono.apps.feature.sessions.details.EmptySection
import com.dravono.apps.feature.sessions.details.EventViewsSection
import com.dravono.apps.feature.sessions.details.BravanoSection
import com.dravono.apps.feature.sessions.details.InfoSection
import com.dravono.apps.feature.sessions.details.PeopleSectionWrapper
import com.dravono.apps.feature.sessions.details.RatingSection
import com.dravono.apps.feature.sessions.details.SessionSection
import com.dravono.apps.feature.sessions.details.SessionsSection
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.VideoSection

class ProgramRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<SessionSection, RecyclerView.ViewHolder>() {

    /**
     * The values only need to be distinct. They are what getItemViewType returns and what
     * onCreateViewHolder switches on, and -1 is a valid view type since RecyclerView accepts any
     * int.
     */
    private companion object {
        private const val VIEW_TYPE_EMPTY = -1
        private const val VIEW_TYPE_SUMMARY = 0
        private const val VIEW_TYPE_RATE = 1
        private const val VIEW_TYPE_EXTERNAL_BUTTONS = 2
        private const val VIEW_TYPE_DESCRIPTION_AND_CUSTOM_FIELDS = 3
        private const val VIEW_TYPE_CUSTOM_FIELDS = 4
        private const val VIEW_TYPE_DOCUMENTS = 5
        private const val VIEW_TYPE_PEOPLE = 6
        private const val VIEW_TYPE_EXHIBITOR = 7
        private const val VIEW_TYPE_PROGRAM = 8
        private const val VIEW_TYPE_VIDEO = 9
    }

    interface Callbacks : SummarySectionViewHolder.Callbacks,
        RatingSessionViewHolder.Callbacks,
        EventViewsSectionViewHolder.Callbacks,
        CustomFieldRecyclerAdapter.Callbacks,
        PeopleSectionViewHolder.Callbacks<SimpleEventPerson>,
        ExhibitorListSectionViewHolder.Callbacks,
        InfoSectionViewHolder.Callbacks,
        ProgramSectionViewHolder.Callbacks,
        DocumentsRecyclerAdapter.Callbacks,
        VideoSectionViewHolder.Callbacks,
        CustomFieldSectionViewHolder.Callbacks

    /**
     * A new section class needs a branch here, in onBindViewHolder and in onCreateViewHolder.
     * Example: an InfoSection at position 2 returns 3, so onCreateViewHolder builds an
     * InfoSectionViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int = when (val session = items[position]) {
        is SummarySection -> VIEW_TYPE_SUMMARY
        is EmptySection -> VIEW_TYPE_EMPTY
        is RatingSection -> VIEW_TYPE_RATE
        is EventViewsSection -> VIEW_TYPE_EXTERNAL_BUTTONS
        is InfoSection -> VIEW_TYPE_DESCRIPTION_AND_CUSTOM_FIELDS
        is DocumentsSectionWrapper -> VIEW_TYPE_DOCUMENTS
        is CustomFieldsSectionWrapper -> VIEW_TYPE_CUSTOM_FIELDS
        is PeopleSectionWrapper -> VIEW_TYPE_PEOPLE
        is BravanoSection -> VIEW_TYPE_EXHIBITOR
        is SessionsSection -> VIEW_TYPE_PROGRAM
        is VideoSection -> VIEW_TYPE_VIDEO
        // WARN: do not add else condition but return exhaustive when for compilation safety
    }

    /**
     * Wrapper sections pass their wrapped value to the shared holders, while the other sections
     * pass themselves. Each cast relies on the holder having been created for the view type of
     * this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val session = items[position]) {
            is SummarySection -> (holder as SummarySectionViewHolder).bind(session, coloring)
            is EmptySection -> (holder as ShimmerViewHolder).bind(coloring)
            is RatingSection -> (holder as RatingSessionViewHolder).bind(session, coloring)
            is EventViewsSection -> (holder as EventViewsSectionViewHolder).bind(session, coloring)
            is CustomFieldsSectionWrapper -> (holder as CustomFieldSectionViewHolder).bind(session.wrapped, coloring)
            is DocumentsSectionWrapper -> (holder as DocumentsSectionViewHolder).bind(session.wrapped, coloring)
            is PeopleSectionWrapper -> (holder as PersonSectionViewHolder).bind(session.wrapped, coloring)
            is BravanoSection -> (holder as ExhibitorListSectionViewHolder).bind(session.wrapped, coloring)
            is SessionsSection -> (holder as ProgramSectionViewHolder).bind(session.wrapped, coloring)
            is InfoSection -> (holder as InfoSectionViewHolder).bind(session, coloring)
            is VideoSection -> (holder as VideoSectionViewHolder).bind(session, coloring)
        }
    }

    /**
     * The else branch is reached only for an int that getItemViewType never returns. It throws
     * instead of returning a holder of the wrong class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SUMMARY -> SummarySectionViewHolder.FACTORY.create(parent, callbacks)
            VIEW_TYPE_RATE -> RatingSessionViewHolder.create(parent, callbacks)
            VIEW_TYPE_EXTERNAL_BUTTONS -> EventViewsSectionViewHolder.create(parent, callbacks)
            // This holder is built with its constructor rather than a factory, and it is the class
            // that onBindViewHolder casts to for PeopleSectionWrapper.
            VIEW_TYPE_PEOPLE -> PersonSectionViewHolder(parent, callbacks)
            VIEW_TYPE_PROGRAM -> ProgramSectionViewHolder.create(parent, callbacks)
            VIEW_TYPE_VIDEO -> VideoSectionViewHolder.Factory.create(parent, callbacks)
            VIEW_TYPE_DOCUMENTS -> DocumentsSectionViewHolder.create(parent, callbacks)
            VIEW_TYPE_CUSTOM_FIELDS -> CustomFieldSectionViewHolder.create(parent, callbacks)
            // Bravano in a session are always laid out horizontally.
            VIEW_TYPE_EXHIBITOR -> ExhibitorListSectionViewHolder.create(
                parent = parent,
                callbacks = callbacks,
                isBorderlessGrid = true
            )
            VIEW_TYPE_DESCRIPTION_AND_CUSTOM_FIELDS -> InfoSectionViewHolder.create(parent, callbacks)
            // Placeholder row for EmptySection. It has no section data, so it is bound with
            // coloring only.
            VIEW_TYPE_EMPTY -> ShimmerViewHolder(parent.inflateLayout(R.layout.item_shimmer))
            else -> throw IllegalArgumentException("Unsupported viewType=${viewType}")
        }
    }

    /**
     * refreshLifecycle is called each time a video row is attached; other holders get only the
     * default handling.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoSectionViewHolder) {
            holder.refreshLifecycle()
        }
    }

    /**
     * A video holder's player is released when RecyclerView recycles it. If the holder is shown
     * again, attaching it calls refreshLifecycle once more.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VideoSectionViewHolder) {
            holder.releasePlayer()
        }
    }

    /**
     * For a video section whose refreshVideo is false, the result is true when the old item is
     * also a video section. Summary and exhibitor sections never match an old item, so
     * every update replaces them. Rating sections match only when their ratings are equal.
     */
    override fun isSameItem(oldItem: SessionSection, newItem: SessionSection): Boolean {
        // A video section that needs no refresh is treated as the same item as an old video section
        val skipVideoUpdate = oldItem is VideoSection && newItem is VideoSection && !newItem.refreshVideo
        // The order of the branches matters. With an old and a new video section and refreshVideo
        // false, the first branch returns true before the default comparison is tried; with
        // refreshVideo true, the pair falls through to the else branch.
        return when {
            skipVideoUpdate -> true
            oldItem is SummarySection && newItem is SummarySection -> false
            // Example: old rating 3.5 and new rating 4.0 are different items, while two null
            // ratings count as the same item.
            oldItem is RatingSection && newItem is RatingSection -> oldItem.rating == newItem.rating
            oldItem is BravanoSection && newItem is BravanoSection -> false
            else -> super.isSameItem(oldItem, newItem)
        }
    }

    override fun isSameContent(oldItem: SessionSection, newItem: SessionSection): Boolean {
        return when {
            // Any two video sections report equal content, so changes inside a video section
            // matched by isSameItem never count as a content change.
            oldItem is VideoSection && newItem is VideoSection -> true
            else -> super.isSameContent(oldItem, newItem)
        }
    }
}
