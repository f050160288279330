/*
 * Contract for a person profile with an id, connection data, an optional connection indicator, an
 * optional user id and an online flag.
 */
package com.dravono.apps.core.ui.model

import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.data.model.person.Person
import java.io.Serializable

interface SimplePersonProfile: Person, WithId, Serializable {

    val data: SimplePersonData

    val status: ConnectionIndicator?

    val userId: String?

    val isOnline: Boolean

}
