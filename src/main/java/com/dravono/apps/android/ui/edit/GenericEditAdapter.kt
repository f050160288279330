/*
 * Renders each Editable as a text, tags or rating row. Each row writes its changes back through
 * replaceItem as a copied item, so items holds the values that the screen returns. The hosting
 * screen sets hintSuggestions to supply tag suggestions for the typed text.
 */
package com.dravono.apps.android.ui.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.Editable
import app.contacts.RatingEdit
import app.contacts.TagsEdit
import app.contacts.TextEdit
import app.ui.binding.ItemEditRatingBinding
import app.ui.binding.ItemEditTagsBinding
import app.ui.binding.ItemEditTextBinding
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import com.dravono.apps.core.ui.utils.TagCategory
import com.dravono.apps.core.ui.utils.getLayoutInflater
import io.reactivex.rxjava3.core.Observable

class GenericEditAdapter : BaseListAdapter<Editable, RecyclerView.ViewHolder>() {

    var hintSuggestions: ((text: String, hintSuggestionType: TagCategory) -> Observable<List<String>>)? =
        null

    /**
     * These numbers must match the branches in onCreateViewHolder: 0 is text, 1 is tags and 2 is
     * rating.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TextEdit -> 0
        is TagsEdit -> 1
        is RatingEdit -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type of the item at that
        // same position.
        when (val item = items[position]) {
            is TextEdit -> (holder as EditTextViewHolder).bind(item, coloring)
            is TagsEdit -> (holder as TagsViewHolder).bind(item, coloring)
            is RatingEdit -> (holder as RatingViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Editable> {
        return when (viewType) {
            0 -> EditTextViewHolder(ItemEditTextBinding.inflate(parent.getLayoutInflater(), parent, false), this)
            1 -> TagsViewHolder(ItemEditTagsBinding.inflate(parent.getLayoutInflater(), parent, false), this)
            2 -> RatingViewHolder(ItemEditRatingBinding.inflate(parent.getLayoutInflater(), parent, false), this)
            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }
    }

    fun replaceItem(item: Editable, position: Int) {
        items[position] = item
    }

    private companion object
}
