/*
 * Shows a list mixing section headers and selectable places, creating a header or place holder by
 * view type and binding each row from the base class's items. getItemViewType and
 * onCreateViewHolder must agree on the companion constants, and onBindViewHolder casts each holder
 * to match its item.
 */
package app.briledor.places

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import app.binding.TextLabelBinding
import app.briledor.ui.ButtonBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.briledor.meet.Place
import com.dravono.apps.feature.briledor.meet.PlaceElement
import com.dravono.apps.feature.briledor.meet.PlaceListItem
import com.dravono.apps.feature.briledor.meet.PlaceSimpleHeader
import sticky.header.HeaderTitleViewHolder

internal class PlaceListAdapter(
    private val onPlaceSelectedListener: (place: Place) -> Unit
) : BaseListAdapter<PlaceListItem, RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two constants throws, so a new item kind needs a constant
        // and branches here and in getItemViewType.
        return when (viewType) {
            VIEW_TYPE_SIMPLE_HEADER -> {
                val binding = TextLabelBinding.inflate(parent.getLayoutInflater(), parent, false)
                HeaderTitleViewHolder(binding.root, binding.text)
            }
            VIEW_TYPE_PLACE -> {
                val binding = ButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
                PlaceViewHolder(binding, onPlaceSelectedListener)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val element = items[position]) {
            is PlaceSimpleHeader ->
                (holder as HeaderTitleViewHolder).setTitle(element.title)
            is PlaceElement ->
                (holder as PlaceViewHolder).bind(element.place, coloring)
        }
    }

    /**
     * This when is an expression without else, so it compiles only while these two branches cover
     * every PlaceListItem subtype.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PlaceSimpleHeader -> VIEW_TYPE_SIMPLE_HEADER
        is PlaceElement -> VIEW_TYPE_PLACE
    }


    private companion object {

        private const val VIEW_TYPE_SIMPLE_HEADER = 0

        private const val VIEW_TYPE_PLACE = 1

    }
}
