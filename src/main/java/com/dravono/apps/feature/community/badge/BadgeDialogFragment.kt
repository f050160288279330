/*
 * Shows a user's badges in a bottom sheet, one ViewPager2 page per badge, with a title from the
 * arguments and the name and organization from BadgeViewModel state. newInstance puts the badge
 * list and title into the arguments. onAttach starts the user load, and renderContent later writes
 * its result. onViewCreated wires the pager, the indicator and the arrow buttons. The arrows are
 * recomputed after every page change, so they always match the current page.
 */
package com.dravono.apps.feature.community.badge

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.BaseViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.PageChangeCallbackWrapper
import com.dravono.apps.feature.community.databinding.FragmentDialogBadgeBinding

internal class BadgeDialogFragment : BaseViewModelFragment<BadgeViewState, BadgeViewModel>() {

    /**
     * The fragment must be created through newInstance, because a missing badge list throws on
     * first access in onViewCreated.
     */
    private val badges: List<BadgeViewData> by lazy {
        requireArguments().getParcelableArrayList<BadgeViewData>(ARG_BADGES)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * The title is optional, and a null title leaves the title text empty.
     */
    private val title: String? by lazy {
        arguments?.getString(ARG_TITLE)
    }

    private var binding: FragmentDialogBadgeBinding by viewBinding()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onStart() {
        super.onStart()
        // Makes the bottom sheet container transparent
        dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The load starts on attach, before the view exists, and runs on the io scheduler, so it
        // overlaps with view creation.
        getViewModel().loadUser()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogBadgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createViewModel(): BadgeViewModel {
        return ViewModelProvider(this, viewModelFactory)[BadgeViewModel::class.java]
    }

    override fun renderContent(state: BadgeViewState) {
        binding.subtitleText.text = state.name
        binding.footerText.text = state.organization
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = title
        binding.pager.adapter = BadgePagerAdapter(this, badges)
        // The wrapper calls back after any page change, including swipes, and not only arrow
        // clicks.
        binding.pager.registerOnPageChangeCallback(PageChangeCallbackWrapper(::setBadgeArrowsVisibility))
        setupPager(badges.size)
    }

    private fun goToNextPage(currentItem: Int) {
        // This bounds check stops paging past the end: with 3 badges on item 2, nothing moves, but
        // the arrows are still refreshed.
        if (currentItem < badges.size - 1) {
            binding.pager.currentItem = currentItem + 1
        }
        setBadgeArrowsVisibility()
    }

    private fun goToPreviousPage(currentItem: Int) {
        if (currentItem > 0) {
            binding.pager.currentItem = currentItem - 1
        }
        setBadgeArrowsVisibility()
    }

    private fun setupPager(badgesSize: Int) {
        // With zero or one badge, there is nothing to page. The call at the end then sets both
        // arrows to INVISIBLE, so they stay hidden but keep their layout space.
        if (badgesSize <= 1) {
            binding.indicator.visibility = View.GONE
            binding.arrowLeftImageButton.visibility = View.GONE
            binding.arrowRightImageButton.visibility = View.GONE
        } else {
            binding.indicator.setViewPager(binding.pager)
            binding.arrowLeftImageButton.setOnClickListener { goToPreviousPage(binding.pager.currentItem) }
            binding.arrowRightImageButton.setOnClickListener { goToNextPage(binding.pager.currentItem) }
        }

        setBadgeArrowsVisibility()
    }

    private fun setBadgeArrowsVisibility() {
        val currentItem = binding.pager.currentItem
        // For example, with 3 badges, item 0 hides the left arrow only and item 2 hides the right
        // arrow only. With an empty list, size - 1 is -1, so both arrows are hidden.
        binding.arrowRightImageButton.visibility = if (currentItem >= badges.size - 1) View.INVISIBLE else View.VISIBLE
        binding.arrowLeftImageButton.visibility = if (currentItem <= 0) View.INVISIBLE else View.VISIBLE
    }

    companion object {

        private const val ARG_BADGES = "badges"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String, badges: List<BadgeViewData>): BadgeDialogFragment {
            return BadgeDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because the Bundle API accepts only
                    // ArrayList for parcelable lists.
                    putParcelableArrayList(ARG_BADGES, ArrayList(badges))
                    putString(ARG_TITLE, title)
                }
            }
        }
    }
}
