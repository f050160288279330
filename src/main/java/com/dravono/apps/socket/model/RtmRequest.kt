/*
 * Sealed root of RTM requests, each carrying an id and a covariantly typed payload.
 */
package com.dravono.apps.socket.model

sealed class RtmRequest<out T> {
    abstract val id: String
    abstract val payload: T
}
