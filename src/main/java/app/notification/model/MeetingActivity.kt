/*
 * Represents a meeting notification as an Activity, adding meeting UI state, a timezone adjustment
 * and an optional exhibitor name.
 */
package app.notification.model

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.core.ui.model.meetings.MeetingActivityUiState
import java.time.ZonedDateTime

/**
 * The seen-only copy delegates to the generated data-class copy, keeping every other field.
 */
data class MeetingActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val uiState: MeetingActivityUiState,
    val timezoneAdjustment: TimezoneAdjustment,
    val exhibitorName: String?
) : Activity {
    // Copy that only changes the seen flag
    override fun copy(_seen: Boolean): MeetingActivity = copy(seen = _seen)
}
