/*
 * Invitation row for one person, carrying its checked selection flag.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class PersonRow(
  val personId: String,
  val photoUrl: String?,
  val name: String,
  val companyName: String?,
  val checked: Boolean
) : InvitationRow()
