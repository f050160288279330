/*
 * Android helpers for building a device and app report for debugging, logging out and returning to
 * the welcome screen, reading a theme color, hiding the soft keyboard and checking connectivity.
 * deviceName feeds buildDebugInfo, and restartToWelcome starts the background logout before it
 * launches the welcome activity.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.pm.PackageInfoCompat
import com.arasthel.asyncjob.AsyncJob
import com.dravono.apps.core.ui.utils.legacyUtils.LegacyCodeDependencyProvider
import java.util.Locale

object AppUtils {

    /**
     * Builds a readable device label with a capitalised first letter, for example manufacturer
     * "xyz" and model "xyz 5" give "Xyz 5", while "xyz" and "Q9" give "Xyz Q9".
     */
    private val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // An empty manufacturer also takes this branch, because every string starts with the
            // empty string.
            return if (model.startsWith(manufacturer)) {
                if (model.isEmpty()) {
                    model
                } else {
                    model.substring(0, 1).uppercase(Locale.ROOT) + model.substring(1)
                }
            } else {
                var retString = manufacturer
                if (manufacturer.isNotEmpty()) {
                    retString = manufacturer.substring(0, 1).uppercase(Locale.ROOT) + manufacturer.substring(1)
                }

                "$retString $model"
            }
        }

    fun logoutAsync(context: Context) {
        // Runs the clearing on a background thread, so this returns before the preferences are
        // empty.
        AsyncJob.doInBackground {
            LegacySessionManager.clearPreferences(context)
        }
    }

    fun restartToWelcome(context: Context) {
        logoutAsync(context)
        // Throws ClassCastException unless the application object implements
        // LegacyCodeDependencyProvider.
        val repository = context.applicationContext as LegacyCodeDependencyProvider
        context.startActivity(repository.getWelcomeActivity(context))
    }

    @ColorInt
    fun getThemeColor(context: Context, @AttrRes res: Int): Int {
        val a = context.obtainStyledAttributes(TypedValue().data, intArrayOf(res))
        // Reads index 0 of the single-attribute array, with 0 as the default when the attribute
        // has no color, and recycles the TypedArray after reading.
        return a.getColor(0, 0).also { a.recycle() }
    }

    fun buildDebugInfo(context: Context): String {
        val pm = context.packageManager
        var packageName = ""
        var packageVersion: Long? = 0
        // If the package lookup fails, the version name stays empty and the version code stays 0
        // in the report.
        try {
            val info = pm.getPackageInfo(context.packageName, 0)
            packageName = info.versionName.orEmpty()
            packageVersion = PackageInfoCompat.getLongVersionCode(info)
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore
        }

        val debugInfo = StringBuilder()

        // The report starts with four blank lines, followed by device lines and then app lines.
        debugInfo
            .append("\n\n\n\n")
            .append("DEVICE INFO")
            .append("\n")
            .append("Device : ")
            .append(deviceName)

        debugInfo
            .append("\n")
            .append("Android : ")
            .append(Build.VERSION.RELEASE)

        debugInfo.append("\n\n")
            .append("APP INFO")
            .append("\n")
            .append("Name : ")
            .append("ExampleApp")
            .append("\n")
            .append("Version Name : ")
            .append(packageName)
            .append("\n")
            .append("Version Code : ")
            .append(packageVersion)

        return debugInfo.toString()
    }

    fun hideKeyboard(activity: Activity?) {
        activity?.let {
            // Does nothing when the activity is null or when no view has focus, since hiding needs
            // that view's window token.
            val view = it.currentFocus ?: return
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Verifies if the app has internet connectivity.
     */
    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context): Boolean {
        val activeNetwork = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Returns false when there is no active network, and counts a network that is still
        // connecting as connected.
        return activeNetwork?.isConnectedOrConnecting ?: false
    }
}
