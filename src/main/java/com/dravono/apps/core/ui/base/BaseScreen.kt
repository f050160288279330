package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

/**
 * You can create a BaseScreen for activities that quickly need to:
 * - override [renderState]
 * By default you don't need to override [createViewModel]
 *
 * Othwerwise please use [BaseFragment] or [BaseLegacyFragment]
 */
abstract class BaseScreen: BaseStateActivity<ViewState, ViewStateViewModel>() {
    /**
     * Override to handle new states.
     */
    override fun renderState(state: ViewState) {}

    /**
     * Scoped to this activity through viewModelFactory, so the same ViewStateViewModel is returned
     * after configuration changes.
     */
    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
    }
}
