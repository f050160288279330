/*
 * Converts a SelfUser into a SimpleUser, copying id, names, position, company and image into
 * SimplePersonData.
 */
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
 * The result is always marked ConnectionIndicator.SELF and online, whatever state the SelfUser
 * holds.
 */
fun SelfUser.toSelfUserItem(): SimpleUser {
    return SimpleUser(
        userId = this.userId,
        data = SimplePersonData(
            firstName = this.firstName,
            lastName = this.lastName,
            position = this.position,
            company = this.company,
            image = this.image,
        ),
        status = ConnectionIndicator.SELF,
        isOnline = true,
    )
}
