/*
 * Maps a message to the small messages icon, or to Resources.ID_NULL when the message is null, so
 * no drawable is shown.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.dravono.apps.android.kfg2020.R

object MessageIconProvider {
    @DrawableRes
    fun getMessageIcon(message: String?): Int {
        return if (message != null) R.drawable.ic_messages_small else Resources.ID_NULL
    }
}
