/*
 * A serializable, selectable wrapper around any value, with an id and display text fixed from
 * value.toString() at construction.
 */
package com.dravono.apps.core.ui.base.recycler.select

import com.dravono.apps.core.ui.base.WithId
import java.io.Serializable

data class SelectableValue<T>(
    override val id: String,
    val value: T,
    override var isSelected: Boolean
): Serializable, SelectableRecyclerAdapter.SelectableItem, WithId {

    val text: String = value.toString()
}
