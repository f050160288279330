/*
 * Sealed base for session sections. The default id is the runtime class name, so every subclass
 * that does not override it has the same id for all of its instances.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.WithId

sealed class SessionSection : WithId {
    override val id get() = javaClass.name
}
