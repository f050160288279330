/*
 * Lists documents as card rows and forwards each row click to the Callbacks given at construction.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.view.ViewGroup
import androidx.core.view.isVisible
import adapters.BaseListAdapter

class DocumentsRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<Document, DocumentViewHolder>() {

    interface Callbacks {
        fun onDocumentClicked(document: Document, index: Int)
    }

    /**
     * Rows are coloured from the adapter's current coloring at bind time.
     */
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, coloring)
        // No separator below the last item
        holder.binding.bottomView.root.isVisible = position < itemCount - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder.create(parent, callbacks::onDocumentClicked)
    }
}
