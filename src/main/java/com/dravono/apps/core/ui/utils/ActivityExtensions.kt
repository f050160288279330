/*
 * Activity extension helpers for permission-denial checks, the content root view,
 * picture-in-picture support, options-menu refresh and clearing the light status bar flag.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dravono.apps.core.ui.base.MenuInvalidationChecker

/**
 * To be called after a permission denial to find out whether the permission is permanently denied.
 */
fun Activity.isPermissionPermanentlyDenied(permission: String): Boolean {
    // shouldShowRequestPermissionRationale is also false before any request has been made, so a
    // true result only means a permanent denial after a refusal.
    return !this.shouldShowRequestPermissionRationale(permission)
}

/**
 * The !! throws a NullPointerException if no content view is found.
 */
fun Activity.getContentRoot(): ViewGroup = findViewById<ViewGroup>(android.R.id.content)!!

fun Activity.supportPictureInPicture(): Boolean =
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

fun FragmentActivity.refreshOptionsMenu() {
    val menuCheker = MenuInvalidationChecker()
    val fragments: FragmentManager = supportFragmentManager

    // The menu is invalidated only when the checker reports the fragments as ready; otherwise the
    // call does nothing.
    if (menuCheker.areMenuFragmentsReady(fragments)) {
        invalidateOptionsMenu()
    }
}

fun Activity.clearLightStatusBar() {
    with(window.decorView) {
        // The inverted mask clears only the light status bar bit and leaves every other system UI
        // flag as it was.
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
