package com.dravono.apps.core.ui.base.notificaiton

import notification.Notification2

/**
 * Receives clicks on in-app notifications.
 */
interface InAppNotificationHandler {
    fun onNotificationClicked(notification: Notification2): Boolean
}
