/*
 * An item callback that treats every pair as different, so a diff reports all old items removed
 * and all new ones inserted.
 */
package com.dravono.apps.core.ui.base.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

class NoOpDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = false
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
}
