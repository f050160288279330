/*
 * Callback for taps on an in-app notification, returning a Boolean result.
 */
package com.dravono.apps.core.ui.base.notificaiton

import notification.Notification

interface InAppNotificationHandler {
    fun onNotificationClicked(notification: Notification): Boolean
}
