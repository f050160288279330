/*
 * Paints a shared background behind runs of consecutive adapter items whose view type passes the
 * predicate, so adjacent matching items read as one grouped block. For each attached child, onDraw
 * checks whether the neighbours in adapter order also match, picks the top, bottom, center or
 * standalone drawable, and fills the child's decorated vertical bounds with it beneath the item
 * views.
 */
package com.dravono.apps.feature.people.person.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

internal class BackgroundItemDecoration(
    private val drawables: ItemDecorationDrawables,
    private val backgroundUnderItemPredicate: (itemViewType: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every child on every frame so onDraw allocates nothing;
     * getDecoratedBoundsWithMargins overwrites it before each use.
     */
    private val tempRect = Rect()

    private fun pickDrawable(
        itemOnPreviousPositionIsDecorable: Boolean,
        itemOnNextPositionIsDecorable: Boolean,
    ): Drawable {
        // Example: if positions 3, 4 and 5 match and 2 and 6 do not, position 3 gets the top
        // drawable, 4 the center one, 5 the bottom one; a matching item with no matching neighbour
        // gets the standalone drawable.
        return when {
            itemOnPreviousPositionIsDecorable && itemOnNextPositionIsDecorable -> {
                drawables.drawableForCenterItem
            }

            itemOnPreviousPositionIsDecorable -> {
                drawables.drawableForBottomItem
            }

            itemOnNextPositionIsDecorable -> {
                drawables.drawableForTopItem
            }

            else -> {
                drawables.drawableForItemWithoutSiblings
            }
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        for (child in parent.children) {
            val position = parent.getChildAdapterPosition(child)
            // Children that are being removed or animated out can lack an adapter position, and
            // querying view types for them would be invalid.
            if (position == RecyclerView.NO_POSITION) continue
            val viewType = adapter.getItemViewType(position)
            if (!backgroundUnderItemPredicate(viewType)) continue
            // Neighbours are judged by adapter position rather than by attached children, so a
            // group cut off by the screen edge keeps the shape it has in the full list.
            val itemOnPreviousPositionIsDecorable = if (position > 0) {
                backgroundUnderItemPredicate(adapter.getItemViewType(position - 1))
            } else {
                false
            }
            val itemOnNextPositionIsDecorable = if (position + 1 < adapter.itemCount) {
                backgroundUnderItemPredicate(adapter.getItemViewType(position + 1))
            } else {
                false
            }
            val drawable = pickDrawable(
                itemOnPreviousPositionIsDecorable = itemOnPreviousPositionIsDecorable,
                itemOnNextPositionIsDecorable = itemOnNextPositionIsDecorable,
            )
            parent.getDecoratedBoundsWithMargins(child, tempRect)
            // Adding translationY makes the background follow items during move animations; the
            // horizontal extent comes from child.left and child.right, so only vertical margins
            // and insets are covered.
            val bottom = tempRect.bottom + child.translationY.toInt()
            val top = tempRect.top + child.translationY.toInt()
            drawable.setBounds(child.left, top, child.right, bottom)
            drawable.draw(canvas)
        }
    }
}
