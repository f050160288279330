/*
 * Hosts the app's main navigation screen: a bottom bar whose tab set depends on whether the
 * community list or a community's details is showing, over a navigation graph with an optional
 * start destination taken from the launching intent. onCreate starts the view model, subscribes to
 * app-update, mask and community-mode streams, and creates the tab badges. Mode changes rebuild
 * both the bottomBar config and appBarConfig, which navigation, up and back handling all read. The
 * destination listener keeps the checked tab in step with navigation that did not come from the
 * bar, such as back presses or deep links.
 */
package com.dravono.apps.android.ui.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.dravono.apps.android.databinding.ActivityMainBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarLessNavActivity
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.notificaiton.InAppNotificationHandler
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.feature.community.home.CommunityHomeViewModel
import com.dravono.apps.feature.community.home.CommunityPage
import com.dravono.apps.feature.community.home.NavigationBarModeChange
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.MaskStore
import solrodex.SolroDexHomeFragment
import app.di.core.AppColoring
import app.platform.InAppUpdateManager
import app.util.SchedulerProvider
import logging.Logger
import navigation.AppConfigLoader
import notification.Notification
import notification.PushNotification
import javax.inject.Inject

class MainActivity :
    ToolbarLessNavActivity<MainViewState, MainViewModel>(),
    TempToolbarTitleListener,
    UniversalLinkHandler,
    InAppNotificationHandler {
    override fun navGraphResId(): Int = R.navigation.nav_main

    private val binding by ActivityViewBindingDelegate(this, ActivityMainBinding::inflate)

    /**
     * Zero means no start destination was requested, which is also what a call to createIntent
     * without a destination produces.
     */
    private val initialDestination: Int by lazy {
        intent.getIntExtra(KEY_DESTINATION, 0)
    }

    @Inject
    lateinit var maskedPersonCommunicator: MaskStore

    @Inject
    internal lateinit var selectedCommunityOrEventManager: CommunityHomeViewModel

    private lateinit var appBarConfig: AppBarConfiguration

    /**
     * Set in onCreate and read in markNavSetUp, so a recreated activity keeps its restored back
     * stack instead of navigating to the intent's destination again.
     */
    private var isRestoredInstance = false

    private lateinit var profileBadge: BadgeDrawable
    private lateinit var chatBadge: BadgeDrawable
    private lateinit var notificationBadge: BadgeDrawable
    private lateinit var bottomBar: BottomBarConfig

    @Inject
    lateinit var dataPreloader: AppConfigLoader

    @Inject
    lateinit var appUpdateManager: InAppUpdateManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        applyBottomBarColoring(coloring)
    }

    /**
     * A badge is hidden whenever its count is 0, so no "0" badge appears; any other count is shown
     * as a number.
     */
    override fun renderState(state: MainViewState) {
        notificationBadge.apply {
            number = state.notificationCount
            setVisible(state.notificationCount != 0)
        }
        chatBadge.apply {
            number = state.unreadChatsCount
            setVisible(state.unreadChatsCount != 0)
        }
    }

    override fun markNavSetUp() {
        super.markNavSetUp()
        setupBottomNavigation()

        // Runs only on a fresh launch; on recreation the controller already holds the earlier back
        // stack.
        if (initialDestination != 0 && !isRestoredInstance) navController.navigate(initialDestination)
        // Each destination change is mapped to its owning tab and that menu item is checked, so
        // the highlight follows back presses and programmatic navigation too.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomBar.resolveTab(destination).menuActionId.let { actionId ->
                binding.bottomNavigation.menu.findItem(actionId).isChecked = true
            }
        }
    }

    override fun onToolbarChanged(toolbar: Toolbar?) {
        super.onToolbarChanged(toolbar)
        // Rebinds the action bar to the new toolbar, using appBarConfig so top-level destinations
        // show no up arrow.
        setupActionBarWithNavController(
            navController = navController,
            configuration = appBarConfig
        )
    }

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Back is resolved in priority order: web history in the current page, then finishing at the
     * default tab, then jumping from any other top-level tab to the default tab, then navigating
     * up, and only then the base behaviour.
     */
    override fun onBackPressed() {
        val fragment = getCurrentPageFragment()
        val webFragment = fragment as? SolroDexHomeFragment
        if (webFragment?.canGoBack() == true) {
            webFragment.goBackInWebView()
            return
        }

        when {
            isAtBottomBarStart() -> finishAfterTransition()
            isBottomBarDestination() -> {
                navigateToDestination(bottomBar.defaultNavigationId)
            }
            onSupportNavigateUp() -> return
            else -> super.onBackPressed()
        }
    }

    override fun onNotificationClicked(notification: Notification): Boolean {
        // Only push notifications without a deep link are handled here; setting selectedItemId
        // fires the selection listener, which does the navigation. Every other notification
        // returns false.
        return if (notification is PushNotification && notification.deepLink == null) {
            binding.bottomNavigation.selectedItemId = R.id.actionNotifications
            true
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before anything else so markNavSetUp can tell a fresh launch from a recreation.
        isRestoredInstance = savedInstanceState != null
        super.onCreate(savedInstanceState)

        viewModel.start()
        dataPreloader.ensureConfigLoaded()
        // The update check runs on the io scheduler; its success, error and empty outcomes are
        // only logged.
        val d = appUpdateManager.requestUpdateIfAvailable(this)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribe(::onUpdateInstalled, ::onUpdateRequestError, ::onNoUpdateAvailable)
        addDisposable(d)

        // The settings badge is shown only while the emitted mask is a ProfileMask; results are
        // delivered on the main scheduler because they touch a view.
        addDisposable(
            maskedPersonCommunicator.masks
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { profileBadge.isVisible = it is ProfileMask },
                    { Logger.error(it, "Error getting the masked profile!") }
                )
        )
        binding.bottomNavigation.setOnItemSelectedListener(::onMenuItemSelected)
        binding.bottomNavigation.setOnItemReselectedListener(::onBottomItemReselected)
        profileBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionSettings)
        chatBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionChat)
        notificationBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionNotifications)
        // Starts hidden until the mask stream reports a ProfileMask.
        profileBadge.isVisible = false
        // Builds the first bottomBar and appBarConfig from the current screen, before later mode
        // changes arrive through the observer below.
        setupBottomBarForMode(selectedCommunityOrEventManager.screen)
        selectedCommunityOrEventManager.state.observe(this, ::handleNavigationBarModeChange)
        viewModel.termsState.observe(this, ::handleMainEvent)
    }

    override fun onSupportNavigateUp(): Boolean {
        handleFragmentDestination()
        // Detail-screen events are reported for the destination being left before the pop.
        // navigateUp returns false at a top-level destination, and the fallback listener also
        // returns false, so the base implementation decides next.
        return navController.navigateUp(appBarConfig) || super.onSupportNavigateUp()
    }

    override fun onUniversalLink(universalLink: String): Boolean {
        // Delegates to the visible page fragment only if it handles links itself; otherwise the
        // link is reported as unhandled.
        return (getCurrentPageFragment() as? UniversalLinkHandler)?.onUniversalLink(universalLink)
            ?: false
    }

    private fun onBottomItemReselected(menuItem: MenuItem) {
        onMenuItemReselected(menuItem)
    }

    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return onMenuItemSelected(menuItemId = menuItem.itemId)
    }

    /**
     * An action id that is not in the current tab set returns false, so the bar does not select
     * that item.
     */
    private fun onMenuItemSelected(menuItemId: Int): Boolean {
        val tab = bottomBar.findTabByActionId(menuItemId)
            ?: return false
        navigateToDestination(tab.navigationId)
        return true
    }

    private fun onMenuItemReselected(menuItem: MenuItem) {
        // Reselecting a tab while deeper in its stack goes up one level, e.g. the tab's root is X
        // and the current destination is Y, so it navigates up; at X nothing happens.
        if (shouldNavigateUpFor(menuItem.itemId)) {
            onSupportNavigateUp()
        }
    }

    private fun onNoUpdateAvailable() {
        Logger.info("App update availability report: NO UPDATE AVAILABLE")
    }

    private fun onUpdateInstalled(appUpdateInfo: AppUpdateInfo) {
        Logger.info("App update availability report: INSTALLED UPDATE, CODE:${appUpdateInfo.availableVersionCode()}")
    }

    private fun onUpdateRequestError(throwable: Throwable) {
        Logger.error(throwable, "App update availability report: ERROR CHECKING FOR APP UPDATES")
    }

    private fun handleFragmentDestination() {
        when (navController.currentDestination?.id) {
            R.id.eventFragment -> viewModel.onEventDetailsOpened()
            R.id.communityFragment -> viewModel.onCommunityDetailsOpened()
        }
    }

    private fun configureAppBar(bar: BottomBarConfig) {
        bottomBar = bar
        // Destinations in this set count as top level, so they get no up arrow; no drawer is
        // attached.
        appBarConfig = AppBarConfiguration.Builder(bar.topLevelDestinationIds)
            .setFallbackOnNavigateUpListener { false }
            .setOpenableLayout(null)
            .build()
    }

    private fun setupBottomBarForMode(mode: CommunityPage) {
        configureAppBar(createBottomBarForMode(mode))
    }

    private fun applyBottomBarColoring(coloring: AppColoring) {
        @ColorInt
        val primaryColor = coloring.primaryColor

        // ColorStateList takes the first matching state set, so the checked entry must precede the
        // empty set, which matches everything else.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val colors = intArrayOf(
            primaryColor,
            getColor(R.color.tabs_unselected)
        )
        val colorStateList = ColorStateList(states, colors)
        binding.bottomNavigation.itemIconTintList = colorStateList
    }

    /**
     * Exhaustive over the two page modes: the list uses the default tabs and details use the
     * community tabs.
     */
    private fun createBottomBarForMode(mode: CommunityPage) = when (mode) {
        CommunityPage.CommunityList -> BottomBarConfig.createDefault()
        CommunityPage.CommunityDetails -> BottomBarConfig.createCommunityConfig()
    }

    /**
     * Unknown action ids yield false, so reselection does nothing for them.
     */
    private fun shouldNavigateUpFor(menuItemId: Int): Boolean {
        return bottomBar.findTabByActionId(menuItemId)
            ?.let {
                navController.currentDestination?.id != it.topLevelDestinationId
            } ?: false
    }

    private fun isBottomBarDestination(): Boolean {
        // Throws if the controller has no current destination yet.
        return bottomBar.isTopLevelDestination(requireNotNull(navController.currentDestination))
    }

    /**
     * @return true if the current destination is the default top level
     * destination of the bottom bar.
     */
    private fun isAtBottomBarStart(): Boolean {
        return navController.currentDestination?.id == bottomBar.defaultDestinationId
    }

    private fun navigateToDestination(@IdRes id: Int, args: Bundle? = null) {
        // launchSingleTop keeps a repeated tab tap from stacking a second copy of a destination
        // that is already on top.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .build()

        navController.navigate(id, args, options)
    }

    /**
     * Looks up the last fragment in the activity, then the last ViewModelFragment among its
     * children; returns null when either level has none.
     */
    private fun getCurrentPageFragment(): ViewModelFragment<*, *>? {
        return supportFragmentManager.fragments
            .lastOrNull()
            ?.childFragmentManager
            ?.fragments
            ?.filterIsInstance<ViewModelFragment<*, *>>()
            ?.lastOrNull()
    }

    private fun handleMainEvent(mainEvent: MainEvent) {
        if (mainEvent is MainEvent.ShowTermsAndConditions) {
            startActivity(TermsAndConditionsActivity.createIntent(this))
        }
    }

    private fun handleNavigationBarModeChange(navigationBarModeChange: NavigationBarModeChange) {
        // The tab set and the top-level ids change together, so the action bar is rebound to pick
        // up the new appBarConfig and up-arrow rules.
        setupBottomBarForMode(navigationBarModeChange.newValue)
        setupActionBarWithNavController(
            navController = navController,
            configuration = appBarConfig
        )
    }

    private fun setupBottomNavigation() = with(binding.bottomNavigation) {
        // Tabs show icons only, and items do not shift sideways when one is selected.
        labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED
        isItemHorizontalTranslationEnabled = false
    }

    override fun updateTitle(title: String) {
        getToolbar()?.title = title
    }

    override fun updateSubtitle(subtitle: CharSequence) {
        getToolbar()?.setContextSubtitle(
            contextSubtitle = subtitle,
            toolbarTextColor = getSubtitleColor()
        )
    }

    companion object {
        private const val KEY_DESTINATION = "key_destination"

        @JvmStatic
        fun createIntent(context: Context, destination: Int? = null): Intent =
            Intent(context, MainActivity::class.java)
                .apply {
                    // Clears any existing task so this activity becomes the only screen; a null
                    // destination reads back as 0, so no start destination is used.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                .putExtra(KEY_DESTINATION, destination)

        @JvmStatic
        fun createViewIntent(context: Context, uri: Uri): Intent =
            Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
    }
}
