/*
 * Turns a tapped notification into an activity launch. A push notification opens its deep link
 * through the universal-link activity, or a fixed notifications URL if it has none. An incoming
 * video notification opens the caller's chat activity.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import config.AppConfig
import com.dravono.apps.core.ui.CoreUINavigator
import javax.inject.Inject
import notification.IncomingVideoNotification
import notification.Notification
import notification.PushNotification

class NotificationNavigator @Inject constructor(
  private val coreUINavigator: CoreUINavigator,
  config: AppConfig,
) {
  private val notificationUrlPrefix = "${config.urlScheme()}://notifications/message"

  fun openNotification(activity: Activity, notification: Notification) {
    // There is no else branch, so every Notification subtype needs a case here.
    val intent = when (notification) {
      is PushNotification -> {
        // A null deepLink falls back to the generic notifications URL.
        val url = notification.deepLink ?: notificationUrlPrefix
        coreUINavigator.universalLinkActivity(activity, url)
      }

      is IncomingVideoNotification -> {
        coreUINavigator.chatUserActivity(activity, notification.callerId, null, notification.callerDisplayName, true)
      }
    }
    activity.startActivity(intent)
  }
}
