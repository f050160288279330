/*
 * Maps an event's tab list to ViewPager2 pages, choosing one fragment per MyVisitTabType and
 * passing it eventId, eventName or a ContentContext.Event as it needs. The coloring starts as the
 * context's default and can be replaced through setupAdapter. Only the schedule page reads the
 * coloring, and it copies primaryColor when the fragment is created, so setupAdapter must run
 * before that page is built for the new color to show.
 */
package com.dravono.apps.feature.briledor

import com.dravono.apps.core.ui.utils.getDefaultColoring
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.di.core.AppColoring
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragment
import com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment
import com.dravono.apps.feature.briledor.people.BrileDorPeopleFragment
import com.dravono.apps.feature.briledor.product.BrileDorProductFragment
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import com.dravono.apps.feature.briledor.video.MyVideosFragment

internal class EventTabsAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    private val eventId: String,
    private val eventName: String,
    private val tabs: List<MyVisitTabType>
) : FragmentStateAdapter(fragmentManager, viewLifecycle) {

    /**
     * Replaced by setupAdapter; it is read only in the SCHEDULE branch of createFragment.
     */
    private var config: AppColoring = context.getDefaultColoring()

    /**
     * Returns -1 when the tab is absent, and the first match if a tab appears twice. For example,
     * tabs [SCHEDULE, PEOPLE] give 1 for PEOPLE and -1 for MEETINGS.
     */
    fun getTabPosition(tab: MyVisitTabType): Int = tabs.indexOf(tab)

    fun setupAdapter(config: AppColoring) {
        // This does not notify the adapter, so schedule fragments that already exist keep their
        // old color.
        this.config = config
    }

    override fun createFragment(position: Int): Fragment {
        // Built on every call, but only the BRAVANO branch uses it.
        val contentContext = ContentContext.Event(eventId = eventId)
        return when (tabs[position]) {
            MyVisitTabType.SCHEDULE ->
                MyScheduleFragment.newInstance(eventId, eventName, config.primaryColor)
            MyVisitTabType.BRAVANO ->
                BrileDorBravanoFragment.newInstance(contentContext)
            MyVisitTabType.PEOPLE ->
                BrileDorPeopleFragment.newInstance(eventId)
            MyVisitTabType.MEETINGS ->
                MyMeetingsFragment.newInstance(eventId, eventName)
            MyVisitTabType.PRODUCTS ->
                BrileDorProductFragment.newInstance(eventId)
            MyVisitTabType.MY_VIDEOS ->
                MyVideosFragment.newInstance(eventId, eventName)
        }
    }

    override fun getItemCount(): Int = tabs.size
}
