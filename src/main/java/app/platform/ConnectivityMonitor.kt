/*
 * Tracks whether an activity is currently resumed, and which one, through lifecycle callbacks
 * added to the Application, and reports whether the active network is connected. The resumed flag
 * and current activity stay false and null until register has been called.
 */
package app.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.dravono.apps.core.di.AppSingleton
import java.lang.ref.WeakReference
import javax.inject.Inject

@AppSingleton
class ConnectivityMonitor @Inject constructor(
    context: Context
) {
    val currentActivity: Activity?
        get() = currentActivityRef?.get()


    /**
     * Resume stores the activity in a WeakReference so this singleton does not keep it alive;
     * pause clears the flag and drops the reference, so currentActivity is non-null only between a
     * resume and the next pause.
     */
    private val lifecycleCallbacks = object : ActivityLifecycleAdapter() {
        override fun onActivityResumed(activity: Activity) {
            resumed = true
            currentActivityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            resumed = false
            currentActivityRef?.clear()
            currentActivityRef = null
        }
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var resumed: Boolean = false

    private var currentActivityRef: WeakReference<Activity?>? = null

    val isResumed: Boolean
        get() = resumed

    /**
     * False when there is no active network, because the null-safe chain then yields null and null
     * is not equal to true.
     */
    fun isConnected(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected == true

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
