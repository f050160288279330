/*
 * Moves a player view out of its layout into a fullscreen dialog, optionally forcing landscape. On
 * dismissal it puts the view back, restores the earlier orientation and then calls onDismiss.
 */
package com.dravono.apps.feature.videos.theo

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.core.ui.utils.removeFromParent

class FullscreenPlayerDialog(
) {
    fun showFullscreenPlayer(
        context: Context,
        customPlayerView: View,
        changeOrientationToLandscape: Boolean,
        onDismiss: () -> Unit,
    ): Dialog {
        val parent = customPlayerView.parent
        // The view must already sit in a ViewGroup; a null parent makes this cast throw.
        val grandParent = parent as ViewGroup

        // A view can have only one parent, so it must be detached before setContentView.
        customPlayerView.removeFromParent()

        val dialog = Dialog(context, android.R.style.Theme_Material_NoActionBar_Fullscreen)
        dialog.setContentView(customPlayerView)

        // Captured before the landscape request so dismissal can restore it; null when the context
        // has no activity.
        val previousOrientation = context.findActivity()?.requestedOrientation

        if (changeOrientationToLandscape)
            context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        dialog.show()

        dialog.setOnDismissListener {
            customPlayerView.removeFromParent()

            // Reinserted at index 0, the first child slot, which may differ from its original
            // position.
            grandParent.addView(customPlayerView, 0)
            previousOrientation?.let { context.findActivity()?.requestedOrientation = it }
            onDismiss()
        }

        return dialog
    }
}
