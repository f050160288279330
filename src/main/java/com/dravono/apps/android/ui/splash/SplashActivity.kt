/*
 * Shows the splash layout full-screen, chooses the next screen from the login state and opens it
 * after 400 ms, then finishes itself. onCreate picks the destination at once and posts a runnable
 * to a Handler. onDestroy removes that runnable, so a destroyed splash never launches the next
 * screen. For logged-in users, it loads the config and sets the user id for crash reporting and
 * analytics before navigating.
 */
package com.dravono.apps.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import javax.inject.Inject
import navigation.AppConfigLoader

/**
 * Activity responsible of showing the splash screen to the user.
 */
class SplashActivity : BaseScreen() {

    @Inject
    lateinit var dataPreloader: AppConfigLoader

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Uses the looper of the thread that constructs the activity, the main thread, so the posted
     * runnable runs on the UI thread.
     */
    private val navigationHandler = Handler()
    private var navigationRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setImmersiveMode()
        scheduleNavigation()
        preferencesManager.alreadyLaunchedSingleCommunity = false
    }

    override fun onDestroy() {
        navigationRunnable?.let { navigationHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onSessionRevoked(isSessionRevoked: Boolean) {
        // Nothing to do on this screen
    }

    private fun setImmersiveMode() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun scheduleNavigation() {
        val selfUser = accessRepository.getSafeSelfUser()
        val intent = when {
            // A missing self user is treated like being logged out: guests go to the main screen
            // and everyone else to the welcome screen.
            !accessRepository.isLoggedIn || selfUser == null ->
                if (accessRepository.isInGuestMode)
                    MainActivity.createIntent(this)
                else
                    WelcomeActivity.createIntent(this)

            else -> {
                dataPreloader.ensureConfigLoaded()
                CrashReporter.setUserId(selfUser.userId)
                analytics.setUserId(selfUser.userId)

                MainActivity.createIntent(this)
            }
        }

        // The runnable is kept so that onDestroy can cancel it if the activity closes within the
        // delay.
        navigationRunnable = Runnable { startNextActivity(this, intent) }
            .also { navigationHandler.postDelayed(it, 400) }
    }

    private fun startNextActivity(activity: SplashActivity, intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }
}
