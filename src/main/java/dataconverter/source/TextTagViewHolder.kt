/*
 * Shows one text tag, tinting its background, label and optional icon by one of three rules and
 * forwarding clicks to the adapter.
 */
package dataconverter.source

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.toColorStateList
import app.resources2.ViewIds

internal class TextTagViewHolder(
    view: View,
    private val adapter: BaseListAdapter<TextTag, *>,
    clickable: Boolean
) : BaseViewHolder<TextTag>(view) {

    private val labelView = view.findViewById<TextView>(ViewIds.tagLabel)!!
    /**
     * The icon may be absent from the layout, so every tint on it goes through a safe call.
     */
    private val iconView: ImageView? = view.findViewById(ViewIds.tagIcon)

    // To reset the tint when recycled
    private val defaultBackgroundTint: ColorStateList? = labelView.backgroundTintList
    /**
     * Captured once at creation, before any bind changes the label, so later binds can restore the
     * layout's own color.
     */
    private val defaultTextColor = labelView.textColors.defaultColor

    init {
        if (clickable) {
            view.setOnClickListener {
                // adapterPosition is read at click time, so it reflects where the row currently
                // sits.
                adapter.notifyItemClicked(adapterPosition)
            }
        }
    }

    override fun bind(item: TextTag, coloring: AppColoring) {
        super.bind(item, coloring)
        labelView.text = item.value
        // followAppColoring wins over tint; with neither, the saved defaults are restored so a
        // recycled view keeps no color from its last item.
        if (item.followAppColoring) {
            itemView.backgroundTintList = coloring.textColor.toColorStateList()
            labelView.setTextColor(coloring.textColor)
            iconView?.imageTintList = coloring.textColor.toColorStateList()
        } else {
            if (item.tint != null) {
                itemView.backgroundTintList = item.tint!!.toColorStateList()
                labelView.setTextColor(item.tint!!)
                iconView?.imageTintList = item.tint!!.toColorStateList()
            } else {
                itemView.backgroundTintList = defaultBackgroundTint
                labelView.setTextColor(defaultTextColor)
                iconView?.imageTintList = null
            }
        }
    }
}
