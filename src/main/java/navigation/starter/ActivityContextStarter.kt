/*
 * Adapts an Activity to ActivityStarter, so callers launch intents through the Activity.
 */
package navigation.starter

import android.app.Activity
import android.content.Intent

import com.dravono.apps.core.common.starter.ActivityStarter

class ActivityContextStarter constructor(private val activity: Activity) : ActivityStarter {
    override fun startActivity(intent: Intent) {
        activity.startActivity(intent)
    }
}
