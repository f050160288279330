/*
 * Shows in-app notification banners on a resumed activity and allows at most one banner on screen
 * at a time. showNotification builds a DialogConfig from the notification. Video calls get join
 * and decline buttons and stay until dismissed by hand, while other notifications get no buttons
 * and a delayed dismissal. A new notification dismisses the current banner and creates its own
 * banner from the old banner's dismiss listener. The shared activeNotification field tracks which
 * banner is current.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.di.core.AppColoringManager
import com.dravono.apps.core.ui.base.notificaiton.DismissOnPauseObserver
import com.dravono.apps.core.ui.widget.ButtonDetails
import com.dravono.apps.core.ui.widget.DialogButtonConfig
import com.dravono.apps.core.ui.widget.DialogConfig
import com.dravono.apps.core.ui.widget.DismissMode
import com.dravono.apps.core.ui.widget.DismissibleBannerView
import app.resources2.StringIds
import javax.inject.Inject
import notification.IncomingVideoNotification
import notification.Notification
import notification.handling.InAppNotificationRouter

class BaseViewModel @Inject constructor(
  private val appColoringManager: AppColoringManager,
  private val notificationClickHandler: InAppNotificationRouter,
) {
  private var activeNotification: DismissibleBannerView? = null

  private fun createNotification(
    activity: AppCompatActivity,
    notificationConfig: DialogConfig,
    onClickListener: () -> Unit,
  ): DismissibleBannerView {
    return DismissibleBannerView.create(
      context = activity,
      onClickListener = onClickListener,
      config = notificationConfig,
    ).apply {
      applyColoring(appColoringManager.currentColoring)
      showIn(activity = activity)
      // The field is cleared only if this banner is still the active one, so a stale banner that
      // closes late cannot wipe out a newer one.
      onDismissListener = {
        if (activeNotification == this) activeNotification = null
      }
      // The banner is tied to the activity lifecycle so that the observer can dismiss it when the
      // activity pauses.
      activity.lifecycle.addObserver(DismissOnPauseObserver(this))
    }
  }

  private fun showOrReplaceNotification(
    activity: AppCompatActivity,
    onClickListener: () -> Unit,
    notificationConfig: DialogConfig,
  ) {
    val current = activeNotification
    if (current == null) {
      activeNotification = createNotification(activity, notificationConfig, onClickListener)
    } else {
      // Show the new banner only once the current one is gone
      current.onDismissListener = {
        activeNotification = createNotification(activity, notificationConfig, onClickListener)
      }
      current.dismiss()
    }
  }

  private fun buildActions(activity: Activity, notification: Notification): DialogButtonConfig {
    return when (notification) {
      is IncomingVideoNotification -> DialogButtonConfig(
        ButtonDetails(
          text = activity.getString(StringIds.common_join_call),
          onClickListener = { notificationClickHandler.route(activity, notification) }
        ),
        ButtonDetails(
          text = activity.getString(StringIds.common_decline),
          onClickListener = {}
        )
      )

      else -> DialogButtonConfig(null, null)
    }
  }

  /**
   * Video notifications wait for the user to dismiss them, and all other notifications close after
   * DelayedDismiss(3000).
   */
  private fun resolveDuration(notification: Notification) = when (notification) {
    is IncomingVideoNotification -> DismissMode.ManualDismiss
    else -> DismissMode.DelayedDismiss(3000)
  }

  @UiThread
  fun showNotification(
    activity: AppCompatActivity,
    notification: Notification,
  ) {
    // Notifications that arrive while the activity is not resumed are dropped, not queued.
    if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      // Only show while the activity is resumed
      return
    }

    val notificationConfig = DialogConfig(
      title = notification.title,
      message = notification.message,
      buttonConfig = buildActions(activity, notification),
      dismissMode = resolveDuration(notification),
    )

    showOrReplaceNotification(
      activity = activity,
      onClickListener = { notificationClickHandler.route(activity, notification) },
      notificationConfig = notificationConfig,
    )
  }

  private companion object
}
