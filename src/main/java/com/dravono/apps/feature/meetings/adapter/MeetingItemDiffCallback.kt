/*
 * Tells the list's DiffUtil how meeting rows changed. Rows are matched by type alone and then
 * compared by equality, and header rows are rebound with a payload rather than fully redrawn.
 */
package com.dravono.apps.feature.meetings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.meetings.EmptyHeader
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.FeedbackHeaderItem
import com.dravono.apps.feature.meetings.Header
import com.dravono.apps.feature.meetings.MeetingItem
import com.dravono.apps.feature.meetings.SeparatorItem
import com.dravono.apps.feature.meetings.UserParticipant

object MeetingItemDiffCallback : DiffUtil.ItemCallback<MeetingItem>() {
    // Items of the same type count as the same item; their contents are compared separately.
    override fun areItemsTheSame(oldItem: MeetingItem, newItem: MeetingItem): Boolean {
        // Because identity is only the type, any two participant rows of one type match. DiffUtil
        // can therefore pair rows of different people and report a content change instead of an
        // insert or a removal.
        return when {
            oldItem is EmptyHeader && newItem is EmptyHeader -> true
            oldItem is Header && newItem is Header -> true
            oldItem is SeparatorItem && newItem is SeparatorItem -> true
            oldItem is UserParticipant && newItem is UserParticipant -> true
            oldItem is ExhibitorParticipant && newItem is ExhibitorParticipant -> true
            oldItem is FeedbackHeaderItem && newItem is FeedbackHeaderItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: MeetingItem, newItem: MeetingItem): Boolean {
        // Equality relies on each item type's equals. A pair of EmptyHeader rows has no branch
        // here and falls to false, so it is always reported as changed.
        return when {
            oldItem is Header && newItem is Header -> oldItem == newItem
            oldItem is SeparatorItem && newItem is SeparatorItem -> oldItem == newItem
            oldItem is UserParticipant && newItem is UserParticipant -> oldItem == newItem
            oldItem is ExhibitorParticipant && newItem is ExhibitorParticipant -> oldItem == newItem
            oldItem is FeedbackHeaderItem && newItem is FeedbackHeaderItem -> oldItem == newItem
            else -> false
        }
    }

    /**
     * Header changes return a non-null payload, so the row gets a partial rebind. Other types use
     * the library's default null payload and get a full rebind.
     */
    override fun getChangePayload(oldItem: MeetingItem, newItem: MeetingItem): Any? {
        return when {
            // The payload is just true, so it flags a partial change without saying which fields
            // differ.
            oldItem is Header && newItem is Header -> true
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
