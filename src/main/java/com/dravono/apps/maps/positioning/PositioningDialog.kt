/*
 * Shows an alert with the positioning title and message from MapStrings and one positive button.
 * Pressing that button calls IntentLauncher.openAppSettings with the same activity. Nothing is
 * kept between calls, so each showDialog builds a new dialog.
 */
package com.dravono.apps.maps.positioning

import android.app.Activity
import android.content.DialogInterface
import com.dravono.apps.core.common.IntentLauncher
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.maps.MapStrings

class PositioningDialog {

    fun showDialog(activity: Activity) {
        AlertDialogBuilder(activity)
            .setTitle(MapStrings.positioningDialogTitle)
            .setMessage(MapStrings.positioningDialogMessage)
            .setPositiveButton(MapStrings.positioningDialogButton) { dialog, which -> onConfirmClick(activity, dialog, which) }
            .show()
    }

    private fun onConfirmClick(activity: Activity, dialog: DialogInterface?, which: Int) {
        IntentLauncher.openAppSettings(activity)
    }
}
