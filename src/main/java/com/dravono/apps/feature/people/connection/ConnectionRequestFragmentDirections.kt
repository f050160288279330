/*
 * Offers one argument-free navigation action to the connection-request destination; the holder
 * class itself cannot be instantiated.
 */
package com.dravono.apps.feature.people.connection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.feature.people.R

class ConnectionRequestFragmentDirections private constructor() {
    companion object {
        fun toConnectionRequest(): NavDirections =
                ActionOnlyNavDirections(R.id.connection_request)
    }
}
