/*
 * Inflates the same layout for every text tag and binds each item with the adapter's current
 * coloring.
 */
package dataconverter.source

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import adapters.BaseListAdapter
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.inflateLayout
import app.resources2.ResourceIds

internal class TextTagAdapter(
    @LayoutRes private val layoutId: Int = ResourceIds.textTagItem,
    private val tagsClickable: Boolean = true
) : BaseListAdapter<TextTag, TextTagViewHolder>() {

    override fun onBindViewHolder(holder: TextTagViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextTagViewHolder {
        // Passes itself so the holder can report clicks through notifyItemClicked; with
        // tagsClickable false the rows get no click listener.
        return TextTagViewHolder(
            parent.inflateLayout(layoutId),
            this,
            tagsClickable
        )
    }
}
