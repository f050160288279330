/*
 * Shows a shimmering skeleton row until real data arrive. The secondary constructor finds the
 * shimmer layout and the optional separator by id, and bind starts the animation and sets whether
 * the separator is shown.
 */
package adapters

import com.dravono.apps.core.ui.utils.getDefaultColoring
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.core.AppColoring
import com.facebook.shimmer.ShimmerFrameLayout
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.resources2.ViewIds

/**
 * Display a skeleton loading before data are loaded.
 */
class ShimmerViewHolder(
    root: View,
    private val shimmer: ShimmerFrameLayout,
    private val separator: View?
) : RecyclerView.ViewHolder(root) {

    /**
     * The shimmer view must be in the row, or the cast throws; a row without a separator view
     * gives null.
     */
    constructor(root: View) : this(
        root,
        root.findViewById<View>(ViewIds.shimmerLayoutResId) as ShimmerFrameLayout,
        root.findViewById(ViewIds.separatorResId)
    )

    /**
     * When the holder is not bound, its position is -1, so the separator is hidden then too.
     */
    fun bind(coloring: AppColoring = getViewHolderContext().getDefaultColoring()) {
        shimmer.startShimmer()
        // The separator is hidden for the first item only
        separator?.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE
    }

}
