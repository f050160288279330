/*
 * Base for a carousel page fragment that owns a toolbar state holder, exposed as carouselState,
 * and passes fullscreen requests to its parent when that parent is a FullscreenPage.
 */
package com.dravono.apps.core.ui.base.carousel

import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.ViewModelFragment

abstract class CarouselFragment<S : Any, VM : BaseEventViewModel<S>> : ViewModelFragment<S, VM>() {
    abstract val isFullscreenAllowed: Boolean
    abstract val layoutResId: Int
    protected val stateHolder = CarouselToolbarStateHolder()
    /** The page's toolbar title/subtitle (named apart from ViewModelFragment's view-model `state`). */
    val carouselState = stateHolder.state
    open fun onFocusChanged(isFocused: Boolean) {}
    abstract fun updateUi()
    fun disableFullscreen() {
        (parentFragment as? FullscreenPage<*>)?.setFullscreen(false)
    }

    /**
     * Unlike disableFullscreen, this refreshes the page afterwards; with no FullscreenPage parent
     * the request is dropped, but updateUi still runs.
     */
    fun setFullscreen(shouldBeFullscreen: Boolean) {
        (parentFragment as? FullscreenPage<*>)?.setFullscreen(shouldBeFullscreen)
        updateUi()
    }

    var pageChangeListener: ((Int) -> Unit)? = null
}
