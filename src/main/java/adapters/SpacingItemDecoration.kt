/*
 * Gives every item view the same fixed spacing on each side, either given in pixels directly or
 * converted from dp through the secondary constructor.
 */
package adapters

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.dpToPx

class SpacingItemDecoration(
    private val topInPx: Int = 0,
    private val leftInPx: Int = 0,
    private val rightInPx: Int = 0,
    private val bottomInPx: Int = 0
) : RecyclerView.ItemDecoration() {

    constructor(
        context: Context,
        topInDp: Float = 0f,
        leftInDp: Float = 0f,
        rightInDp: Float = 0f,
        bottomInDp: Float = 0f
    ) : this(context.dpToPx(topInDp), context.dpToPx(leftInDp), context.dpToPx(rightInDp), context.dpToPx(bottomInDp))

    /**
     * Offsets apply to each item independently, so neighbours add up: top 8 and bottom 8 leave 16
     * px between two items.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topInPx
        outRect.left = leftInPx
        outRect.right = rightInPx
        outRect.bottom = bottomInPx
    }
}
