/*
 * Marks a row in the invitation list that heads a section of one type.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class HeaderRow(val type: SeeMoreType) : InvitationRow()
