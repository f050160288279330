package app.platform

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Empty defaults so that subclasses only need to implement the callbacks they use.
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Resumed and paused get no defaults here, so every subclass must override both.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
}
