package com.dravono.apps.core.ui.base

import com.dravono.apps.core.ui.utils.supportPictureInPicture
import com.dravono.apps.core.ui.utils.isPermissionPermanentlyDenied
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.utils.setSearchTextColor
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.web.WebViewActivity

import app.branded.dialog.AuthEvent
import app.di.core.AppColoring
import app.di.core.AppColoringManager
import config.AppConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import app.registration.RegistrationDialogs
import app.resources2.StringIds
import app.viewmodel.AppViewModelFactory

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

/**
 * An activity that renders a stateful ViewModel. The ViewModel holds a State object,
 * which this Activity renders on every change, and emits one-time events (effects).
 * If the State implements [ViewState], its error message is shown before rendering.
 */
abstract class BaseStateActivity<S : Any, VM : BaseEventViewModel<S>>(

) : AppCompatActivity(), HasAndroidInjector, ColoringStorage,
    BrandedConfirmationDialogFragment.Callbacks,
    LoginAndRegistrationHandler {

    @Inject
    protected lateinit var injector: DispatchingAndroidInjector<Any>
    @Inject
    protected lateinit var viewModelFactory: AppViewModelFactory
    @Inject
    protected lateinit var appColoringManager: AppColoringManager
    @Inject
    protected lateinit var analytics: FirebaseAnalytics
    @Inject
    protected lateinit var accessRepository: UserAuthRepository
    @Inject
    lateinit var coreUINavigator: CoreUINavigator
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var menuInvalidationChecker: MenuInvalidationChecker

    private var animator: ValueAnimator? = null
    /**
     * Set only by onStateChanged; reading it before the first state arrives throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var state: S
    protected val currentState: S get() = state
    private val viewModelLazy = lazy {
        // Runs once, on the first read of viewModel, so the session subscription is never set up
        // twice. The first read happens in onCreate, after injection.
        createViewModel().also { it.subscribeToSession() }
    }

    /**
     * A custom Title color that has priority over the coloring's text color.
     * If there is need to set default or app coloring again,
     * then the property has to be set to null.
     */
    @ColorInt
    private var titleColor: Int? = null

    /**
     * The same as [titleColor], only applied to the toolbar icons
     */
    @ColorInt
    private var menuIconColor: Int? = null

    protected val viewModel: VM get() = viewModelLazy.value

    /**
     * @return The custom title color, or null if it is not overridden.
     */
    protected fun getCurrentTitleColor(): Int? = titleColor

    private val colorListeners = arrayListOf<(AppColoring) -> Unit>()

    /**
     * Return the current screen name for analytics.
     * Defaults to the implementing class simple name.
     */
    protected open fun getScreenName(): String = javaClass.simpleName

    open fun getToolbar(): Toolbar? = null

    private val disposables: CompositeDisposable = CompositeDisposable()
    override val currentColoring: AppColoring get() = appColoringManager.currentColoring

    /**
     * Result launchers must be registered before the activity is created, so they are set up as
     * property initializers, not inside launch paths.
     */
    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        this.showToast(StringIds.webRegistrationToast, Toast.LENGTH_LONG)
    }

    private val registrationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val eventId = result.data?.getStringExtra("result_event_id")
            // Once the registration screen reports success with the event's id, the event is
            // selected if the user now attends it; a cancelled registration changes nothing.
            if (eventId != null && result.resultCode == RESULT_OK) {
                viewModel.selectEventIfAttending(eventId)
            }
        }

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            return
        }
        // The application context must implement SetupProvider; otherwise this cast throws
        // ClassCastException.
        val setupProvider = newBase.applicationContext as SetupProvider
        val configuredContext = setupProvider.utilityRepository().getLocalizedContext(newBase)
        super.attachBaseContext(configuredContext)
    }

    override fun handleLoginProcess(eventId: String?) {
        startActivity(coreUINavigator.createLoginWebViewActivity(this, eventId, true))
    }

    override fun handleRegistrationProcess(mode: RegistrationAction) {
        when (mode) {
            is RegistrationAction.RegisterWithEventUrl -> {
                registrationLauncher.launch(
                    coreUINavigator.createRegistrationWebViewActivity(
                        this,
                        mode.eventId,
                        mode.eventSlug
                    )
                )
            }

            is RegistrationAction.RegisterWithExternalUrl -> webViewLauncher.launch(
                WebViewActivity.createIntent(this, mode.registrationUrl, null)
            )
        }
    }

    /**
     * Requests made while menu fragments are not ready are dropped, not deferred.
     */
    override fun invalidateMenu() {
        // Only invalidate once the menu fragments are ready
        if (menuInvalidationChecker.areMenuFragmentsReady(supportFragmentManager)) {
            super.invalidateMenu()
        }
    }

    override fun isInPictureInPictureMode(): Boolean {
        // Returns false on devices where picture-in-picture is not supported, without asking the
        // framework.
        return if (supportPictureInPicture()) {
            super.isInPictureInPictureMode()
        } else {
            false
        }
    }

    /**
     * Keeps the subscription until the Activity is destroyed.
     */
    protected fun addDisposable(disposable: Disposable) = disposables.add(disposable).let { disposable }

    override fun onAcceptButtonClicked(mode: AuthEvent) {
        when (mode) {
            is AuthEvent.Login -> viewModel.emitEventSelection(mode.eventId)
            is AuthEvent.Register -> viewModel.observeEvent(mode.eventId)
        }
    }

    override fun onBackPressed() {
        var hasBackHandler = false
        for (fragment in supportFragmentManager.fragments) {
            // Stops at the first top-level fragment whose tree consumes the press; the activity's
            // default back handling runs only if none did.
            hasBackHandler = hasBackHandler(fragment)
            if (hasBackHandler) {
                break
            }
        }
        if (!hasBackHandler) {
            super.onBackPressed()
        }
    }

    private fun hasBackHandler(fragment: Fragment): Boolean {
        // Depth-first: a fragment gets the back press before its children, and the search stops at
        // the first handler that returns true.
        if (fragment is ViewModelFragment<*, *> && fragment.canNavigateBack()) return true
        return fragment.childFragmentManager.fragments.any { hasBackHandler(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate, because fragments restored there can ask
        // this activity for an injector through androidInjector(), and the injected fields are
        // read later in onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Track the screen name
        analytics.setCurrentScreen(this, getScreenName(), null)

        // Observe and respond to coloring changes.
        appColoringManager.coloringState.observe(this) { coloring -> applyColoring(coloring) }

        // Observe view state
        viewModel.stateHolder.observe(this) { onStateChanged(it) }

        // Effects - one time events
        viewModel.effects.observe(this) { onEffect(it) }

        // firstElement handles only the first logout emission; the subscription is disposed in
        // onDestroy.
        addDisposable(accessRepository.getLoggedOutObservable().firstElement().subscribeBy { onSessionRevoked(it) })
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the framework teardown.
        disposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        (item.actionView as? SearchView)?.let {
            it.setSearchTextColor(appColoringManager.currentColoring.textColor)
        }

        // Up navigation goes through onBackPressed, so fragment back handlers get it as well.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val needsInvalidate = super.onPrepareOptionsMenu(menu)
        // After applyColoring has run, menuIconColor holds the primary color, so the text color is
        // only used before the first coloring or after it is reset to null.
        val color = menuIconColor ?: appColoringManager.currentColoring.textColor
        for (i in 0 until menu.size()) {
            // Items without an icon are skipped. SRC_ATOP keeps the icon's alpha and replaces its
            // color.
            menu.getItem(i).icon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            )
        }
        return needsInvalidate
    }

    override fun registerForColorChange(listener: (AppColoring) -> Unit) {
        colorListeners.add(listener)
    }

    override fun unregisterForColorChange(listener: (AppColoring) -> Unit) {
        colorListeners.remove(listener)
    }

    override fun showEventRegistrationDialog(mode: EventAccessAction) {
        val registrationDialog = RegistrationDialogs.createRegistrationDialog(this, mode)
        registrationDialog.show(supportFragmentManager, null)
    }

    override fun showLoginDialog(eventId: String?) {
        val dialog = RegistrationDialogs.createLoginAlertDialog(
            this, eventId
        )
        dialog.show(supportFragmentManager, null)
    }

    open fun showError(errorMessage: String) {
        showToastMessage(errorMessage)
    }

    /**
     * React to the colors or style change.
     */
    protected open fun applyColoring(coloring: AppColoring) {
        // A custom title color takes priority over the coloring's text color.
        val toolbarTitleColor = titleColor ?: coloring.textColor

        // Update menu icon color
        setMenuIconColor(coloring.primaryColor)
        invalidateOptionsMenu()
        // Update title color
        getToolbar()?.setTitleTextColor(appColoringManager.adjustColorForTheme(toolbarTitleColor))
        // Update navigation bar color
        setNavigationBarColor(coloring.primaryColor)
        // Notify registered listeners
        colorListeners.toList().forEach { it(coloring) }
    }

    protected open fun onSessionRevoked(isSessionRevoked: Boolean) {
        // Local data is cleared before either screen is started, so the next screen never sees the
        // old session.
        accessRepository.clearAllLocalData()
        if (isSessionRevoked) {
            startActivity(coreUINavigator.sessionExpiredActivity(this))
        } else {
            startActivity(coreUINavigator.connectActivity(this))
        }
    }

    /**
     * Set the navigation bar color to the target color, animating the transition.
     *
     * @param color The target color
     * @param animDuration Duration of the color animation
     */
    protected fun setNavigationBarColor(@ColorInt color: Int, animDuration: Long = 250L) {
        // Cancelling first keeps two animators from writing the bar color at once. The new one
        // starts from the current color, which may be a midway value.
        animator?.cancel()
        animator = ValueAnimator.ofArgb(window.navigationBarColor, color).apply {
            addUpdateListener {
                window.navigationBarColor = it.animatedValue as Int
            }
            duration = animDuration
            start()
        }
    }

    /**
     * Updates the menu icon color for the Activity and invalidates the options menu.
     *
     * @param value The color to be applied to the icon
     */
    protected fun setMenuIconColor(@ColorInt value: Int?) {
        menuIconColor = value
        invalidateOptionsMenu()
    }

    /**
     * Updates the title color for the Activity. A null value makes [applyColoring]
     * fall back to the coloring's text color.
     *
     * @param value The color value
     */
    protected fun setTitleColor(@ColorInt value: Int?) {
        titleColor = value
        // Setting null does not reset the toolbar here; the coloring's text color comes back on
        // the next applyColoring.
        titleColor?.let {
            getToolbar()?.setTitleTextColor(appColoringManager.adjustColorForTheme(it))
        }
    }

    /** Text colour for a toolbar subtitle set through setContextSubtitle: the current coloring's text colour. */
    protected fun getSubtitleColor(): Int = currentColoring.textColor

    /** Gives the toolbar title and menu icons the screen's own colour (the name the screens call). */
    protected fun applyColor(@ColorInt color: Int) {
        setTitleColor(color)
        setMenuIconColor(color)
    }

    /**
     * Override to create a ViewModel. Generally simple.
     *
     * ```
     * override fun createViewModel() = MyViewModel(dependencies)
     * ```
     *
     * @return A new ViewModel for the Activity's state.
     */
    abstract fun createViewModel(): VM

    private fun onStateChanged(state: S) {
        Logger.debug("Rendering state: $state")
        // The error is shown each time a state carries a non-null message, so re-emitting the same
        // state shows it again. It is shown before the state is stored and rendered.
        val error = (state as? ViewState)?.errorMessage
        if (error != null) {
            showError(error)
        }
        this.state = state
        render(state)
    }

    /**
     * Update the UI based on the state. Avoid extra logic and maintain testability.
     *
     * @param state The new state to render
     */
    open fun render(state: S) = renderState(state)

    /**
     * Subclasses override either render or renderState; render hands the state to renderState.
     */
    open fun renderState(state: S) {}

    /**
     * Effects not listed here are ignored.
     */
    private fun onEffect(effect: ViewEvent) {
        when (effect) {
            is ViewEvent.ShowLoginInfoPrompt -> showLoginDialog(effect.eventId)

            is ViewEvent.ShowEventRegistrationInfoPrompt -> showEventRegistrationDialog(effect.mode)

            is ViewEvent.StartRegistrationProcess -> handleRegistrationProcess(effect.mode)

            is ViewEvent.StartLoginProcess -> handleLoginProcess(effect.eventId)

            is ViewEvent.ShowAccessDeniedPrompt -> startActivity(
                coreUINavigator.createEventAccessDeniedActivity(this)
            )

            else -> Unit
        }
    }
}
