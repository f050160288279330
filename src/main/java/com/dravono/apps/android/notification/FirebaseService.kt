/*
 * Receives Firebase Cloud Messaging messages, builds a PushNotification from their data map with
 * fallbacks for missing keys, and hands it to AppNotificationManager.
 */
package com.dravono.apps.android.notification

import androidx.annotation.WorkerThread
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dravono.apps.android.kfg2020.R
import dagger.android.AndroidInjection
import java.util.UUID
import javax.inject.Inject
import logging.Logger
import notification.PushNotification

internal class FirebaseService : FirebaseMessagingService() {

    @Inject lateinit var notificationManager: AppNotificationManager

    override fun onCreate() {
        // Injection runs before super.onCreate, so notificationManager is set before the service
        // starts handling messages.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    @WorkerThread
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Logger.log("Received firebase push message: $message")
        // A message without an id gets a random UUID, so each such message gets its own id.
        val id = message.data["id"] ?: UUID.randomUUID().toString()
        // Prefers the title key, then mp_title, then a string resource. The body follows the same
        // order with message and mp_message.
        val title = message.data["title"]
            ?: message.data["mp_title"]
            ?: getString(R.string.notification_default_title)
        val body = message.data["message"]
            ?: message.data["mp_message"]
            ?: getString(R.string.notification_default_message)
        // Icon URL and deep link stay null when their keys are absent, which later means no icon
        // load and no intent data.
        val iconUrl = message.data["icon"]
        val deepLink = message.data["dplk"]
        val notification = PushNotification(id, title, body, iconUrl, deepLink)
        notificationManager.showNotification(notification)
    }
}
