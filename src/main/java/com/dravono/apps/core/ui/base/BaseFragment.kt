/*
 * Bottom-sheet fragment base that renders nothing by default and gets the shared
 * ViewStateViewModel from the injected factory, scoped to this fragment.
 */
package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment : BaseBottomSheetViewModelFragment<ViewState, ViewStateViewModel>() {
    override fun renderContent(state: ViewState) { }

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
    }
}
