/*
 * Routes a clicked in-app notification by letting the current activity handle it first and
 * otherwise falling back to the shared navigator.
 */
package notification.handling

import android.app.Activity
import com.dravono.apps.core.ui.base.NotificationNavigator
import com.dravono.apps.core.ui.base.notificaiton.InAppNotificationHandler
import notification.Notification
import javax.inject.Inject

class InAppNotificationRouter @Inject constructor(private val notificationNavigator: NotificationNavigator) {

    fun route(activity: Activity, notification: Notification) {
        // Only activities that implement the handler interface get first refusal. A false return,
        // or an activity without the interface, sends the notification to the navigator.
        val handledByActivity = activity is InAppNotificationHandler && activity.onNotificationClicked(notification)

        if (!handledByActivity) {
            notificationNavigator.openNotification(activity, notification)
        }
    }
}
