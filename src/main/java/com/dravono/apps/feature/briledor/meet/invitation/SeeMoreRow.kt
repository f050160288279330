/*
 * Invitation row for a see-more entry of one type, with an error flag.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class SeeMoreRow(
  val type: SeeMoreType,
  val error: Boolean
) : InvitationRow()
