/*
 * Join control is either hidden or shown, possibly audio only.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class JoinVisibility{

    object HiddenJoinVisibility: JoinVisibility()

    data class Show(
        val audioOnly: Boolean
    ): JoinVisibility()
}
