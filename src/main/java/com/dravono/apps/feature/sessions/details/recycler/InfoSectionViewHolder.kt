/*
 * Shows a session's description and the custom fields that belong to no section. The nested
 * custom-field list is wired once when the holder is built. Each bind rewrites the description,
 * hides the list when there are no such fields, and hands the fields and coloring to the nested
 * adapter. Taps inside the list go to the callbacks given at creation.
 */
package com.dravono.apps.feature.sessions.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.sessions.details.InfoSection
import adapters.BaseViewHolder
import app.di.core.AppColoring
import resources.R
import databinding.SectionProgramInfoBinding

class InfoSectionViewHolder(
    binding: SectionProgramInfoBinding,
    callbacks: Callbacks
) : BaseViewHolder<InfoSection>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): InfoSectionViewHolder {
            val view = parent.inflateLayout(R.layout.section_program_info)
            val binding = SectionProgramInfoBinding.bind(view)
            return InfoSectionViewHolder(binding, callbacks)
        }
    }

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks

    private val description = binding.description
    private val adapter =
        CustomFieldRecyclerAdapter(callbacks)
    private val recyclerView = binding.customFieldsRecyclerView

    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    override fun bind(item: InfoSection, coloring: AppColoring) {
        super.bind(item, coloring)
        // A null description clears the text view. A non-null one is rendered from HTML,
        // with leading and trailing whitespace trimmed.
        if (item.htmlDescription != null) {
            description.text = item.htmlDescription.fromHtml().trim()
            // setSeeMorePressedColor is only called when there is a description to show.
            description.setSeeMorePressedColor(coloring.secondaryColor)
        } else {
            description.text = ""
        }
        // The list is hidden when there are no fields. The items are still passed, even an empty
        // list, so the adapter's contents follow the current item.
        recyclerView.isVisible = item.customFieldsWithoutSection.isNotEmpty()
        adapter.setItems(item.customFieldsWithoutSection)
        adapter.coloring = coloring
    }

}
