/*
 * Fragment base bound to ViewStateViewModel, scoped to this fragment through the injected factory;
 * rendering state does nothing unless overridden.
 */
package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

abstract class BaseStateDialogFragment : BaseViewModelFragment<ViewState, ViewStateViewModel>() {

    override fun renderContent(state: ViewState) {}

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
    }
}
