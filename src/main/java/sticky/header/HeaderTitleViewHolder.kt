/*
 * Minimal RecyclerView holder that writes a title string into the TextView it is given.
 */
package sticky.header

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderTitleViewHolder(rootView: View, private val titleText: TextView) : RecyclerView.ViewHolder(rootView) {

    fun setTitle(title: String) {
        titleText.text = title
    }
}
