/*
 * Base for person-screen cards, each carrying an integer order and an id.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.base.WithId

sealed class PersonCard : WithId {
    abstract val order: Int
    /**
     * The default id is the runtime class name, so all instances of one subclass share an id
     * unless they override it.
     */
    override val id: String
        get() = javaClass.name
}
