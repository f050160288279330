/*
 * Maps player state flags to resource IDs for the fullscreen controls, choosing one of two colors
 * or drawables per flag.
 */
package com.dravono.apps.feature.videos.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import values.ColorResIds
import values.DrawableResources

object PlayerStyles {
    /**
     * Active live uses the surface color, idle live the accent color.
     */
    @ColorRes
    fun getLiveColor(liveActive: Boolean): Int =
        if (liveActive) ColorResIds.colorSurface else ColorResIds.colorAccent

    @DrawableRes
    fun getPlayPauseIcon(playing: Boolean): Int =
        if (playing) DrawableResources.pauseIcon else DrawableResources.playIcon

    @DrawableRes
    fun getMuteIcon(isMute: Boolean): Int =
        if (isMute) DrawableResources.mutedIcon else DrawableResources.unmutedIcon
}
