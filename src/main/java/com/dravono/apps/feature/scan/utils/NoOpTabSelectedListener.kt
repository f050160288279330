/*
 * Base class for tab listeners that only need onTabSelected. Reselect and unselect events are
 * ignored.
 */
package com.dravono.apps.feature.scan.utils

import com.google.android.material.tabs.TabLayout

abstract class NoOpTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // no-op
    }

}
