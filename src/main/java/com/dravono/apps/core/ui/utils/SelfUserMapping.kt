package com.dravono.apps.core.ui.utils

import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData
import app.contacts.SimpleUser
import com.dravono.apps.data.model.SelfUser
import person.mapping.BasicUserMapper
import person.mapping.PersonStatusConverter

private val defaultInstance = PersonStatusConverter()
private val wrappedInstance = BasicUserMapper(defaultInstance)

/**
 * Builds a SimpleUser from this SelfUser that is always marked as the self entry (indicator SELF,
 * selfUser true), never as a contact connection.
 */
fun SelfUser.toSelfUserItem(): SimpleUser {
    return SimpleUser(
        id = this.userId,
        data = SimplePersonData(
            firstname = this.firstName,
            lastname = this.lastName,
            position = this.position,
            company = this.company,
            picture = this.image,
        ),
        indicator = ConnectionIndicator.SELF,
        selfUser = true,
    )
}
