/*
 * Sealed root of RTM messages, of which RtmEmpty is one case.
 */
package com.dravono.apps.socket.model

sealed class RtmMessage
