/*
 * A person entry tied to a scope and optionally linked to a user.
 */
package com.dravono.apps.data.model.person

import app.util.ScopeId

interface EventPerson : Person {
    val personId: String
    val personContext: ScopeId
    val userId: String?
}
