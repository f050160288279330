package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment

/**
 * Use this class only when you cannot edit the previous fragment
 * You'll have to store the previous viewBinding in a viewBinding fragment property like this:
 * ```
 * private val binding by viewBinding { unbind() }
 * ```
 */
open class BaseLegacyFragment : ViewModelFragment<ViewState, ViewStateViewModel>() {
    /**
     * Scoped to this fragment, so each instance has its own ViewStateViewModel kept across
     * configuration changes.
     */
    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
    }
    override fun renderState(state: ViewState) { }

    /** Shows the minimal loader dialog over this screen, or dismisses it. */
    protected fun updateLoading(isLoading: Boolean) {
        val shown = childFragmentManager.findFragmentByTag(LOADER_TAG) as? LoaderDialogFragment
        if (isLoading && shown == null) {
            LoaderDialogFragment.newMinimalInstance().showNow(childFragmentManager, LOADER_TAG)
        } else if (!isLoading) {
            shown?.dismissAllowingStateLoss()
        }
    }

    private companion object {
        const val LOADER_TAG = "legacy_loader"
    }
}
