/*
 * Singleton RtmMessage case that carries no data at all.
 */
package com.dravono.apps.socket.model

object RtmEmpty : RtmMessage()
