/*
 * Starts activities from an Activity or a Fragment through an ActivityStarter wrapper. The general
 * start methods and openUrl catch ActivityNotFoundException, log it to Logger and CrashReporter,
 * and return false. The app settings methods do not catch it.
 */
package com.dravono.apps.core.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import logging.Logger
import com.dravono.apps.core.common.starter.ActivityStarter
import navigation.starter.ActivityContextStarter
import navigation.starter.FragmentStarter

object IntentLauncher {

    fun startIntentFromActivity(activity: Activity, intent: Intent): Boolean {
        return startIntentSafely(ActivityContextStarter(activity), intent)
    }

    fun startIntentFromFragment(fragment: Fragment, intent: Intent): Boolean {
        return startIntentSafely(FragmentStarter(fragment), intent)
    }

    /**
     * Returns true once startActivity returns without throwing. Only ActivityNotFoundException is
     * caught; any other exception passes on to the caller.
     */
    private fun startIntentSafely(activityStarter: ActivityStarter, intent: Intent): Boolean {
        return try {
            activityStarter.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.d(e, "Activity for the intent not found")
            CrashReporter.logException(e)
            false
        }
    }

    fun openAppSettings(activity: Activity) {
        launchAppSettings(ActivityContextStarter(activity), activity)
    }

    fun openAppSettingsFromFragment(fragment: Fragment) {
        // requireContext throws if the fragment is not attached, and it does so before any intent
        // is built.
        launchAppSettings(FragmentStarter(fragment), fragment.requireContext())
    }

    private fun launchAppSettings(activityStarter: ActivityStarter, context: Context) {
        // A package URI built from the context's package name selects this app's details screen in
        // system settings.
        val intent = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // Assigning flags replaces any flags set earlier, leaving FLAG_ACTIVITY_NEW_TASK
            // alone.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        activityStarter.startActivity(intent)
    }

    fun openUrl(fragment: Fragment, url: String): Boolean {
        // Uri.parse does not validate the URL; if no activity can handle it, the call ends as a
        // false return from startIntentSafely.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return startIntentFromFragment(fragment, intent)
    }
}
