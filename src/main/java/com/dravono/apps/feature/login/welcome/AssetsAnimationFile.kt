package com.dravono.apps.feature.login.welcome

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Holds a string resource whose value is the asset path, not the path itself.
 */
@Parcelize
data class AssetsAnimationFile(@StringRes val fileWithAnimationAssetsPathRes: Int) : AnimationFile()
