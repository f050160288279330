/*
 * Tells DiffUtil how to compare SelectedPerson rows: identity by id, content by full data-class
 * equality.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import androidx.recyclerview.widget.DiffUtil

internal object ParticipantDiffCallback : DiffUtil.ItemCallback<SelectedPerson>() {
    override fun areItemsTheSame(
        oldItem: SelectedPerson,
        newItem: SelectedPerson,
    ): Boolean {
        // Rows with the same id count as one item, so edited names update in place and do not
        // remove and re-insert.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SelectedPerson,
        newItem: SelectedPerson,
    ): Boolean {
        // Data-class equality checks all four fields, including imageUrl.
        return oldItem == newItem
    }
}
