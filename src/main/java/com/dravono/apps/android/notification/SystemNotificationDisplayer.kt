/*
 * Builds and posts Android system notifications for push notifications. showNotification first
 * registers the channel. It then builds a notification whose tap opens MainActivity, with the deep
 * link as intent data and the notification id as an extra. The notification is posted under the
 * id's hashCode. The same hashCode is the PendingIntent request code, so a repeated id replaces
 * both the shown notification and its tap intent.
 */
package com.dravono.apps.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.utils.getContextColor
import javax.inject.Inject
import notification.PushNotification

class SystemNotificationDisplayer @Inject constructor(
    private val context: Context,
    private val notificationManagerService: NotificationManager
) {

    /**
     * Runs on every show. Creating a channel that already exists does not add a second one, and
     * the channel id doubles as its user-visible name.
     */
    private fun createNotificationChannel() {
        val notificationChannel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationManagerService.createNotificationChannel(notificationChannel)
    }

    private fun buildNotification(
        notification: PushNotification,
        icon: Bitmap?
    ): android.app.Notification {
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setAutoCancel(true)
            .setColor(context.getContextColor(R.color.theme_primary))
            .setContentIntent(createPendingIntent(notification))
            .setSmallIcon(R.drawable.ic_qr)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
        // BigTextStyle lets the full message expand beyond the single collapsed line of content
        // text.
        builder.setStyle(NotificationCompat.BigTextStyle(builder).bigText(notification.message))

        // getDefaultUri can return null when no default notification sound exists, and then no
        // sound is set.
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)?.let {
            builder.setSound(it)
        }
        if (icon != null) {
            // A null icon, such as after a failed image load, leaves the notification with only
            // the small icon.
            builder.setLargeIcon(icon)
        }
        return builder.build()
    }

    private fun buildLaunchIntent(notification: PushNotification): Intent {
        // With no deep link the intent data is null, so MainActivity opens with only the id extra.
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP reuses an existing
        // MainActivity by clearing activities above it.
        return Intent(Intent.ACTION_VIEW, notification.deepLink?.let { Uri.parse(it) })
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            .putExtra(NOTIFICATION_EXTRA_ID, notification.id)
            .setComponent(ComponentName(context, MainActivity::class.java))
    }

    private fun createPendingIntent(notification: PushNotification): PendingIntent {
        // Request code is the id's hashCode, because PendingIntents match ignoring extras. Each
        // notification keeps its own PendingIntent, and FLAG_UPDATE_CURRENT only refreshes one
        // that shares its id.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(
            context,
            notification.id.hashCode(),
            buildLaunchIntent(notification),
            flags
        )
    }

    fun showNotification(notification: PushNotification, icon: Bitmap?) {
        createNotificationChannel()
        // For example, two pushes with the same id post under the same hashCode, so the second
        // replaces the first on screen.
        notificationManagerService.notify(notification.id.hashCode(), buildNotification(notification, icon))
    }

    private companion object {
        private const val NOTIFICATION_CHANNEL_ID = "Dravono"
        private const val NOTIFICATION_EXTRA_ID = "notification_id"
    }
}
