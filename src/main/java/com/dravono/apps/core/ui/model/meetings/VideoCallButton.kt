package com.dravono.apps.core.ui.model.meetings

/** Representing the Video Call button */
data class VideoCallButton(
    val audioOnly: Boolean
)
