/*
 * Session id plus uuid; equality and hashing compare both fields.
 */
package com.dravono.apps.socket.repositories

internal data class RequestKey(val sessionId: String, val uuid: String)
