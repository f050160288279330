/*
 * Row holder for Header items that inflates a single-text layout. On each bind it sets locale
 * layout direction, the configured text size, and either a forced color or the layout's original
 * colors.
 */
package sticky.header

import android.view.View
import android.view.ViewGroup
import adapters.BaseViewHolder
import app.binding.TextViewBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.recycler.header.Header
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.contacts.TextSize

internal class HeaderViewHolder(
    binding: TextViewBinding,
    private val textSize: TextSize
) : BaseViewHolder<Header>(binding.root) {

    private val titleView = binding.text
    /**
     * Captured once from the freshly inflated view, so a recycled row that earlier got a forced
     * color is reset to the original colors.
     */
    private val titleColors = titleView.textColors

    override fun bind(item: Header, coloring: AppColoring) {
        super.bind(item, coloring)

        titleView.apply {
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            text = item.text
            textSize = this@HeaderViewHolder.textSize.sizeSp

            item.forceColor?.let {
                setTextColor(it)
            } ?: run {
                setTextColor(titleColors)
            }
        }
    }

    companion object {

        internal fun create(
            parent: ViewGroup,
            textSize: TextSize = TextSize.H2
        ): HeaderViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = TextViewBinding.inflate(parent.getLayoutInflater(), parent, false)

            return HeaderViewHolder(
                binding = binding,
                textSize = textSize
            )
        }
    }
}
