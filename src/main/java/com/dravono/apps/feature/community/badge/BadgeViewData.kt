/*
 * Parcelable, so the list can travel in the dialog's argument Bundle; the code may be null.
 */
package com.dravono.apps.feature.community.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeViewData constructor(
    val code: String?,
    val url: String
) : Parcelable
