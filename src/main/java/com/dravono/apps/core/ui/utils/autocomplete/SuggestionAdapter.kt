/*
 * ArrayAdapter for suggestion rows whose contents updateSuggestions replaces wholesale and whose
 * text is tinted from an AppColoring palette. Its filter passes the held list through without
 * narrowing it, so what AutocompleteManager fetched is shown as is.
 */
package com.dravono.apps.core.ui.utils.autocomplete

import com.dravono.apps.core.ui.utils.getDefaultColoring
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.di.core.AppColoring
import app.resources2.ResourceIds
import app.resources2.ViewIds

class SuggestionAdapter(
    context: Context,
    @LayoutRes resId: Int = ResourceIds.suggestionItem
) : ArrayAdapter<String>(context, resId, ViewIds.suggestionText) {

    /**
     * Holds the last list given, which the filter reads on its worker thread.
     */
    private var suggestions = listOf<String>()

    private val suggestionFilter = SuggestionFilter()
    private var filterEnabled = true
    private var palette: AppColoring = context.getDefaultColoring()

    fun setPalette(value: AppColoring) {
        palette = value
        notifyDataSetChanged()
    }

    fun updateSuggestions(items: List<String>) {
        suggestions = items
        // By default clear and addAll each notify observers, so the dropdown refreshes without an
        // explicit call.
        clear()
        addAll(items)
    }

    override fun getFilter(): Filter {
        return if (filterEnabled) suggestionFilter else super.getFilter()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.setTextColor(palette.textColor)
        return view
    }

    // Passes all current suggestions through unchanged; the source already filtered them.
    private inner class SuggestionFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                count = suggestions.size
                values = suggestions
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
