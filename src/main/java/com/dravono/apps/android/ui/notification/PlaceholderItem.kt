/*
 * Stateless singleton for a loading row; its id is its class name.
 */
package com.dravono.apps.android.ui.notification

object PlaceholderItem : NotificationItem()
