/*
 * List adapter that can find the header governing any row. StickyHeaderDecoration uses it to
 * choose which header to pin.
 */
package sticky.header

import adapters.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class StickyHeaderAdapter<T : Any, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {

    /**
     * The range check makes out-of-range positions, such as RecyclerView.NO_POSITION, return
     * false.
     */
    open fun isHeader(itemPosition: Int): Boolean =
        (itemPosition in 0 until itemCount) && getItemViewType(itemPosition) == HEADER_VIEW_TYPE

    /**
     * Scans backwards from the row itself. With headers at 0 and 5, row 7 gives 5 and row 3 gives
     * 0; if no header is found, the result is UNKNOWN_POSITION.
     */
    open fun findHeaderPosition(itemPosition: Int): Int {
        for (i in itemPosition downTo 0) {
            if (isHeader(i)) {
                return i
            }
        }
        return UNKNOWN_POSITION
    }

    // Header rows must report HEADER_VIEW_TYPE to be recognised by isHeader
    abstract override fun getItemViewType(position: Int): Int

    companion object {
        const val UNKNOWN_POSITION = -1
        const val HEADER_VIEW_TYPE = Int.MAX_VALUE
    }
}
