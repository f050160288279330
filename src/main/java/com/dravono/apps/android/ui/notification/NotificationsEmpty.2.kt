package com.dravono.apps.android.ui.notification

/**
 * A stateless singleton item, so every use shares one instance.
 */
object NotificationsEmpty : NotificationItem()
