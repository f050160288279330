/*
 * Pins the current section's header over the top of a RecyclerView and slides it up as the next
 * header arrives. On each onDrawOver it takes the first visible child's position and finds that
 * position's sticky header. It binds a cached or new holder for it, measures it against the list
 * width, and draws it at the top or offset by the next header.
 */
package sticky.header

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.recycler.header.Header
import java.lang.ref.WeakReference
import java.util.HashMap

class StickyHeaderDecoration(private val stickyAdapter: StickyHeaderAdapter<*, RecyclerView.ViewHolder>) : RecyclerView.ItemDecoration() {

    private var stickyHeaderHeight = 0
    /**
     * Holders are cached per header position and held weakly, so they may be collected. A cleared
     * entry is recreated on the next draw.
     */
    private val holderCache = HashMap<Int, WeakReference<RecyclerView.ViewHolder>>()

    private fun drawStickyHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0.0f, 0.0f)
        header.draw(c)
        c.restore()
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, view: View) {
        // Width is exactly the list width and height is unspecified, with the list padding
        // subtracted, so the header takes its own content height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        stickyHeaderHeight = view.measuredHeight
        // The header is laid out at the origin, because drawing places it on the canvas through
        // translation.
        view.layout(0, 0, view.measuredWidth, stickyHeaderHeight)
    }

    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Top is inclusive and bottom exclusive. With the contact point at 120, a child
            // spanning 100 to 180 matches, while one spanning 40 to 120 does not.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun getStickyHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        val headerPosition = stickyAdapter.findHeaderPosition(itemPosition)

        if (headerPosition < 0) {
            return null
        }

        // Only items that are a Header with isSticky true get pinned; for any other item nothing
        // is drawn.
        val header = stickyAdapter.items[headerPosition] as? Header
        if (header?.isSticky != true) {
            return null
        }

        val holderReference = holderCache[headerPosition]
        var holder: RecyclerView.ViewHolder? = null

        holderReference?.let {
            holder = holderReference.get()
        }
        if (holder == null) {
            holder = stickyAdapter.createViewHolder(parent, stickyAdapter.getItemViewType(headerPosition))
            holderCache[headerPosition] = WeakReference(holder)
        }
        val view = holder!!.itemView
        // Rebinding on every draw keeps a reused holder in step with the current item at that
        // position.
        stickyAdapter.onBindViewHolder(holder!!, headerPosition)

        return view
    }

    private fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // The offset is the next header's top minus this header's height. If the next header's top
        // is at 80 and this header is 120 tall, it is drawn at -40, so it is pushed upward.
        c.translate(0.0f, nextHeader.top - currentHeader.height.toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 1. find the adapter position of the view on top
        val topChild = parent.getChildAt(0) ?: return
        val itemPosition = parent.getChildAdapterPosition(topChild)

        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        // 2. get the sticky header for that position, else return
        val currentHeader = getStickyHeaderView(itemPosition, parent) ?: return
        // After layout the header's top is 0, so its bottom equals its measured height. If no
        // child spans that point, nothing is drawn this frame.
        measureAndLayoutHeader(parent, currentHeader)

        // 3. check if there is a view right at the bottom of the current header
        findChildAtContactPoint(parent, currentHeader.bottom)?.let { child ->
            // 4. check if it's a header too
            val childPosition = parent.getChildAdapterPosition(child)
            if (stickyAdapter.isHeader(childPosition)) {
                // 5. if it is then draw previous header plus translation of next header
                drawPushedHeader(c, currentHeader, child)
            } else {
                // 6. if it's a child then draw default current header
                drawStickyHeader(c, currentHeader)
            }
        } ?: return
    }
}
