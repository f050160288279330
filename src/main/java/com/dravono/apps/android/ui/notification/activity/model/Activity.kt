/*
 * Shared activity fields plus a copy method that replaces only the seen flag.
 */
package com.dravono.apps.android.ui.notification.activity.model

import java.time.ZonedDateTime

interface Activity {
    val id: String
    val sentAt: ZonedDateTime
    val seen: Boolean
    val title: String
    val details: String

    fun copy(_seen: Boolean): Activity
}
