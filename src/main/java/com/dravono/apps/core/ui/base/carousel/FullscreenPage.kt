package com.dravono.apps.core.ui.base.carousel

import com.dravono.apps.core.ui.utils.setDisplayed
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.launchDelayedInFragment
import app.binding.FabPagerBinding
import app.binding.FabPagerToolbarBinding
import app.resources2.ViewIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.core.AppColoring

/**
 * Handles the carousel logic: adapter configuration, UI update and user interaction callbacks.
 *
 * UI updates are done by calling against the current fragment which is visible in the carousel.
 */
abstract class FullscreenPage<T : CarouselFragment<*, *>> :
    BaseLegacyFragment(),
    ToolbarFragment {
    /**
     * Item the pager jumps to without animation when the view is created; when it is 0,
     * onPageSelectedOnCreation binds nothing itself.
     */
    abstract val startPosition: Int
    protected open fun shouldShowToolbar(): Boolean = true

    /**
     * Supplies pages to CarouselAdapter, and its count decides whether the side padding and page
     * margins are applied in onViewCreated.
     */
    abstract val fragmentFactory: FragmentFactory<T>

    /**
     * True whenever the pager's scroll state is not idle; the state collector drops page emissions
     * while it is set.
     */
    private var isScrolling = false

    /**
     * Null until the first onPageSelected; used to take focus from the previous page and to
     * refresh once scrolling stops.
     */
    private var selectedPosition: Int? = null

    private var pagerAdapterOrNull: CarouselAdapter<T>? = null
    /**
     * Only valid between onViewCreated and onDestroyView; requireNotNull throws
     * IllegalArgumentException outside that window.
     */
    private val pagerAdapter get() = requireNotNull(pagerAdapterOrNull)

    private var carouselViews: CarouselViews? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so any access outside that span throws.
     */
    private val views get() = requireNotNull(carouselViews)

    /**
     * Computed once on first access and then reused; needs the fragment to be attached because it
     * calls requireContext.
     */
    private val screenHeight by lazy {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.height
    }

    /**
     * Last state pushed to the toolbar, compared in applyToolbarState to skip repeated updates;
     * reset in onDestroyView so a new view gets updated again.
     */
    private var toolbarState = CarouselToolbarState()
    /**
     * Pending delayed toolbar change; each new request cancels it, so only the latest title change
     * runs.
     */
    private var titleJob: Job? = null
    /**
     * Collection of the bound page's carouselState; at most one runs at a time because it is
     * cancelled before each rebind.
     */
    private var stateJob: Job? = null

    /**
     * Called once the exit animation has finished while the carousel held a single page.
     */
    open fun onFragmentReady() {
        // No-op by default
    }

    /**
     * Sets only the scroll-up button's visibility: shown when the title is displayed, the
     * direction is zero or negative and viewHeight exceeds twice screenHeight, so a direction of 5
     * always hides it.
     */
    private fun updateScrollUpAndTitle(
        fragment: CarouselFragment<*, *>,
        shouldDisplayTitle: Boolean,
        scrollDirection: Int,
    ) {
        val viewHeight = fragment.layoutResId
        val shouldShowFab = shouldDisplayTitle && scrollDirection <= 0 && viewHeight > 2 * screenHeight
        views.scrollUpButton.setDisplayed(shouldShowFab)
    }

    /**
     * Updates the scroll-up button and the toolbar title and subtitle for the given page.
     */
    private fun updateScrollUpButtonAndTitle(
        fragment: CarouselFragment<*, *>,
        scrollDirection: Int = 0,
    ) {
        // True exactly when the page does not allow fullscreen, so fullscreen-capable pages hide
        // their title and subtitle.
        val shouldDisplayTitle = isTitleHidden(fragment)
        updateScrollUpAndTitle(fragment, shouldDisplayTitle, scrollDirection)
        // The cast throws ClassCastException if the page's state value is not an
        // InternalToolbarState.
        val state = fragment.carouselState.value as InternalToolbarState
        applyToolbarState(state, shouldDisplayTitle)
    }

    private fun applyToolbarState(
        toolbarState: InternalToolbarState,
        shouldDisplayTitle: Boolean,
    ) {
        // Without a toolbar, nothing is recorded, so toolbarState keeps its old value.
        val toolbar = getToolbar() ?: return

        val currentToolbarState =
            CarouselToolbarState(
                isTitleAndSubtitleVisible = shouldDisplayTitle,
                currentTitle = toolbarState.currentTitle,
                currentSubtitle = toolbarState.currentSubtitle,
            )

        // Only update the toolbar if the state has changed
        if (this.toolbarState == currentToolbarState) return

        updateToolbarTitle(
            titleView = toolbar.findToolbarTitle(),
            toolbarState = currentToolbarState,
            displayTitle = shouldDisplayTitle,
        )

        // Stored only after the change is scheduled, so a later identical state from the same page
        // is ignored.
        this.toolbarState = currentToolbarState
    }

    private fun onPageAttached(fragment: CarouselFragment<*, *>) {
        updateScrollUpButtonAndTitle(fragment)
        // Stops the previous page's collector so only the newly bound page drives the toolbar.
        cancelStateCollection()

        stateJob =
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels handling of an older value as soon as a newer one arrives.
                fragment.carouselState.collectLatest {
                    // Skip updates while the user is scrolling the carousel.
                    if (isScrolling) return@collectLatest

                    updateScrollUpButtonAndTitle(fragment)
                }
            }

        // The page's scroll callback feeds scrollY in as the direction, so positive values hide
        // the scroll-up button.
        fragment.pageChangeListener = { scrollY ->
            updateScrollUpButtonAndTitle(fragment, scrollY)
        }
    }

    /**
     * Takes the toolbar's first TextView child as its title view; returns null when the toolbar
     * has none.
     */
    private fun Toolbar.findToolbarTitle(): TextView? =
        this.children
            .filterIsInstance<TextView>()
            .firstOrNull()

    private fun setTitleAlpha(
        toolbarTitle: TextView?,
        @FloatRange(from = 0.0, to = 1.0) alphaValue: Float,
    ) {
        toolbarTitle?.animate()?.setDuration(100L)?.alpha(alphaValue)
    }

    private fun updateToolbarTitle(
        titleView: TextView?,
        toolbarState: CarouselToolbarState,
        displayTitle: Boolean,
    ) {
        // Hidden case: the title fades out and stays at alpha 0 while the text is set and the
        // subtitle is cleared after the delay.
        if (!displayTitle) {
            titleView?.let { setTitleAlpha(it, alphaValue = 0f) }

            callToolbarChangesAfterDelay {
                (activity as? TempToolbarTitleListener)?.run {
                    updateTitle(toolbarState.currentTitle)
                    updateSubtitle("")
                }
            }
        } else {
            // Displayed case: fading out first lets the text swap happen while invisible, then the
            // title fades back in after the delay.
            titleView?.let { setTitleAlpha(it, alphaValue = 0f) }

            callToolbarChangesAfterDelay {
                (activity as? TempToolbarTitleListener)?.run {
                    updateTitle(toolbarState.currentTitle)
                    updateSubtitle(toolbarState.currentSubtitle)
                }

                titleView?.let { setTitleAlpha(it, alphaValue = 1f) }
            }
        }
    }

    private fun callToolbarChangesAfterDelay(block: () -> Unit) {
        titleJob?.cancel()

        titleJob =
            this@FullscreenPage.launchDelayedInFragment(
                delayDurationInMillis = 100L,
                block,
            )
    }

    private fun onPageSelected(position: Int) {
        val lastPosition = selectedPosition
        // Lose focus on the last fragment
        if (lastPosition != null && lastPosition != position) {
            // Only a different, still-existing previous page loses focus; reselecting the same
            // position keeps its focus.
            pagerAdapter.findFragment(lastPosition)?.onFocusChanged(isFocused = false)
        }

        selectedPosition = position
        // If no fragment is found for the new position, no collection is restarted and the toolbar
        // keeps its last state.
        cancelStateCollection()
        val fragment = pagerAdapter.findFragment(position)
        fragment?.run {
            onFocusChanged(isFocused = true)

            // Bind the toolbar and the scroll-up button to the selected page
            this@FullscreenPage.onPageAttached(this)
        }
    }

    private fun onPageScrolled(
        position: Int,
        positionOffset: Float,
    ) {
        // Rounds to the nearer page, e.g. position 2 with offset 0.7 refreshes page 3, while
        // offset 0.3 refreshes page 2.
        val selectedPosition = if (positionOffset < 0.5f) position else position + 1
        selectPage(selectedPosition)
    }

    private fun cancelStateCollection() {
        stateJob?.cancel()
        stateJob = null
    }

    private fun isTitleHidden(fragment: CarouselFragment<*, *>): Boolean = !fragment.isFullscreenAllowed

    private fun selectPage(position: Int) {
        // Refreshes the button and title only; focus and the state collection are left untouched.
        val fragment = pagerAdapter.findFragment(position)
        fragment?.run {
            updateScrollUpButtonAndTitle(this)
        }
    }

    private fun refreshCurrentPage() {
        // Does nothing before the first page selection.
        val page = selectedPosition ?: return
        selectPage(page)
    }

    private fun onPageSelectedOnCreation() {
        if (startPosition == 0) return
        // Bind the initial page when the carousel does not start on the first page.
        val position = views.viewPager.currentItem
        onPageSelected(position)
    }

    fun animatePageChange() {
        // Moves forward when possible, else back: with 3 items, index 2 gives 1 and index 0 gives
        // 1; a single page keeps 0.
        var nextPosition = views.viewPager.currentItem
        val hasSinglePage = pagerAdapter.itemCount == 1
        if (nextPosition < pagerAdapter.itemCount - 1) {
            nextPosition++
        } else if (nextPosition > 0) {
            nextPosition--
        }

        // The current page slides up by its own height and fades out over 250 ms before it is
        // removed.
        val exitingPage = pagerAdapter.findFragment(views.viewPager.currentItem)
        exitingPage?.view?.run {
            animate()
                .translationY(-this.height.toFloat())
                .alpha(0f)
                .setDuration(250L)
                .withEndAction { onExitAnimationEnd(this, hasSinglePage) }
        }

        val enteringPage = pagerAdapter.findFragment(nextPosition)

        // With one page, or when the next page has no fragment or view, only the exit animation
        // runs.
        val target =
            enteringPage?.view
                ?.takeUnless { hasSinglePage } ?: return // No need to animate when the carousel has a single page.

        // The slide direction depends on whether the next page is before or after the current one.
        val targetX =
            if (nextPosition < views.viewPager.currentItem) {
                // A next page before the current one starts from the right (+width); otherwise
                // from the left (-width).
                target.width.toFloat()
            } else {
                -target.width.toFloat()
            }

        target
            .animate()
            .translationX(targetX)
            .alpha(1f)
            .setDuration(250L)
            .withEndAction { onEnterAnimationEnd(target) }
    }

    private fun onExitAnimationEnd(
        targetView: View,
        hasSinglePage: Boolean,
    ) {
        // Removes whatever item is current when the animation ends, then resets translation and
        // alpha so the view is not left offscreen or transparent.
        pagerAdapter.removeItem(views.viewPager.currentItem)

        targetView.run {
            translationY = 0f
            alpha = 1f
        }

        // hasSinglePage was captured before the removal, so this fires only when the carousel had
        // one page at the start.
        if (hasSinglePage) {
            onFragmentReady()
        }
    }

    private fun onEnterAnimationEnd(targetView: View) {
        targetView.translationX = 0f
    }

    fun setFullscreen(shouldBeFullscreen: Boolean) {
        // GONE removes the toolbar from layout entirely rather than just hiding it.
        val toolbarVisibility = if (shouldBeFullscreen) View.GONE else View.VISIBLE
        getToolbar()?.visibility = toolbarVisibility
        // Focus and a redraw go to the current page's view, if it exists.
        pagerAdapter.findFragment(views.viewPager.currentItem)?.view?.run {
            requestFocus()
            invalidate()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (shouldShowToolbar()) {
            (activity as? TempToolbarTitleListener)?.updateTitle("")
        }

        if (fragmentFactory.count > 1) {
            // The 16 dp padding on both sides, with clipping disabled, lets neighbouring pages
            // show at the edges; the transformer adds half that value as the gap between pages.
            val margin = view.context.dpToPx(16f)

            views.viewPager.setPageTransformer(MarginPageTransformer(margin / 2))
            // first throws NoSuchElementException if the pager has no RecyclerView child.
            val recyclerView = views.viewPager.children.first { it is RecyclerView }
                as? RecyclerView

            recyclerView?.run {
                setPadding(margin, 0, margin, 0)
                clipToPadding = false
                clipChildren = false
            }
        }

        // Built on childFragmentManager and the view lifecycle, so pages are tied to this
        // fragment's current view.
        pagerAdapterOrNull =
            CarouselAdapter(
                fragmentFactory,
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
            )

        views.run {
            viewPager.run {
                // Keeps one page on each side of the current one created.
                offscreenPageLimit = 1
                adapter = pagerAdapter
                // Called before the callback is registered, so this initial jump is not reported
                // to onPageSelected.
                setCurrentItem(startPosition, false)
            }

            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                        this@FullscreenPage.onPageScrolled(position, positionOffset)
                    }

                    override fun onPageSelected(position: Int) {
                        this@FullscreenPage.onPageSelected(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Any non-idle state (dragging or settling) counts as scrolling.
                        isScrolling = state != ViewPager2.SCROLL_STATE_IDLE
                        if (!isScrolling) {
                            // Only refresh once scrolling has fully stopped, not when it starts.
                            refreshCurrentPage()
                        }
                    }
                },
            )
            // A tap asks the current page to update its UI.
            scrollUpButton.setOnClickListener { onScrollUpClicked(it) }
            // Posted so the initial page is bound after the pager has processed its first layout.
            viewPager.post { onPageSelectedOnCreation() }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The toolbar layout is inflated only when shouldShowToolbar is true; otherwise the views
        // hold a null toolbar.
        carouselViews =
            if (shouldShowToolbar()) {
                FabPagerToolbarBinding.inflate(inflater, container, false).run {
                    CarouselViews(
                        root = root,
                        toolbar = appBar.appbar.findViewById(ViewIds.toolbar),
                        viewPager = pager,
                        scrollUpButton = fab,
                    )
                }
            } else {
                FabPagerBinding.inflate(inflater, container, false).run {
                    CarouselViews(
                        root = root,
                        toolbar = null,
                        viewPager = pager,
                        scrollUpButton = fab,
                    )
                }
            }

        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing views and adapter here means later calls to views or pagerAdapter throw until
        // the next onCreateView.
        carouselViews = null
        pagerAdapterOrNull = null
        toolbarState = CarouselToolbarState()
    }

    private fun onScrollUpClicked(view: View) {
        val position = views.viewPager.currentItem
        // Does nothing when the current position has no fragment.
        val fragment = pagerAdapter.findFragment(position)
        fragment?.updateUi()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The scroll-up button follows the app's secondary color.
        views.scrollUpButton.backgroundTintList =
            ColorStateList.valueOf(
                coloring.secondaryColor,
            )
    }

    /**
     * Returns null whenever shouldShowToolbar is false, even though no toolbar view exists then.
     */
    override fun getToolbar(): Toolbar? = if (shouldShowToolbar()) views.toolbar else null

    private companion object
}
