/*
 * Builds and shows an alert dialog with a shared title, a caller-supplied message string resource
 * and one positive button that hands the fragment to IntentLauncher.openAppSettingsFromFragment.
 */
package app.prompts

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dravono.apps.core.common.IntentLauncher
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import app.resources2.StringIds

class MessageDialogs {
    private fun onPositiveClicked(fragment: Fragment, dialog: DialogInterface, which: Int) {
        IntentLauncher.openAppSettingsFromFragment(fragment)
    }

    fun showMessageDialog(fragment: Fragment, @StringRes messageRes: Int) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()

        AlertDialogBuilder(context)
            .setTitle(StringIds.dialogTitle)
            .setMessage(messageRes)
            .setPositiveButton(StringIds.openSettings) { dialog, which -> onPositiveClicked(fragment, dialog, which) }
            .create()
            .show()
    }
}
