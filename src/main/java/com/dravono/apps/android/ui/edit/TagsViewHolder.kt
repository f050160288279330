/*
 * Binds a TagsEdit item to a row of removable tag chips above an autocomplete input. A tag is
 * added by picking a suggestion or by pressing the send action, and removed by clicking its chip.
 * After each change, the full tag list from tagsAdapter is copied into the item and passed to
 * GenericEditAdapter.replaceItem. The holder is also the suggestion source for
 * AutocompleteManager, which is attached in bind and detached in onUnbind.
 */
package com.dravono.apps.android.ui.edit

import io.reactivex.rxjava3.core.Observable
import android.view.inputmethod.EditorInfo
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import androidx.core.view.isVisible
import app.contacts.TagsEdit
import app.di.core.AppColoring
import app.ui.binding.ItemEditTagsBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import com.dravono.apps.core.ui.utils.autocomplete.SuggestionAdapter
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.showSoftKeyboard
import dataconverter.source.TextTagAdapter

class TagsViewHolder(
    binding: ItemEditTagsBinding,
    private val parentAdapter: GenericEditAdapter
) : BaseViewHolder<TagsEdit>(binding.root), AutocompleteManager.SuggestionSource {

    private val titleView = binding.title
    private val recyclerView = binding.recyclerView
    private val tagsEdit = binding.tagsEdit
    private val separator = binding.separatorIncluded.root
    private val tagsAdapter = TextTagAdapter(R.layout.item_tag_removable)
    /**
     * The color is resolved once, when the holder is built, and createTag gives it to every chip.
     */
    private val tagColor = getViewHolderContext().getContextColor(R.color.azure)
    private val autocompleteManager: AutocompleteManager = AutocompleteManager(this)

    private val suggestionAdapter: SuggestionAdapter = SuggestionAdapter(getViewHolderContext())

    init {
        recyclerView.adapter = tagsAdapter
        recyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())
        val spacing = 8F
        recyclerView.addItemDecoration(SpacingItemDecoration(getViewHolderContext(), spacing, rightInDp = spacing))

        // The clicked position is looked up in suggestionAdapter, and a null entry adds nothing.
        tagsEdit.setOnItemClickListener { _, _, position, _ ->
            //Get the Items info
            val suggestion: String? = suggestionAdapter.getItem(position) as String?
            suggestion?.let { addTag(it) }
        }

        tagsEdit.setOnEditorActionListener { _, actionId, _ ->
            val tag = tagsEdit.text.toString()
            // Only the send action with at least two characters adds a tag: "a" is ignored and
            // "ab" is added.
            if(actionId == EditorInfo.IME_ACTION_SEND && tag.length > 1) {
                addTag(tag)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // The chip is removed at the clicked position first, so the synced list no longer contains
        // it.
        tagsAdapter.itemClickListener = { _, position ->
            tagsAdapter.removeItemAt(position)
            updateItem(item)
        }
    }

    private fun addTag(tag: String) {
        val textTag = createTag(tag)
        tagsAdapter.addItem(textTag)
        // Clearing the input means the next tag starts from an empty field.
        tagsEdit.setText("")
        updateItem(item)
    }

    /**
     * The item's tags are rebuilt from the chip values, so tagsAdapter is the source of truth
     * between binds.
     */
    private fun updateItem(item: TagsEdit) {
        val tags = tagsAdapter.items.map { it.value }
        parentAdapter.replaceItem(item.copy(tags=tags), adapterPosition)
    }

    private fun createTag(text: String): TextTag = TextTag(text, tagColor)

    override fun onUnbind() {
        super.onUnbind()
        autocompleteManager.detach()
    }

    override fun bind(item: TagsEdit, coloring: AppColoring) {
        super.bind(item, coloring)
        titleView.text = item.title
        if(item.isFocused) tagsEdit.showSoftKeyboard()
        tagsEdit.setHint(item.hint)
        // Null tags bind as an empty chip list.
        val tags = item.tags?.map { createTag(it) } ?: emptyList()
        tagsAdapter.setItems(tags)
        separator.isVisible = adapterPosition > 0
        // Attaching on every bind pairs with the detach in onUnbind, so a recycled holder serves
        // only its current item.
        autocompleteManager.attach(tagsEdit, suggestionAdapter)
        tagsEdit.setAdapter(suggestionAdapter)
        suggestionAdapter.setPalette(coloring)
        tagsEdit.applyColoringToEditText(coloring)
    }

    /**
     * Suggestions are queried only when both the adapter's hintSuggestions function and the item's
     * hintSource are set; otherwise a single empty list is emitted.
     */
    override fun getSuggestions(text: String): Observable<List<String>> {
        val hintSuggestions = parentAdapter.hintSuggestions
        val hintSource = item.hintSource
        return when {
            hintSuggestions != null && hintSource != null -> hintSuggestions.invoke(text, hintSource)
            else -> Observable.just(emptyList())
        }
    }
}
