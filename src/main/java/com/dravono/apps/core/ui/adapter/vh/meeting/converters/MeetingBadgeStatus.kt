/*
 * Each meeting badge pairs a string resource for its label with a text color choice. The
 * converters in this package pick one of these for a meeting item.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import androidx.annotation.StringRes
import app.resources2.ColorIds
import app.resources2.StringIds

enum class MeetingBadgeStatus(
  @StringRes val badgeTextRes: Int,
  val color: BadgeColor,
) {
  CONFIRMED(StringIds.meetingBadgeConfirmed, BadgeColor.TextRes(ColorIds.meetingBadgeConfirmed)),
  CANCELED(StringIds.meetingBadgeCanceled, BadgeColor.TextRes(ColorIds.meetingBadgeCanceled)),
  /**
   * Invitation is the only badge with no text color.
   */
  INVITATION(StringIds.meetingBadgeInvitation, BadgeColor.NoColor),
  PENDING(StringIds.meetingBadgePending, BadgeColor.TextRes(ColorIds.meetingBadgePending)),
  PAST(StringIds.meetingBadgePast, BadgeColor.TextRes(ColorIds.meetingBadgePast)),
}
