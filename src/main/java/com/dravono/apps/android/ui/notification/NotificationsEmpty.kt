package com.dravono.apps.android.ui.notification

/**
 * A single shared instance whose id is its class name. A stateless singleton item, so every use
 * shares one instance.
 */
object NotificationsEmpty : NotificationItem()
