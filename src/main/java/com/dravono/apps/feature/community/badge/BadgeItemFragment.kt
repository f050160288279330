/*
 * Shows one badge as a pager page: the image is loaded from the badge URL and the code is shown
 * below it. Both values come from the arguments set in newInstance, so they survive when
 * ViewPager2 recreates the fragment.
 */
package com.dravono.apps.feature.community.badge

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.community.databinding.FragmentBadgeItemBinding

internal class BadgeItemFragment : BaseLegacyFragment() {

    private val badgeUrl: String by lazy {
        requireArguments().requireString(ARG_BADGE_URL)
    }

    /**
     * The code is optional, and a null code leaves the code text empty.
     */
    private val badgeCode: String? by lazy {
        requireArguments().getString(ARG_BADGE_CODE)
    }

    private var binding: FragmentBadgeItemBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBadgeItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.badgeImage.loadOptimizedImage(badgeUrl)
        binding.badgeCode.text = badgeCode
    }

    companion object {

        private const val ARG_BADGE_URL = "badge_url"
        private const val ARG_BADGE_CODE = "badge_code"

        @JvmStatic
        fun newInstance(badgeUrl: String, badgeCode: String?): BadgeItemFragment {
            return BadgeItemFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BADGE_URL, badgeUrl)
                    putString(ARG_BADGE_CODE, badgeCode)
                }
            }
        }
    }
}
