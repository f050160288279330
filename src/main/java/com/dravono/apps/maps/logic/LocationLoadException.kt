/*
 * Turns a map library error into a throwable carrying its message.
 */
package com.dravono.apps.maps.logic

import com.quadarix.core.errors.MIError

class LocationLoadException(error: MIError) : Throwable(error.message)
