/*
 * Models one scan-code fragment result as Apollo Fragment.Data: a __typename string plus five
 * nullable branches, each a nested data class holding the fields of one outcome, such as a
 * failure, a person or user with a new-connection flag, the self user, or a contact.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

data class ScanCodeResult(
  val __typename: String,
  val onCore_ScanCodeEventPerson: OnCore_ScanCodeEventPerson?,
  val onCore_ScanCodeFailure: OnCore_ScanCodeFailure?,
  val onCore_ScanCodeMe: OnCore_ScanCodeMe?,
  val onCore_ScanCodeUser: OnCore_ScanCodeUser?,
  val onCore_ScanCodeConnectionContact: OnCore_ScanCodeConnectionContact?
) : Fragment.Data {
  /**
   * errorCode is always non-null, while errorRedirectUrl may be absent.
   */
  data class OnCore_ScanCodeFailure(
    val errorRedirectUrl: String?,
    val errorCode: Core_ScanCodeError
  )

  data class OnCore_ScanCodeEventPerson(
    val isNewConnection: Boolean,
    val person: Person
  )

  data class Person(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )

  data class OnCore_ScanCodeUser(
    val isNewConnection: Boolean,
    val user: User
  )

  data class User(
    val __typename: String,
    val publicUser: PublicUser
  )

  data class OnCore_ScanCodeMe(
    val me: Me
  )

  data class Me(
    val __typename: String,
    val selfUser: SelfUser
  )

  data class OnCore_ScanCodeConnectionContact(
    val connectionContact: ConnectionContact
  )

  /**
   * Only contactId is required; both name fields and jobTitle may be null.
   */
  data class ConnectionContact(
    val contactId: String,
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?
  )
}
