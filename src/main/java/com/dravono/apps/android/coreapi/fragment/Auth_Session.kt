/*
 * Holds a session id and its user, including whether the user has a password and their email
 * addresses, each flagged primary or not.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Auth_Session(
  val id: String,
  val user: User
) : Fragment.Data {
  data class User(
    val id: String,
    val hasPassword: Boolean,
    val emails: List<Email>
  )

  data class Email(
    val address: String,
    val isPrimary: Boolean
  )
}
