/*
 * Contract for a view that redraws itself from a whole VideoViewState.
 */
package com.dravono.apps.feature.chat.video.render

import com.dravono.apps.feature.chat.video.VideoViewState

interface RoundtableStateRenderer {
    fun render(state: VideoViewState)
}
