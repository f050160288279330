package com.dravono.apps.android.notification

import android.content.Context
import com.dravono.apps.android.kfg2020.R
import javax.inject.Inject
import notification.IncomingVideoNotification
import videocall.ExternalUser

class VideoNotificationCreator @Inject constructor() {

    /**
     * The caller's id becomes the notification id, and the message embeds the caller's
     * display name.
     */
    fun createVideoNotification(context: Context, caller: ExternalUser): IncomingVideoNotification {
        val id = caller.id
        val callerName = caller.displayName
        val message = context.getString(R.string.video_call_launched, caller.displayName)
        return IncomingVideoNotification(id, callerName, message)
    }
}
