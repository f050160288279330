/*
 * Base class for bottom sheet fragments whose content is driven by a view model's state.
 * Dependencies are injected on attach. In onCreate it creates the view model and starts observing
 * both the app coloring and the view model's state, with the fragment itself as lifecycle owner.
 * Each state first shows its error message, if any, and is then handed to renderContent. Coloring
 * changes are passed on to listeners registered through ColoringStorage, and subscriptions added
 * with addDisposable are disposed when the view or the fragment is destroyed.
 */
package com.dravono.apps.core.ui.base

import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.utils.showToast
import android.content.Context
import android.os.Bundle
import app.di.core.AppColoring
import app.di.core.AppColoringManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import logging.Logger
import app.viewmodel.AppViewModelFactory

public abstract class BaseBottomSheetViewModelFragment<S : ViewState, VM : BaseEventViewModel<S>> : BottomSheetDialogFragment(), ColoringStorage {

    public abstract fun createViewModel(): VM

    public abstract fun renderContent(state: S)

    @Inject
    protected lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    protected lateinit var appColoringManager: AppColoringManager

    /**
     * Built on first getViewModel call, at the latest in onCreate, so subscribeToSession runs
     * exactly once per fragment instance.
     */
    private val viewModelLazy: Lazy<VM> = lazy {
        createViewModel().also { it.subscribeToSession() }
    }

    private val stopDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Cleared in both onDestroyView and onDestroy, so subscriptions added while a view exists end
     * with that view; clear keeps the container usable for the next view.
     */
    private val destroyDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Listeners are called in registration order; the same lambda registered twice is called
     * twice.
     */
    private val coloringListeners: MutableList<(AppColoring) -> Unit> = mutableListOf()

    override val currentColoring: AppColoring
        get() = appColoringManager.currentColoring

    override fun onAttach(context: Context) {
        // Injection must come before anything reads appColoringManager or viewModelFactory; both
        // are lateinit and would throw if read uninjected.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Returns the receiver, so it can end a subscription chain.
     */
    protected fun Disposable.addDisposable(): Disposable = also { destroyDisposables.add(it) }

    protected fun getViewModel(): VM = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delivery is posted to the view's queue; while there is no view, a coloring change is
        // dropped rather than delivered later.
        appColoringManager.coloringState.observeSafe(this) { coloring ->
            view?.post {
                onColoringChanged(coloring)
            }
        }
        getViewModel().stateHolder.observeSafe(this@BaseBottomSheetViewModelFragment) { renderState(it) }
    }

    protected open fun onColoringChanged(coloring: AppColoring) {
        coloringListeners.forEach {
            it(coloring)
        }
    }

    public open fun showError(errorMessage: String) {
        context?.showToastMessage(errorMessage)
    }

    override fun registerForColorChange(listener: (AppColoring) -> Unit) {
        coloringListeners += listener
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDisposables.clear()
        destroyDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyDisposables.clear()
    }

    override fun unregisterForColorChange(listener: (AppColoring) -> Unit) {
        coloringListeners -= listener
    }

    // Shows the state's error first, then hands the state to the subclass.
    private fun renderState(state: S) {
        Logger.log("Rendering state: $state")
        state.errorMessage?.let(::showError)
        renderContent(state)
    }
}
