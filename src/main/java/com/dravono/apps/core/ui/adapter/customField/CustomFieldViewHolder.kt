package com.dravono.apps.core.ui.adapter.customField

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import adapters.BaseViewHolder

import app.di.core.AppColoring
import app.form.field.CustomField

import app.resources2.ViewIds

/** Base view holder for a [CustomField] shown in [CustomFieldRecyclerAdapter]. */
abstract class CustomFieldViewHolder<T : CustomField>(view: View) : BaseViewHolder<T>(view) {
    /** Title of the field. */
    private val titleView: TextView = view.findViewById<TextView>(ViewIds.title)!!

    /** Separator between custom fields. */
    private val separatorView: View = view.findViewById<View>(ViewIds.separator)!!

    /** Optional bottom separator; null when the layout has none. */
    private val bottomSeparatorView: View? = view.findViewById(ViewIds.bottomSeparator)

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)
        titleView.text = item.title
    }

    /** @param isShort when true and a bottom separator exists, it is shown instead of the full separator. */
    fun updateSeparators(isVisible: Boolean, isShort: Boolean) {
        // Both separators start at isVisible, and the branch below hides one, so at most one
        // shows.
        separatorView.isVisible = isVisible
        bottomSeparatorView?.isVisible = isVisible

        // With isVisible and isShort true and a bottom separator present, only the bottom one
        // shows. Without one, the full separator stays.
        if (isShort && bottomSeparatorView != null) {
            separatorView.isVisible = false
        } else {
            bottomSeparatorView?.isVisible = false
        }
    }
}
