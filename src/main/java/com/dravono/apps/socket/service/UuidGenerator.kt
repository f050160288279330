/*
 * Returns a new random UUID string on every call.
 */
package com.dravono.apps.socket.service

import java.util.UUID
import javax.inject.Inject

class UuidGenerator @Inject constructor() {

    fun generateId(): String = UUID.randomUUID().toString()
}
