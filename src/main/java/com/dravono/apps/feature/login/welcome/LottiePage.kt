/*
 * Parcelable data for one welcome page: an animation source plus optional title and description
 * string resources.
 */
package com.dravono.apps.feature.login.welcome

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LottiePage(
    val animationFile: AnimationFile,
    @StringRes val titleRes: Int?,
    @StringRes val descriptionRes: Int?,
) : Parcelable
