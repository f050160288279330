/*
 * Shows a details section as a card with an expandable HTML description and a nested list of
 * custom fields that belong to no section. The constructor attaches a CustomFieldRecyclerAdapter,
 * which gets the same Callbacks, to the inner RecyclerView and hides the action button once. Each
 * bind then sets the text, the visibility of each part and the colors from AppColoring.
 */
package com.dravono.apps.feature.bravano.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.core.ui.utils.fromHtml
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.core.AppColoring
import app.bravano.binding.ExhibitorDetailBinding
import app.home.sections.DetailsSection
import adapters.BaseViewHolder
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import com.dravono.apps.feature.bravano.BravanoLayouts
import dataconverter.source.TextTagAdapter

class DetailCardViewHolder private constructor(
	binding: ExhibitorDetailBinding,
	callbacks: Callbacks
) : BaseViewHolder<DetailsSection>(binding.root) {

	interface Callbacks : CustomFieldRecyclerAdapter.Callbacks

	private val coloringHelper = TextTagAdapter()
	private val fieldsAdapter = CustomFieldRecyclerAdapter(callbacks)

	private val fieldsRecyclerView = binding.recyclerView
	private val description: ExpandableTextLayout = binding.expandableText
	private val header: TextView = binding.subtitleText

	init {
		fieldsRecyclerView.adapter = fieldsAdapter
		fieldsRecyclerView.layoutManager = LinearLayoutManager(this.getViewHolderContext())
		binding.actionButton.visibility = View.GONE
	}

	override fun bind(item: DetailsSection, coloring: AppColoring) {
		super.bind(item, coloring)

		// A null description becomes empty text, and trim removes whitespace left at the ends
		// after HTML conversion.
		val descriptionText = item.description?.fromHtml()?.trim() ?: ""
		description.text = descriptionText
		// Visibility depends only on null, so a non-null description that converts to blank still
		// shows, just empty.
		description.visibility = item.description?.let { View.VISIBLE } ?: View.GONE

		// The list shows only if it is non-null and non-empty, but setItems gets it in every case,
		// null included.
		fieldsRecyclerView.visibility = item.customFieldsWithoutSection.takeIf { !it.isNullOrEmpty() }?.let { View.VISIBLE } ?: View.GONE
		fieldsAdapter.setItems(item.customFieldsWithoutSection)
		fieldsAdapter.coloring = coloring
		// The header hides only when both parts are absent, so a null description with one field
		// keeps it visible.
		val shouldHideTitle = item.description == null && item.customFieldsWithoutSection.isNullOrEmpty()
		header.visibility = if (shouldHideTitle) View.GONE else View.VISIBLE

		with(coloringHelper) {
			this.coloring = coloring
			this.coloring = coloring
			description.setSeeMorePressedColor(coloring.secondaryColor)
			description.setTextColors(coloring.textColor, coloring.secondaryColor)
		}
	}


	companion object Factory {
		fun create(
			parent: ViewGroup,
			callbacks: Callbacks
		): DetailCardViewHolder {
			parent.inflateLayout(BravanoLayouts.SECTION_DETAILS).apply {
				val binding = ExhibitorDetailBinding.bind(this)
				return DetailCardViewHolder(binding, callbacks)
			}
		}
	}
}
