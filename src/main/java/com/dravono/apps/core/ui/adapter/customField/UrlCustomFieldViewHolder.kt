/*
 * Shows a URL custom field as text and opens it in WebViewActivity when tapped. bind sets the text
 * and installs a click listener that captures the current item. openLink then builds the intent
 * from the holder's context and starts it.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.View
import android.view.ViewGroup
import binding.TextFieldBinding
import app.di.core.AppColoring
import app.form.field.UrlCustomField
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.web.web.WebViewActivity

class UrlCustomFieldViewHolder private constructor(
    binding: TextFieldBinding
) : CustomFieldViewHolder<UrlCustomField>(binding.root) {

    private val textView = binding.content

    override fun bind(item: UrlCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        textView.text = item.url
        // The listener is replaced on every bind, so a recycled holder opens the URL of the item
        // it currently shows, not one bound earlier.
        textView.setOnClickListener { openLink(item, this, it) }
    }

    companion object {
        fun create(parent: ViewGroup): UrlCustomFieldViewHolder {
            return UrlCustomFieldViewHolder(
                TextFieldBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
        }

        /**
         * Kept in the companion, so it receives the holder explicitly to reach its context.
         */
        private fun openLink(item: UrlCustomField, holder: UrlCustomFieldViewHolder, v: View?) {
            // When the url is null the tap does nothing.
            item.url?.let {
                val intent = WebViewActivity.createIntent(
                    holder.getViewHolderContext(),
                    it,
                    null
                )
                holder.getViewHolderContext().startActivity(intent)
            }
        }
    }
}
