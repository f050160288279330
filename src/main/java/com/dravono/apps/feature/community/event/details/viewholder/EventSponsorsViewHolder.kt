/*
 * Builds the sponsor block of an event page, rebuilding its whole view tree on every bind. bind
 * clears the outer container and adds one inflated category block per category, with a separator
 * between consecutive categories. Each category picks a column count. One column stacks the logos
 * at full width. Otherwise the sponsors are chunked into horizontal rows, and weighted spacers
 * spread the logos evenly across each row. Logos forward taps to the shared callbacks only when
 * the sponsor has an exhibitor id or an external URL.
 */
package com.dravono.apps.feature.community.event.details.viewholder

import adapters.BaseViewHolder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import eventbinding.SponsorCategoriesBinding
import eventbinding.SponsorCategoryBinding
import eventbinding.SponsorLogoBinding
import app.di.core.AppColoring
import app.binding.DialogSeparatorBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import eventpage.Sponsor
import eventpage.SponsorCategory
import eventpage.SponsorSection

class EventSponsorsViewHolder private constructor(
    binding: SponsorCategoriesBinding,
    private val callbacks: EventDetailsCallbacks
) : BaseViewHolder<SponsorSection>(
    binding.root
) {

    companion object {

        /**
         * attachToRoot is false because the RecyclerView attaches the item view itself; passing
         * parent still gives the root proper layout params.
         */
        fun create(parent: ViewGroup, callbacks: EventDetailsCallbacks): EventSponsorsViewHolder {
            val binding = SponsorCategoriesBinding
                .inflate(parent.getLayoutInflater(), parent, false)
            return EventSponsorsViewHolder(binding, callbacks)
        }
    }

    private val container: LinearLayout = binding.container

    override fun bind(item: SponsorSection, coloring: AppColoring) {
        super.bind(item, coloring)
        // Holders are recycled, so the previous section's category views must be removed here or
        // the new categories would pile up below them.
        container.removeAllViews()
        item.categories.forEach {
            // The last-element check is by reference, so only an occurrence of the exact instance
            // returned by last() skips the divider; an empty list adds nothing.
            addCategory(it, it !== item.categories.last())
        }
    }

    /**
     * Add a category with all of the sponsors
     * @param addDividerAfter whether a divider should be added after this category or not.
     */
    private fun addCategory(category: SponsorCategory, addDividerAfter: Boolean) {
        // Example: 5 sponsors give 3 columns, chunked into rows of 3 and 2; 7 sponsors give 4
        // columns, rows of 4 and 3; 0 sponsors give 4 columns and no rows, leaving only the title.
        // When noFullWidthSponsors is true the count is 1, which selects the full-width branch
        // below.
        val numberColumns = when {
            category.noFullWidthSponsors -> 1
            category.sponsors.size in intArrayOf(1, 2, 3, 5, 6, 9) -> 3
            else -> 4
        }


        // Inflated against container without attaching, so it gets LinearLayout params; it is
        // added to container only after its rows are filled.
        val categoryBinding =
            SponsorCategoryBinding.inflate(LayoutInflater.from(this.getViewHolderContext()), container, false)
        val categoryRootView = categoryBinding.root
        categoryBinding.title.text = category.name

        val sponsorContainer = categoryBinding.rowContainer

        if (numberColumns == 1) {
            //Display sponsors in full width
            category.sponsors.forEach { sponsor ->
                addSponsor(sponsorContainer, sponsor)
            }
        } else {
            //Display sponsors by line
            val chunkedSponsors = category.sponsors.chunked(numberColumns)
            chunkedSponsors.forEach { sponsors: List<Sponsor> ->
                addSponsorRow(sponsorContainer, sponsors)
            }
        }

        container.addView(categoryRootView)
        if (addDividerAfter) {
            //Add separator only between categories, not after
            val divider = createDividerView()
            container.addView(divider)
        }
    }

    /**
     * Add a sponsor as a full width image
     */
    private fun addSponsor(parent: LinearLayout, sponsor: Sponsor) {
        val image = createSponsorImage(sponsor, parent)
        // The cast holds because createSponsorImage inflates against a LinearLayout parent, which
        // yields LinearLayout.LayoutParams.
        val layoutParams = image.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0
        image.layoutParams = layoutParams
        // Zeroed margins let the logo span the row edge to edge. adjustViewBounds lets the height
        // follow the image's aspect ratio under WRAP_CONTENT.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.adjustViewBounds = true

        parent.addView(image)
    }

    /**
     * Add a row of sponsors
     */
    private fun addSponsorRow(parent: LinearLayout, sponsors: List<Sponsor>) {
        // This local container shadows the class field; rows go into the category's rowContainer,
        // not into the outer section list.
        val container = LinearLayout(this.getViewHolderContext())
        container.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    gravity = Gravity.CENTER
                }

        //Add a spacer to align all images
        container.addView(createSpacer())

        // A row with n logos gets n + 1 equal-weight spacers. A short last row, such as 2 logos in
        // a 3-column category, is centred by its spacers rather than padded to the column count.
        sponsors.forEach { sponsor ->
            val image = createSponsorImage(sponsor, container)
            container.addView(image)
            container.addView(createSpacer())
        }

        parent.addView(container)
    }

    private fun createDividerView(): View {
        val binding = DialogSeparatorBinding.inflate(LayoutInflater.from(this.getViewHolderContext()), container, false)
        return binding.root
    }

    /**
     * Zero width with weight 1 makes every spacer take an equal share of the row's leftover width;
     * zero height adds no vertical space.
     */
    private fun createSpacer(): Space {
        return Space(this.getViewHolderContext()).apply {
            layoutParams = LinearLayout.LayoutParams(0, 0).apply {
                weight = 1f
            }
        }
    }

    private fun createSponsorImage(sponsor: Sponsor, parent: LinearLayout): ImageView {
        val binding = SponsorLogoBinding.inflate(LayoutInflater.from(this.getViewHolderContext()), parent, false)
        val imageView = binding.root
        imageView.loadOptimizedImage(sponsor.logoUrl, R.drawable.sponsor_placeholder)

        // With neither exhibitorId nor externalUrl set, the logo is not clickable and gets no
        // listener; each bind inflates fresh logos, so no stale listener carries over.
        imageView.isClickable = (sponsor.exhibitorId != null || sponsor.externalUrl != null)
        if (imageView.isClickable) {
            imageView.setOnClickListener { callbacks.onSponsorClicked(sponsor) }
        }

        return imageView
    }
}
