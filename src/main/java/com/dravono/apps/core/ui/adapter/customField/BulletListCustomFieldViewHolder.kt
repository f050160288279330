/*
 * Renders a tree-shaped custom field as one block of text in a single TextView, with one line per
 * node and nested nodes indented and bulleted. bind walks the tree's nodes in iteration order and
 * skips the root. It appends each node's text, separated by newlines, and attaches margin and
 * bullet spans to nodes deeper than the first level. Holders are built only through create, which
 * inflates the layout without attaching it to the parent.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.ViewGroup
import binding.BulletListBinding
import app.di.core.AppColoring
import app.form.field.TreeCustomField
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class BulletListCustomFieldViewHolder private constructor(
    binding: BulletListBinding
) : CustomFieldViewHolder<TreeCustomField>(binding.root) {

    private val textView = binding.content
    /**
     * Both pixel sizes are converted once per holder from the context's density, so rebinding does
     * not recompute them.
     */
    private val bulletGapPx = getViewHolderContext().dpToPx(4f)
    private val indentPx = getViewHolderContext().dpToPx(12f)

    override fun bind(item: TreeCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        val text = SpannableStringBuilder()
        // Starts empty so the first line has no leading newline, then becomes "\n" after the first
        // node is appended.
        var separator = ""

        // Skip the tree's root node itself
        item.tree.iterateNodes().drop(1).forEach { node ->
            text.append(separator)
            val depth = node.depth
            val spanStart = text.length
            text.append(node.data.text)
            val spanEnd = text.length

            // First-level nodes get no spans; for example a node at depth 3 gets indentLevel 2, so
            // its left margin is 2 * indentPx, the pixel value of 24dp.
            if (depth > 1) {
                val indentLevel = depth - 1 // Do not add left margin in root items
                val bulletSpan = BulletSpan(bulletGapPx)
                // With SPAN_EXCLUSIVE_EXCLUSIVE the spans cover only this node's text, so text
                // appended later, including the next separator, is not pulled into them.
                text.setSpan(
                    LeadingMarginSpan.Standard(indentLevel * indentPx),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.setSpan(
                    bulletSpan,
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            separator = "\n"
        }

        // The builder is assigned only after every span is set, so the view receives the finished
        // text in one step.
        textView.text = text
    }

    companion object {
        fun create(parent: ViewGroup): BulletListCustomFieldViewHolder =
            BulletListCustomFieldViewHolder(
                BulletListBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
    }
}
