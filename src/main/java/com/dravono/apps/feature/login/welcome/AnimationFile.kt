package com.dravono.apps.feature.login.welcome

import android.os.Parcelable

/**
 * Sealed so the when in loadAnimation stays exhaustive, and Parcelable so it can travel inside
 * LottiePage.
 */
sealed class AnimationFile : Parcelable
