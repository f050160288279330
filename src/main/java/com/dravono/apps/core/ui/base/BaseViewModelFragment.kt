/*
 * Base class for dialog fragments whose content is driven by a view model's state, similar in
 * shape to the bottom sheet base but tied to the view's lifecycle. Dependencies are injected on
 * attach, and the view model is created lazily. The coloring and state observers are attached in
 * onViewCreated to viewLifecycleOwner, so they are set up again for each new view and end when
 * that view is destroyed. View creation is routed through the final onCreateView to the abstract
 * createView.
 */
package com.dravono.apps.core.ui.base

import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.utils.showToast
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.core.AppColoring
import app.di.core.AppColoringManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import logging.Logger
import app.viewmodel.AppViewModelFactory

public abstract class BaseViewModelFragment<S : ViewState, VM : BaseEventViewModel<S>> : BaseDialogFragment() {

    public abstract fun createViewModel(): VM

    protected open fun onColoringChanged(coloring: AppColoring) {}

    @Inject
    protected lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    protected lateinit var appColoringManager: AppColoringManager

    /**
     * subscribeToSession runs once, when the view model is first requested, at the latest in the
     * first onViewCreated.
     */
    private val viewModelLazy: Lazy<VM> = lazy {
        createViewModel().also { it.subscribeToSession() }
    }

    protected fun getViewModel(): VM = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner avoids piling up observers when the view is recreated while the
        // fragment stays alive.
        appColoringManager.coloringState.observeSafe(viewLifecycleOwner) { coloring ->
            onColoringChanged(coloring)
        }
        getViewModel().stateHolder.observeSafe(viewLifecycleOwner) { renderState(it) }
    }

    override fun onAttach(context: Context) {
        // Fields must be injected before super.onAttach so that later callbacks find the lateinit
        // fields set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Shows the state's error first, then hands the state to the subclass.
    private fun renderState(state: S) {
        Logger.log("Rendering state: $state")
        state.errorMessage?.let(::showError)
        renderContent(state)
    }

    /**
     * Final so subclasses supply their view only through createView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(inflater, container, savedInstanceState)
    }

    public abstract override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    public abstract fun renderContent(state: S)

    public open fun showError(errorMessage: String) {
        context?.showToastMessage(errorMessage)
    }
}
