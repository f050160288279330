/*
 * Context extension that reads the application name string resource.
 */
package appinfo

import android.content.Context
import com.dravono.apps.android.kfg2020.R

fun Context.getAppName() : String {
    return getString(R.string.application_name)
}
