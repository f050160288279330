/*
 * Pairs a flag for whether joining is in progress with the roundtable join data, which may be
 * null.
 */
package com.dravono.apps.feature.sessions.details

data class JoiningRoundtable(
    val isJoining: Boolean,
    val roundtable: JoinRoundtable?
)
