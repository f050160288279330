/*
 * Tells DiffUtil that rows with the same id are the same row, and that data-class equality means
 * unchanged content.
 */
package com.dravono.apps.feature.bravano.places

import androidx.recyclerview.widget.DiffUtil

internal class ExhibitorLocationDiffCallback : DiffUtil.ItemCallback<ExhibitorLocationItem>() {

    override fun areItemsTheSame(
        oldItem: ExhibitorLocationItem,
        newItem: ExhibitorLocationItem
    ): Boolean = oldItem.id == newItem.id

    /**
     * Any non-null payload marks the change as a partial update, so the existing holder is rebound
     * rather than crossfaded.
     */
    override fun getChangePayload(
        oldItem: ExhibitorLocationItem,
        newItem: ExhibitorLocationItem
    ): Any = Any()

    override fun areContentsTheSame(
        oldItem: ExhibitorLocationItem,
        newItem: ExhibitorLocationItem
    ): Boolean = oldItem == newItem
}
