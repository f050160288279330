/*
 * Hosts a filter screen in which a bottom sheet holding a filter child fragment lies over a
 * content child fragment, and restyles the sheet's peak area as it slides. onCreateView builds the
 * FilteringViews through an overridable factory. onViewCreated then binds the BottomSheetBehavior,
 * adds both child fragments and subscribes to the three relays of the injected FilterStateRelays.
 * Event filter lists are debounced and then hide the sheet when empty or show it collapsed
 * otherwise, while search terms and queries drive the subtitle and the reset button. Whether the
 * sheet was hidden is kept across view destruction and reapplied when the view is recreated.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.core.ui.utils.applyColor
import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.databinding.FragmentFilterSheetBinding
import app.di.core.AppColoring
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.R
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.toColorStateList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Base fragment with a bottom sheet layout for filtering.
 *
 * The collapsed state contains a title, subtitle and shadow.
 *
 * The sheet contents are separated into header with title, subtitle and filter button
 * and content containing the filter tags.
 *
 */
abstract class BaseFilterSheetFragment<S : ViewState, VM : BaseEventViewModel<S>> : ViewModelFragment<S, VM>(),
    ToolbarFragment {

    /**
     * Bound in onViewCreated; every method that reads it assumes the view has been created at
     * least once.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var filterFragment: FilterFragment
    /**
     * Recorded in onDestroyView and read in the next onViewCreated, so a recreated view starts
     * hidden if the previous one ended hidden.
     */
    private var wasSheetHidden = false
    private var contentFragment: Fragment? = null
    /**
     * Non-null only from onCreateView until onDestroyView; requireFilteringViews throws outside
     * that window.
     */
    private var filteringViews: FilteringViews? = null
    /**
     * Together with searchQuery this decides the reset button's visibility in isResetVisible.
     */
    private var hasFilters = false
    private var searchQuery: String? = null

    /**
     * Holds the pending debounce timer so that a newer filter list can cancel the previous one.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Collapsed-end color of the peak background interpolation; applyPeakBackground sets it, and
     * it is zero before that.
     */
    private var peakBackgroundColor = 0
    private var cornerRadiusPx = 0

    @StringRes
    private var subtitleResId: Int? = null

    @Inject
    lateinit var filterCommunicator: FilterStateRelays

    /**
     * Lazy and uses requireContext, so it must first be read while the fragment is attached.
     */
    private val startColor: Int by lazy {
        requireContext().getContextColor(R.color.backgroundSecondaryFont)
    }

    private val endColor: Int by lazy {
        requireContext().getContextColor(R.color.backgroundPrimaryInverseFont)
    }

    private val peakHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.feedSharePeakHeight)
    }

    private val argbEvaluator = ArgbEvaluator()

    /**
     * Progress 0 means collapsed and 1 means expanded. The title and reset button fade in over the
     * second half, so progress 0.75 gives alpha 0.5. The subtitle, spacer and open button fade out
     * over the first half, so progress 0.25 gives alpha 0.5.
     */
    private fun applySlideProgress(progress: Float) {
        val currentTextColor = argbEvaluator.evaluate(progress, startColor, endColor) as Int
        val currentBackgroundColor = argbEvaluator.evaluate(
            progress,
            peakBackgroundColor,
            requireContext().getContextColor(R.color.backgroundBackdrop),
        ) as Int
        val sheetView = requireFilteringViews().bottomSheetBinding
        sheetView.peakTitle.setTextColor(currentTextColor)
        sheetView.peakFilters.setTextColor(currentTextColor)
        sheetView.peak.setBackgroundColor(currentBackgroundColor)
        sheetView.divider.setBackgroundColor(currentBackgroundColor)
        sheetView.peakTitle.alpha = ((progress * 2) - 1).coerceAtLeast(0f)
        sheetView.peakFilters.alpha = (1 - (progress * 2)).coerceAtLeast(0f)
        // The shadow fades linearly over the whole range rather than over a half.
        requireFilteringViews().shadowView.alpha = (1 - progress).coerceAtLeast(0f)
        sheetView.spacer.alpha = (1 - (progress * 2)).coerceAtLeast(0f)
        sheetView.openButton.alpha = (1 - (progress * 2)).coerceAtLeast(0f)
        sheetView.resetButton.alpha = ((progress * 2) - 1).coerceAtLeast(0f)
        sheetView.openButton.visibility = if (sheetView.openButton.alpha > 0) VISIBLE else GONE
        // The reset button also needs isResetVisible, so sliding alone cannot reveal it when
        // nothing is filtered.
        sheetView.resetButton.visibility = if (isResetVisible() && sheetView.resetButton.alpha > 0) VISIBLE else GONE
        // The radius reaches zero at half progress; at progress 0.25 it is half of the 8 dp radius
        // in pixels.
        sheetView.card.radius = (cornerRadiusPx * (1 - (progress * 2))).coerceAtLeast(0f)

        if (sheetView.peak.layoutParams is ViewGroup.LayoutParams) {
            val lp = sheetView.peak.layoutParams
            // The peak shrinks linearly from peakHeight to the toolbar height. With a peak of 200
            // px and a toolbar of 56 px, progress 0.5 gives an offset of 72 and a height of 128.
            val heightOffset = (peakHeight - toolbarHeight) * progress
            lp.height = ((peakHeight - heightOffset).toInt())
        }
        sheetView.peak.requestLayout()
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        // Settled states snap to the exact end values, so the last fractional onSlide value does
        // not linger.
        override fun onStateChanged(view: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    applySlideProgress(1f)
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    applySlideProgress(0f)
                }

                else -> {
                    // Do nothing
                }
            }
        }

        override fun onSlide(view: View, slideOffset: Float) {
            // slideOffset is negative between collapsed and hidden; clamping it to 0 keeps the
            // collapsed look while the sheet hides.
            applySlideProgress(slideOffset.coerceAtLeast(0f))
        }
    }

    /**
     * Reads the laid-out toolbar height, which is 0 before layout.
     */
    private val toolbarHeight: Int get() = getToolbar().height

    private fun contentContainer(): ViewGroup = requireFilteringViews().contentView

    private fun requireFilteringViews(): FilteringViews = requireNotNull(filteringViews)

    /**
     * Hideable is set before requesting STATE_HIDDEN because BottomSheetBehavior ignores that
     * state when hiding is disabled. The content's bottom padding then animates from peakHeight to
     * 0 over 100 ms, so the content extends into the space the peak used.
     */
    private fun hideSheet() {
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) return

        behavior.isHideable = true
        setSheetState(BottomSheetBehavior.STATE_HIDDEN)

        val unfoldAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                contentContainer().setPadding(
                    0,
                    0,
                    0,
                    (peakHeight - (peakHeight * interpolatedTime)).toInt()
                )
            }
        }

        unfoldAnimation.duration = 100
        contentContainer().clearAnimation()
        contentContainer().startAnimation(unfoldAnimation)
    }

    /**
     * Reuses child fragments that the child FragmentManager restored by tag and only replaces the
     * ones not yet added, all in one transaction. Callbacks are reassigned every time because they
     * capture this fragment and its current behavior.
     */
    private fun setupChildFragments() {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()

        if (!this::filterFragment.isInitialized) {
            filterFragment = fm.findFragmentByTag("filters") as? FilterFragment ?: FilterFragment.create()
        }
        if (!filterFragment.isAdded) {
            ft.replace(R.id.filterContainer, filterFragment, "filters")
        }
        filterFragment.onClearCallback = { setSheetState(BottomSheetBehavior.STATE_COLLAPSED) }
        // Returns true only when the sheet was not expanded. When it was expanded, it collapses
        // the sheet itself and returns false.
        filterFragment.canCollapseCallback = {
            // Collapse only if the sheet is expanded
            val isExpanded = behavior.state == BottomSheetBehavior.STATE_EXPANDED
            if (isExpanded) toggleSheet()

            !isExpanded
        }
        filterFragment.onExpandCallback = {
            requireFilteringViews().bottomSheetBinding.resetButton.visibility = if (isResetVisible()) VISIBLE else GONE
        }

        // createContentFragment may return null, in which case no content fragment is added.
        if (contentFragment == null) {
            contentFragment = fm.findFragmentByTag("content") ?: createContentFragment()
        }

        contentFragment?.let {
            if (!it.isAdded) {
                ft.replace(R.id.contentContainer, it, "content")
            }
        }

        ft.commit()
    }

    abstract fun createContentFragment(): Fragment?

    private fun isResetVisible(): Boolean {
        // The reset button stays hidden while collapsed. Otherwise it shows when tags are selected
        // or the search query is not blank.
        return behavior.state != BottomSheetBehavior.STATE_COLLAPSED && (hasFilters || !searchQuery.isNullOrBlank())
    }

    /**
     * Each new list restarts a 300 ms timer. Two lists 100 ms apart act only once, 300 ms after
     * the second. The result is observed on the main thread because it changes views.
     */
    private fun scheduleFilterTimer(filters: List<EventFilter>) {
        timerDisposable?.dispose()
        timerDisposable = Single.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                if (filters.isEmpty()) {
                    hideSheet()
                } else {
                    showSheet()
                }
            }).addToViewDisposables()
    }

    /**
     * The subtitle lists selected terms joined by the default ", " separator. With no terms it
     * falls back to subtitleRes and then to the generic filters text.
     */
    private fun onSelectedFilters(filters: List<String>) {
        hasFilters = filters.isNotEmpty()
        requireFilteringViews().bottomSheetBinding.resetButton.visibility = if (isResetVisible()) VISIBLE else GONE
        if (filters.isEmpty()) {
            val subtitle = subtitleRes()?.let { getString(it) } ?: getString(R.string.discover_filters_text)
            requireFilteringViews().bottomSheetBinding.peakFilters.text = subtitle
        } else {
            requireFilteringViews().bottomSheetBinding.peakFilters.text = filters.joinToString()
        }
    }

    /**
     * Subclasses may override this to supply the subtitle shown when no term is selected.
     */
    open fun subtitleRes(): Int? = subtitleResId

    /**
     * Every state change in this class passes through here, so the shadow is hidden exactly when
     * the requested state is hidden.
     */
    private fun setSheetState(newState: Int) {
        behavior.state = newState
        requireFilteringViews().shadowView.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN) GONE else VISIBLE
    }

    /**
     * Acts only when the sheet is hidden. It collapses the sheet before disabling hiding, then
     * animates the bottom padding from 0 to peakHeight so the content ends above the peak.
     */
    private fun showSheet() {
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) return

        setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        behavior.isHideable = false

        val foldAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                val bottomPadding = (peakHeight * interpolatedTime).toInt()
                contentContainer().setPadding(0, 0, 0, bottomPadding)
            }
        }

        foldAnimation.duration = 100
        contentContainer().clearAnimation()
        contentContainer().startAnimation(foldAnimation)
    }

    /**
     * Dragging, settling and hidden states are ignored, so taps mid-animation do nothing.
     */
    private fun toggleSheet() {
        when (behavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                setSheetState(BottomSheetBehavior.STATE_EXPANDED)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun getToolbar(): Toolbar = requireFilteringViews().toolbar

    /**
     * The behavior must be bound before hideSheet and setupChildFragments, because both of them,
     * and the callbacks that setupChildFragments installs, read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cornerRadiusPx = view.context.dpToPx(CORNER_RADIUS_DP)
        val sheetView = requireFilteringViews().bottomSheetBinding
        behavior = BottomSheetBehavior.from(sheetView.bottomSheet)

        if (wasSheetHidden) hideSheet()

        setupChildFragments()

        // Returning false leaves the touch unconsumed, so views beneath still receive it after the
        // keyboard is dismissed.
        requireFilteringViews().touchInterceptorView.setOnTouchListener { _, _ ->
            filterFragment.hideKeyboardAndFocus()
            false
        }

        val toggleSheetViews = listOf(sheetView.peak, sheetView.peakTitle, sheetView.peakFilters)
        toggleSheetViews.forEach {
            it.setOnClickListener {
                toggleSheet()
            }
        }

        sheetView.openButton.setOnClickListener {
            setSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
        sheetView.resetButton.setOnClickListener { resetFilterSearch() }
        sheetView.peakTitle.text = getString(R.string.Core_UI_FilterSheetName)
        sheetView.peakFilters.text = getString(R.string.discover_filters_text)
        applyPeakBackground(view.context.getContextColor(R.color.backgroundPrimaryInverseFont))
        behavior.addBottomSheetCallback(bottomSheetCallback)

        // All relay subscriptions are tied to the view's disposables and end with it.
        filterCommunicator.eventFiltersRelay.subscribeBy(onNext = ::scheduleFilterTimer).addToViewDisposables()

        filterCommunicator.searchTermsRelay.subscribeBy(onNext = ::onSelectedFilters).addToViewDisposables()

        filterCommunicator.searchRelay.subscribeBy(onNext = {
            searchQuery = it.query
            sheetView.resetButton.visibility = if (isResetVisible()) VISIBLE else GONE
        }).addToViewDisposables()

        // The initial bottom padding equals the peak height, so the collapsed peak does not cover
        // the content.
        contentContainer().setPadding(0, 0, 0, peakHeight)
    }

    /**
     * Called once per view creation from onCreateView; an override must provide every view that
     * FilteringViews holds.
     */
    open fun createFilteringViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FilteringViews {
        val sheetBinding = FragmentFilterSheetBinding.inflate(inflater, container, false)
        return FilteringViews(
            root = sheetBinding.root,
            toolbar = sheetBinding.toolbarView,
            bottomSheetBinding = sheetBinding.filtersBottomSheetIncluded,
            touchInterceptorView = sheetBinding.touchInterceptor,
            shadowView = sheetBinding.shadow,
            contentView = sheetBinding.content,
        )
    }

    /**
     * Final so that the FilteringViews are always stored before any other method reads them.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        filteringViews = createFilteringViews(inflater, container, savedInstanceState)
        return requireFilteringViews().root
    }

    /**
     * Hides the filter fragment's search and restores the generic subtitle; filterFragment must
     * already be set up.
     */
    open fun resetFilterSearch() {
        filterFragment.hideSearch()
        requireFilteringViews().bottomSheetBinding.peakFilters.text = getString(R.string.discover_filters_text)
    }

    /**
     * Blends 2% of the given color into the backdrop color. The result becomes the collapsed end
     * of the background interpolation and is applied to the peak right away.
     */
    protected fun applyPeakBackground(value: Int) {
        val backgroundAlpha = 0.02f
        peakBackgroundColor = ColorUtils.blendARGB(
            requireContext().getContextColor(R.color.backgroundBackdrop),
            value,
            backgroundAlpha,
        )
        requireFilteringViews().bottomSheetBinding.peak.setBackgroundColor(peakBackgroundColor)
    }

    /**
     * Uses requireFilteringViews, so it must only run while the view exists.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        val filteringView = requireFilteringViews()
        filteringView.bottomSheetBinding.resetButton.applyColor(coloring.secondaryColor)
        filteringView.bottomSheetBinding.openButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    /**
     * Back collapses an expanded sheet and returns true to consume the press; in any other state
     * it returns false.
     */
    override fun canNavigateBack(): Boolean {
        return if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            true
        } else {
            false
        }
    }

    /**
     * Records the hidden state and removes the slide callback before dropping the views, because
     * the callback writes to those views.
     */
    override fun onDestroyView() {
        wasSheetHidden = behavior.state == BottomSheetBehavior.STATE_HIDDEN
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        filteringViews = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Converted to pixels in onViewCreated and used as the collapsed card radius.
         */
        private const val CORNER_RADIUS_DP = 8f
    }
}
