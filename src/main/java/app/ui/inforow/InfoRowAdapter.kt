/*
 * Shows InfoRow items as rows of an icon and a text, and each row styles itself either as a link
 * or as plain text. The adapter passes one ignoreClicks flag to every holder it creates and binds
 * each item with the adapter's coloring. Each holder records the text and icon defaults once when
 * it is created. A recycled view can then be put back to plain styling when a later item is not
 * highlighted.
 */
package app.ui.inforow

import adapters.BaseListAdapter
import adapters.BaseViewHolder
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.ViewGroup
import app.binding.ImageTextRowBinding
import app.di.core.AppColoring
import app.resources2.ColorIds
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextStyle
import com.dravono.apps.core.ui.utils.toColorStateList

class InfoRowAdapter(
    private val ignoreClicks: Boolean = false
) : BaseListAdapter<InfoRow, InfoRowAdapter.InfoRowViewHolder>() {

    /**
     * Only text and iconRes are compared, so an item that differs only in iconTint, textDirection
     * or forceLink counts as the same content.
     */
    override fun isSameContent(oldItem: InfoRow, newItem: InfoRow): Boolean {
        return oldItem.text == newItem.text && oldItem.iconRes == newItem.iconRes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoRowViewHolder {
        val binding = ImageTextRowBinding.inflate(parent.getLayoutInflater(), parent, false)
        return InfoRowViewHolder(binding, ignoreClicks)
    }

    override fun onBindViewHolder(holder: InfoRowViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    class InfoRowViewHolder(
        binding: ImageTextRowBinding,
        private val ignoreClicks: Boolean
    ) : BaseViewHolder<InfoRow>(binding.root) {
        private val icon = binding.roundedView
        private val text = binding.titleCenter

        /**
         * The link color is resolved once per holder. It is used for the highlighted text, for
         * link spans and for the icon tint.
         */
        private val defaultTextColor = getViewHolderContext().getContextColor(ColorIds.link)
        /**
         * These defaults are captured before any bind runs, so they hold the values from the
         * inflated layout rather than from an earlier item.
         */
        private val defaultTextDirection = text.textDirection
        private val defaultIconTint = icon.imageTintList
        private val defaultTextColors = text.textColors

        override fun bind(item: InfoRow, coloring: AppColoring) {
            super.bind(item, coloring)
            text.text = item.text
            // A null direction restores the layout default, so a recycled view does not keep the
            // previous item's direction.
            text.textDirection = item.textDirection ?: defaultTextDirection

            val highlighted: Boolean

            // With ignoreClicks, any earlier click listener is removed and the touch listener is
            // replaced by one that consumes nothing, and the row is never highlighted.
            if (ignoreClicks) {
                text.setOnClickListener(null)
                text.setOnTouchListener { view, event ->
                    return@setOnTouchListener false
                }
                highlighted = false
            } else {
                // With forceLink set, linksClickable is turned off, so a tap starts the given
                // intent instead of following any URL span in the text.
                if (item.forceLink != null) {
                    text.linksClickable = false
                    text.setOnClickListener {
                        getViewHolderContext().startActivity(item.forceLink)
                    }
                    highlighted = true
                } else {
                    text.setOnClickListener(null)
                    text.linksClickable = true
                    // Otherwise the row counts as highlighted only when the text already holds URL
                    // spans.
                    highlighted = text.urls.isNotEmpty()
                }
            }

            // Loads icon
            icon.setImageResource(item.iconRes)

            // A highlighted row gets bold text, link color and a tinted icon. A plain row gets
            // back the captured colors and normal style, and its icon uses the item's tint or else
            // the layout default.
            if (highlighted) {
                text.setTextColor(defaultTextColor)
                text.setTextStyle(Typeface.BOLD)
                icon.imageTintList = defaultTextColor.toColorStateList()
                text.setLinkTextColor(defaultTextColor)
            } else {
                text.setTextColor(defaultTextColors)
                text.setTextStyle(Typeface.NORMAL)
                icon.imageTintList = item.iconTint?.let {
                    ColorStateList.valueOf(it)
                } ?: defaultIconTint
            }
        }
    }
}
