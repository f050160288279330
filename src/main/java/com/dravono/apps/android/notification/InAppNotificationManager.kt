/*
 * Shows notifications inside the activity currently on screen, both on request and for incoming
 * video calls. When constructed, it starts collecting call rooms from the chats repository in the
 * app-wide scope on the main dispatcher. Each room whose creator has a user becomes a video-call
 * notification. Both paths look up the current activity from the connectivity monitor and do
 * nothing unless that activity is a BaseStateActivity.
 */
package com.dravono.apps.android.notification

import app.platform.ConnectivityMonitor
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.di.AppCoroutineScope
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.MainDispatcher
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.plus
import notification.Notification
import videocall.CallRoom

@AppSingleton
class InAppNotificationManager @Inject constructor(
    chatsRepository: ChatsRepository,
    private val appStateManager: ConnectivityMonitor,
    private val notificationHandler: BaseViewModel,
    private val videoNotificationCreator: VideoNotificationCreator,
    @param:AppCoroutineScope private val coroutineScope: CoroutineScope,
    @param:MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {
    init {
        // On failure, waits and then resubscribes to the video call rooms
        chatsRepository.observeCallRooms()
            .retry { delay(NEW_VIDEO_CALL_RETRY_TIME); true }
            .onEach { showVideoCallNotification(it) }
            .launchIn(coroutineScope + mainDispatcher)
    }

    /**
     * Rooms are skipped when the creator or the creator's user is null, or when no
     * BaseStateActivity is current at the moment they arrive.
     */
    private fun showVideoCallNotification(videoCallRoom: CallRoom) {
        getCurrentActivity()?.let { activity ->
            videoCallRoom.createdBy?.user?.let {
                notificationHandler.showNotification(
                    activity,
                    videoNotificationCreator.createVideoNotification(activity, it)
                )
            }
        }
    }

    private fun getCurrentActivity(): BaseStateActivity<*, *>? {
        val activity = appStateManager.currentActivity
        return activity as? BaseStateActivity<*, *>
    }

    fun showNotification(notification: Notification) {
        val activity = getCurrentActivity() ?: return
        // Posts to the UI thread because callers may run off it, such as the push path started
        // from FirebaseService's worker-thread callback.
        activity.runOnUiThread { notificationHandler.showNotification(activity, notification) }
    }

    private companion object {
        private const val NEW_VIDEO_CALL_RETRY_TIME = 3000L
    }
}
