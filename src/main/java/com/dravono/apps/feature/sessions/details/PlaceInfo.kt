/*
 * Three states for showing a session's place: hidden, visible as text, or visible with
 * redirection.
 */
package com.dravono.apps.feature.sessions.details

sealed class PlaceInfo {
    object Hidden : PlaceInfo()
    data class Visible(val place: String) : PlaceInfo()
    data class VisibleWithRedirection(val place: String) : PlaceInfo()
}
