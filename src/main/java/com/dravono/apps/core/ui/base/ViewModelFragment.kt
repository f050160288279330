/*
 * Base fragment that injects its dependencies on attach, builds its view model lazily, and on view
 * creation ties three streams to the view lifecycle: app coloring, one-off view events and screen
 * state. Each state is logged, any error message is shown as a toast, the state is stored, then it
 * is passed to render. Login and registration events go to the hosting activity only when it
 * implements LoginAndRegistrationHandler and are dropped otherwise; the access-denied event starts
 * an activity. Coloring changes reach registered listeners, then the toolbar of ToolbarFragment
 * subclasses, then applyColoring. View-scoped subscriptions end in onDestroyView and the rest in
 * onDestroy.
 */
package com.dravono.apps.core.ui.base

import com.dravono.apps.core.ui.utils.applyColoringToChildren
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.tracking.EventTracker
import app.di.core.AppColoring
import app.di.core.AppColoringManager
import app.viewmodel.AppViewModelFactory
import logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

abstract class ViewModelFragment<S: Any, VM : BaseEventViewModel<S>> : Fragment(), ColoringStorage {

    @Inject protected lateinit var viewModelFactory: AppViewModelFactory
    @Inject protected lateinit var appColoringManager: AppColoringManager
    @Inject lateinit var coreUINavigator: CoreUINavigator
    @Inject protected lateinit var analytics: EventTracker
    @Inject protected lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Set only when the first state arrives; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var state: S

    @get:JvmName("getViewModel")
    protected val viewModel: VM
            by lazy {
                // subscribeToSession runs once, on first access, which happens at the latest in
                // onViewCreated.
                createViewModel().apply { subscribeToSession() }
            }

    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    private val colorListeners = mutableListOf<(AppColoring) -> Unit>()

    private var screenName: String? = null

    abstract fun createViewModel(): VM

    /**
     * apply returns the same Disposable, so the call can end a subscription chain.
     */
    protected fun Disposable.addToDisposables(): Disposable = apply { disposables.add(this) }
    protected fun Disposable.addToViewDisposables(): Disposable = apply { viewDisposables.add(this) }

    protected open val currentScreenName: String?
        get() = screenName

    open fun canNavigateBack(): Boolean {
        return false
    }

    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowLoginInfoPrompt -> forwardLoginDialog(event.eventId)
            is ViewEvent.ShowEventRegistrationInfoPrompt -> forwardEventRegistrationDialog(event.mode)
            is ViewEvent.StartLoginProcess -> forwardLoginProcess(event.eventId)
            is ViewEvent.StartRegistrationProcess -> forwardRegistrationProcess(event.mode)
            is ViewEvent.ShowAccessDeniedPrompt -> startActivity(coreUINavigator.createEventAccessDeniedActivity(requireContext()))
        }
    }

    private fun forwardRegistrationProcess(mode: RegistrationAction) {
        (activity as? LoginAndRegistrationHandler)?.handleRegistrationProcess(mode)
    }

    private fun forwardLoginProcess(eventId: String?) {
        (activity as? LoginAndRegistrationHandler)?.handleLoginProcess(eventId)
    }

    private fun forwardEventRegistrationDialog(mode: EventAccessAction) {
        (activity as? LoginAndRegistrationHandler)?.showEventRegistrationDialog(mode)
    }

    private fun forwardLoginDialog(eventId: String?) {
        (activity as? LoginAndRegistrationHandler)?.showLoginDialog(eventId)
    }


    private fun onStateChanged(state: S) {
        // A state that keeps the same errorMessage shows the toast again on every emission.
        Logger.log("Rendering state: $state")
        (state as? ViewState)?.errorMessage?.let { errorMessage ->
            showError(errorMessage)
        }

        // Stored before render, so overrides of render or renderState can also read this.state.
        this.state = state

        render(state)
    }

    /**
     * Subclasses override either render or renderState; render hands the state to renderState.
     */
    open fun render(state: S) = renderState(state)

    open fun renderState(state: S) {}

    open fun showError(errorMessage: String) {
        // Once the fragment is detached, context is null and no toast appears.
        context?.showToastMessage(errorMessage)
    }

    override val currentColoring: AppColoring
        get() = appColoringManager.currentColoring

    protected open fun getToolbar(): Toolbar? {
        // Only a BaseStateActivity host supplies a toolbar; any other host yields null.
        val activity = this.activity as? BaseStateActivity<*, *>
        return activity?.getToolbar()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the injected fields ready before onCreate and
        // every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed and added
        // again for each new view.
        appColoringManager.coloringState.observeSafe(viewLifecycleOwner, ::onColoringChanged)
        viewModel.effects.observe(viewLifecycleOwner) { handleViewEvent(it) }
        viewModel.stateHolder.observeSafe(viewLifecycleOwner) { onStateChanged(it) }

        // The screen is reported to Firebase only when an activity is attached and
        // currentScreenName is non-null; otherwise this step is skipped.
        val currentActivity = this.activity ?: return
        val name = currentScreenName ?: return
        firebaseAnalytics.setCurrentScreen(currentActivity, name, null)
    }

    override fun registerForColorChange(listener: (AppColoring) -> Unit) {
        // Duplicates are allowed, and unregistering needs the same lambda instance, because
        // lambdas compare by reference and remove drops one occurrence.
        colorListeners.add(listener)
    }

    override fun unregisterForColorChange(listener: (AppColoring) -> Unit) {
        colorListeners.remove(listener)
    }

    protected open fun onColoringChanged(coloring: AppColoring) {
        // Listeners run in registration order, before the toolbar and applyColoring.
        colorListeners.forEach { it(coloring) }
        (this as? ToolbarFragment)?.let {
            it.getToolbar()?.setTitleTextColor(coloring.textColor)
            it.getToolbar()?.let { tb -> tb.applyColoringToChildren(coloring) }
        }
        applyColoring(coloring)
    }

    /**
     * Called with every coloring change, after the listeners and the toolbar.
     */
    protected open fun applyColoring(coloring: AppColoring) {}

    override fun onDestroy() {
        // clear disposes every subscription but leaves the container usable for new ones.
        disposables.clear()
        viewDisposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so view subscriptions
        // end here while the others keep running.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
