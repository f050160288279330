/*
 * Holds the values used to join a roundtable: its ids, token, API key, an optional background
 * image, and audio-only and moderated-stage flags.
 */
package com.dravono.apps.feature.sessions.details

data class JoinRoundtable(
    val roundtableId: String,
    val backgroundImage: String?,
    val sessionId: String,
    val token: String,
    val apiKey: String,
    val isAudioOnly: Boolean,
    val isModeratedStage: Boolean,
)
