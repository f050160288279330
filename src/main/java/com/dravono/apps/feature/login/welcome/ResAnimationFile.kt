/*
 * AnimationFile variant that points at an animation stored as a raw resource.
 */
package com.dravono.apps.feature.login.welcome

import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResAnimationFile(@RawRes val fileWithAnimationRes: Int) : AnimationFile()
