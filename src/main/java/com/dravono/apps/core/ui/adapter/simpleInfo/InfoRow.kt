/*
 * Declares one info row: a drawable icon, an optional tint, text, an optional text direction and
 * an optional link Intent.
 */
package com.dravono.apps.core.ui.adapter.simpleInfo

import android.content.Intent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

interface InfoRow {
    val textDirection: Int?
    @get:DrawableRes
    val iconRes: Int
    @get:ColorInt
    val iconTint: Int?
    val text: String
    val forceLink: Intent?
}
