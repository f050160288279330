/*
 * Shows a Summary as a header row with an image, a title and an expandable description, all read
 * from the item on each bind. The see-more color and the title color come from the AppColoring
 * passed to bind. Holders can only be built through create, because the constructor is private.
 */
package com.dravono.apps.feature.community.details.adapter

import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.binding.videos.ExpandableTextBinding
import app.community.ui.Summary
import app.di.core.AppColoring
import app.bravano.nav.R
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.setTextOrHide

class BannerViewHolder private constructor(binding: ExpandableTextBinding) :
    BaseViewHolder<Summary>(binding.root) {

    private val bannerImage = binding.image

    private val description = binding.expandableText

    private val title = binding.text

    override fun bind(item: Summary, coloring: AppColoring) {
        super.bind(item, coloring)

        // The description is converted from HTML and trimmed. A null description reaches
        // setTextOrHide as an empty string, while a null title further down is passed through as
        // null.
        val itemDescription = item.description
            ?.fromHtml()
            ?.trim()
        description.setTextOrHide(text = itemDescription?.toString().orEmpty())
        // Max lines and alignment are set again on every bind, so a recycled holder gets the same
        // settings whatever an earlier bind left on it.
        description.initialMaxLines = 10
        description.textAlignment = View.TEXT_ALIGNMENT_CENTER

        description.setSeeMorePressedColor(coloring.secondaryColor)

        bannerImage.loadOptimizedImage(item.bannerUrl, R.drawable.banner_placeholder)

        val summaryTitle: String? = item.title
        val itemTitle = summaryTitle?.fromHtml()?.trim()
        title.setTextOrHide(itemTitle?.toString())
        title.setTextColor(coloring.textColor)
    }

    companion object {
        fun create(parent: ViewGroup): BannerViewHolder {
            val view =
                ExpandableTextBinding.bind(parent.inflateLayout(R.layout.expandable_text_layout))
            return BannerViewHolder(view)
        }
    }
}
