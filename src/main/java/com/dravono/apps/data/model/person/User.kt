/*
 * A person that is always identified by a non-null user id.
 */
package com.dravono.apps.data.model.person

interface User : Person {
    val userId: String
}
