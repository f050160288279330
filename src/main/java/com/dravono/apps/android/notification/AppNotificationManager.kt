/*
 * Routes each incoming push notification to one of three displays. It first logs the notification
 * and asks the repository to refresh the unseen count. If the app is resumed, it shows an in-app
 * notification. Otherwise it shows a system notification, loading the icon first when the
 * notification carries an icon URL.
 */
package com.dravono.apps.android.notification

import app.platform.ConnectivityMonitor
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.di.AppSingleton
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import notification.PushNotification

@AppSingleton
class AppNotificationManager @Inject constructor(
    private val appStateManager: ConnectivityMonitor,
    private val notificationRepository: NotificationRepository,
    private val inAppNotificationManager: InAppNotificationManager,
    private val systemNotificationDisplayer: SystemNotificationDisplayer,
    private val getNotificationImageUseCase: GetNotificationImageUseCase
) {

    /**
     * A failed load still shows the system notification, with no large icon, so a bad icon URL
     * does not drop the notification.
     */
    private fun showNotificationWithIcon(iconUrl: String, notification: PushNotification) {
        getNotificationImageUseCase
            .loadIcon(iconUrl)
            .subscribeBy(
                onError = {
                    systemNotificationDisplayer.showNotification(notification, null)
                },
                onSuccess = {
                    systemNotificationDisplayer.showNotification(notification, it)
                }
            )
    }

    fun showNotification(notification: PushNotification) {
        Logger.log("Received: $notification")
        notificationRepository.refreshUnseenCount()
        val iconUrl = notification.icon
        // This check comes first, so an icon URL is ignored while the app is resumed.
        if (appStateManager.isResumed) {
            inAppNotificationManager.showNotification(notification)
        } else if (iconUrl != null) {
            showNotificationWithIcon(iconUrl, notification)
        } else {
            systemNotificationDisplayer.showNotification(notification, null)
        }
    }
}
