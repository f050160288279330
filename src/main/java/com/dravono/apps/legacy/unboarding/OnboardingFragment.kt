/*
 * Shows one onboarding page inside a collapsing-toolbar layout, chosen by a page number passed in
 * its arguments. newInstance stores that number in a Bundle. onCreateView inflates the binding,
 * and onViewCreated then asks an OnboardingManager, built from the hosting
 * SignupOnboardingActivity, for the page's title, cards and optional skip listener. The cards fill
 * a vertical list, the skip listener sets the toolbar's end margin and whether the skip text
 * shows, and a leading OnboardingButtonCard configures the bottom button.
 */
package com.dravono.apps.legacy.unboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravono.apps.core.common.requireInt
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.legacy.manager.unboarding.OnboardingManager
import com.dravono.apps.legacy.manager.unboarding.OnboardingPageObject as OnboardingPage
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.dravono.apps.legacy.views.ClickButtonView
import app.ui.adapters.MeetingListAdapter
import cards.OnboardingButtonCard
import res.DrawableResources
import ui.binding.CoordinatorToolbarBinding as OnboardingAbstractFragmentLayoutBinding

class OnboardingFragment : Fragment() {
    /**
     * Read lazily on first use in setupViews, so the arguments must already be set, as newInstance
     * does; requireArguments throws when none are set.
     */
    private val pageNumber by lazy { requireArguments().requireInt(PAGE_NUMBER) }

    private val bindingDelegate = viewBinding<OnboardingAbstractFragmentLayoutBinding>()
    /**
     * Assigned in onCreateView, which runs before onViewCreated and so before setupViews reads it.
     */
    private var binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The cast throws ClassCastException if any other activity type hosts this fragment.
        val onboardingManager = OnboardingManager(requireActivity() as SignupOnboardingActivity, pageNumber)
        val page = onboardingManager.getPage()
        val font = ResourcesCompat.getFont(requireContext(), DrawableResources.toolbar_title_font)

        with(binding.collapsingToolbar) {
            setCollapsedTitleTypeface(font)
            setExpandedTitleTypeface(font)
        }

        binding.toolbar.title = page.title

        with(binding.listView) {
            layoutManager = LinearLayoutManager(requireContext())
            clipToOutline = false
            adapter = MeetingListAdapter(requireContext(), page.views)
        }

        setupToolbar(page, binding.toolbar, binding.emptyView)

        // Only the first card is checked; a button card at any later position does not configure
        // the bottom button.
        if (page.views.isNotEmpty() && page.views[0] is OnboardingButtonCard) {
            val view = page.views[0] as OnboardingButtonCard
            setupBottomButton(view, binding.actionButton)
        }
    }

    private fun setupBottomButton(view: OnboardingButtonCard, buttonOnboarding: ClickButtonView) {
        // A zero color, a null label or a null listener leaves the button untouched, keeping
        // whatever visibility the layout gave it.
        if (view.buttonColor != 0 && view.buttonLabel != null && view.buttonListener != null) {
            buttonOnboarding.setSolidColor(view.buttonColor)
            buttonOnboarding.setLabelText(view.buttonLabel)
            buttonOnboarding.setContainerListener(view.buttonListener)
            buttonOnboarding.visibility = View.VISIBLE
        }
    }

    private fun setupToolbar(onboardingPage: OnboardingPage, toolbar: Toolbar, skipButton: TextView) {
        val params = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        val context = requireContext()
        if (onboardingPage.skipListener != null) {
            // With a skip listener the toolbar gets a 60dp end margin and the skip text shows;
            // without one the margin is 10dp and the skip text keeps its layout visibility.
            params.marginEnd = context.dpToPx(60f)
            skipButton.visibility = View.VISIBLE
            skipButton.setOnClickListener(onboardingPage.skipListener)
        } else {
            params.marginEnd = context.dpToPx(10f)
        }
        // Reassigning layoutParams makes the toolbar apply the changed margin.
        toolbar.layoutParams = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingAbstractFragmentLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    companion object {
        private const val PAGE_NUMBER = "page_number"

        /**
         * Create a new instance of the [OnboardingFragment]
         * @param pageNumber int: the number of the page to load attributes for
         */
        fun newInstance(pageNumber: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            // Keeping the page number in the arguments lets the system recreate the fragment with
            // the same page.
            fragment.arguments = createArguments(pageNumber)
            return fragment
        }

        private fun createArguments(pageNumber: Int): Bundle? {
            val args = Bundle()
            args.putInt(PAGE_NUMBER, pageNumber)
            return args
        }
    }
}
