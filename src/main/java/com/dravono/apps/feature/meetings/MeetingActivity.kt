/*
 * createIntent puts the event id, the meeting id and an optional manage-meeting url into extras.
 * On first creation, onCreate reads them back and puts MeetingFragment into the content container.
 * getToolbar finds that fragment and returns its toolbar, or null when it is missing or is not a
 * ToolbarFragment.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.core.ui.base.ToolbarFragment

/**
 * Shows one meeting: hosts [MeetingFragment] for the meeting id and uses the fragment's toolbar.
 */
class MeetingActivity : BaseScreen() {

    companion object {
        private const val KEY_EVENT_ID = "eventId"
        private const val KEY_MEETING_ID = "meetingId"
        private const val KEY_MANAGE_MEETING_URL = "manageMeetingUrl"

        fun createIntent(context: Context, eventId: String, meetingId: String, manageMeetingUrl: String?): Intent =
            Intent(context, MeetingActivity::class.java)
                .putExtra(KEY_EVENT_ID, eventId)
                .putExtra(KEY_MEETING_ID, meetingId)
                .putExtra(KEY_MANAGE_MEETING_URL, manageMeetingUrl)
    }

    override fun getToolbar(): Toolbar? =
        (supportFragmentManager.findFragmentById(android.R.id.content) as? ToolbarFragment)?.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // requireNotNull throws IllegalArgumentException when the event id or meeting id extra
            // is missing. Note that the event id extra is passed as the eventName argument.
            val fragment = MeetingFragment.newInstance(
                eventName = requireNotNull(intent.getStringExtra(KEY_EVENT_ID)),
                meetingId = requireNotNull(intent.getStringExtra(KEY_MEETING_ID)),
                manageMeetingUrl = intent.getStringExtra(KEY_MANAGE_MEETING_URL),
            )
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
