/*
 * Plain person identity: id, first and last name, and an image URL that may be null.
 */
package com.dravono.apps.feature.people.person

data class Person(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?
)
