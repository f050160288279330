/*
 * Builds one long-duration Snackbar with a no-connection message, white text and action, and a
 * background color from resources, all once at construction. Each updateForConnectivity call asks
 * AppUtils whether the network is connected, then shows the same Snackbar when offline or
 * dismisses it when online, so repeated calls reuse a single instance.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ids.BookmarkStateHelper
import res.ColorResources
import res.StringResources
import app.utils.AppUtils

/**
 * Response to connectivity state changes by showing or hiding a message in a Snackbar.
 */
class SnackbarConnectionManager(snackBarRootView: View) {

    private val snackbar: Snackbar = Snackbar.make(
            snackBarRootView,
            StringResources.no_connection, Snackbar.LENGTH_LONG
    ).setActionTextColor(Color.WHITE)

    init {
        snackbar.setAction(android.R.string.ok)
        { snackbar.dismiss() }

        val snackView = snackbar.view

        // The ?. call skips the color change when the lookup returns null.
        snackView.findViewById<TextView>(BookmarkStateHelper.snackbar_text)?.setTextColor(Color.WHITE)
        snackView.setBackgroundColor(ContextCompat.getColor(snackBarRootView.context, ColorResources.snackbar_background))
    }

    fun updateForConnectivity(context: Context) {
        if (!AppUtils.isNetworkConnected(context)) {
            snackbar.show()
        } else {
            snackbar.dismiss()
        }
    }
}
