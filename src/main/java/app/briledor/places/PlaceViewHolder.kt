/*
 * Shows one place as a button labelled with its name, whose click hands that place to the
 * adapter's listener.
 */
package app.briledor.places

import app.di.core.AppColoring
import adapters.BaseViewHolder
import app.briledor.ui.ButtonBinding
import com.dravono.apps.feature.briledor.meet.Place

internal class PlaceViewHolder(
    private val binding: ButtonBinding,
    private val onPlaceSelectedListener: (place: Place) -> Unit
) : BaseViewHolder<Place>(binding.root) {


    override fun bind(item: Place, coloring: AppColoring) {
        super.bind(item, coloring)
        // The click listener is set again on each bind, so a recycled holder reports its latest
        // place.
        binding.button.setOnClickListener {
            onPlaceSelectedListener.invoke(item)
        }

        binding.button.text = item.name
    }
}
