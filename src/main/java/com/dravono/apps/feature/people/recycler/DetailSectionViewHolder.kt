/*
 * Binds a DetailsSection into three blocks: social media links, contact info rows and a business
 * card image. Whether each block and its separators show depends on which data is present and on
 * isEditMode. In edit mode the headers and lists stay visible even when empty, an explanation
 * appears under an empty block, and the edit buttons read Add or Edit to match. The edit buttons
 * and a tap on the card report through Callbacks, while everything else is display only.
 */
package com.dravono.apps.feature.people.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import app.binding.people.DetailSectionBinding
import app.di.core.AppColoring
import app.ui.inforow.InfoRowAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadImageWithoutOptimization
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.DetailsSection
import dataconverter.source.TextTagAdapter
import socialmedia.SocialMediaAdapter

class DetailSectionViewHolder(
    binding: DetailSectionBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<DetailsSection>(binding.root) {

    interface Callbacks {
        fun onEditContactDetailsClicked()
        fun onEditSocialMediaClicked()
        fun onBusinessCardClicked(url: String)
    }

    /**
     * Both labels are resolved once when the holder is built, not on each bind.
     */
    private val editLabel = getViewHolderContext().getString(PeopleStringRes.common_edit)
    private val addLabel = getViewHolderContext().getString(PeopleStringRes.common_add)

    private val chipAdapter = TextTagAdapter()
    private val socialMediaAdapter = SocialMediaAdapter()
    private val detailsAdapter = InfoRowAdapter()

    private val socialMediaHeader = binding.socialMediaHeader
    private val socialMediaSeparator = binding.socialMediaSeparator.root
    private val socialMediaRecyclerView = binding.socialMediaRecyclerView

    private val detailsHeader = binding.detailsHeader
    private val detailsRecyclerView = binding.detailsRecyclerView
    private val contactDetailsSeparator = binding.contactDetailsSeparator.root

    private val businessCardHeader = binding.businessCardHeader
    private val businessCardHolder = binding.businessCardHolder
    private val businessCard = binding.businessCard

    private val editSocialMediaButton = binding.editSocialMediaButton
    private val editContactButton = binding.editContactButton

    private val socialMediaExplanation = binding.socialMediaExplanation
    private val contactExplanation = binding.contactExplanation

    init {
        socialMediaRecyclerView.setAdapter(socialMediaAdapter)
        // Flex layout wraps the social icons, and the decoration adds 16dp to their right.
        socialMediaRecyclerView.addItemDecoration(SpacingItemDecoration(getViewHolderContext(), rightInDp = 16f))
        socialMediaRecyclerView.setLayoutManager(FlexboxLayoutManager(getViewHolderContext()))

        detailsRecyclerView.setAdapter(detailsAdapter)
        (detailsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        detailsRecyclerView.setLayoutManager(LinearLayoutManager(getViewHolderContext()))
        // Each contact row gets 8dp of left and bottom spacing.
        detailsRecyclerView.addItemDecoration(SpacingItemDecoration(getViewHolderContext(), leftInDp = 8f, bottomInDp = 8f))

        editSocialMediaButton.setOnClickListener { callbacks.onEditSocialMediaClicked() }
        editContactButton.setOnClickListener { callbacks.onEditContactDetailsClicked() }
    }

    override fun bind(item: DetailsSection, coloring: AppColoring) {
        super.bind(item, coloring)

        socialMediaAdapter.setItems(item.socialMedia ?: emptyList())
        socialMediaHeader.visibility =
            if (item.isEditMode || !item.socialMedia.isNullOrEmpty()) View.VISIBLE else View.GONE

        socialMediaRecyclerView.visibility =
            if (item.isEditMode || !item.socialMedia.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Because && binds tighter than ||, edit mode always shows this separator. Outside edit
        // mode it needs social media plus contact info or a non-blank card. For example, with
        // social media present, empty contact info and a blank card, it is hidden.
        socialMediaSeparator.visibility = if (item.isEditMode ||
            !item.socialMedia.isNullOrEmpty() &&
            !(item.contactInfo.isNullOrEmpty() && item.businessCard.isNullOrBlank())
        ) View.VISIBLE
        else View.GONE

        detailsAdapter.setItems(item.contactInfo ?: emptyList())
        detailsAdapter.coloring = coloring
        // This separator ignores edit mode and shows only when both contact info and a non-blank
        // card exist.
        contactDetailsSeparator.visibility =
            if (!item.contactInfo.isNullOrEmpty() && !item.businessCard.isNullOrBlank()) View.VISIBLE else View.GONE

        detailsRecyclerView.visibility =
            if (item.isEditMode || !item.contactInfo.isNullOrEmpty()) View.VISIBLE else View.GONE

        detailsHeader.visibility =
            if (item.isEditMode || !item.contactInfo.isNullOrEmpty()) View.VISIBLE else View.GONE


        // The image load runs on every bind, even when the card value is null or blank and the
        // card views are hidden.
        businessCard.loadImageWithoutOptimization(item.businessCard)
        businessCardHeader.visibility = if (item.businessCard.isNullOrBlank()) View.GONE else View.VISIBLE
        businessCardHolder.visibility = if (item.businessCard.isNullOrBlank()) View.GONE else View.VISIBLE

        // The click check is only for null, so a blank but non-null card URL is still reported.
        businessCard.setOnClickListener {
            if (item.businessCard != null)
                callbacks.onBusinessCardClicked(item.businessCard)
        }

        editSocialMediaButton.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
        editContactButton.visibility = if (item.isEditMode) View.VISIBLE else View.GONE

        // Each button reads Add while its list is empty or null, and Edit otherwise.
        editSocialMediaButton.text = if (item.socialMedia.isNullOrEmpty()) addLabel else editLabel
        editContactButton.text = if (item.contactInfo.isNullOrEmpty()) addLabel else editLabel

        // An explanation appears only in edit mode and only under an empty block.
        socialMediaExplanation.visibility = if (item.isEditMode && item.socialMedia.isNullOrEmpty()) View.VISIBLE else View.GONE
        contactExplanation.visibility = if (item.isEditMode && item.contactInfo.isNullOrEmpty()) View.VISIBLE else View.GONE


        // Coloring is pushed to the adapters on every bind so that rows created later use the
        // current colors.
        chipAdapter.coloring = coloring
        chipAdapter.coloring = coloring
        socialMediaAdapter.coloring = coloring
    }

}
