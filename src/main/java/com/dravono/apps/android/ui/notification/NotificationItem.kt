/*
 * Sealed base of every notification row; the default id is the runtime class name.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.base.WithId

sealed class NotificationItem : WithId {
    override val id: String
        get() = this::class.java.name
}
