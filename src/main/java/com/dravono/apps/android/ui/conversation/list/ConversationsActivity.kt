/*
 * Hosts the conversation list for one event in a screen with a toolbar. The launcher packs the
 * event name, title, color and view id as extras under the fragment's argument keys. onCreate
 * reads them back to set the toolbar title, an icon-prefixed event-name subtitle and the screen
 * color, and then adds a fragment built from the same extras.
 */
package com.dravono.apps.android.ui.conversation.list

import com.dravono.apps.core.ui.utils.prependIcon
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.requireInt
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.core.ui.utils.setContextSubtitle

class ConversationsActivity : BaseScreen() {

    companion object Launcher {
        /**
         * Uses ConversationsFragment's key constants, so the activity and the fragment agree on
         * the extra names. onCreate reads all four with requireString and requireInt.
         */
        fun createIntent(context: Context, eventName: String, title: String, @ColorInt color: Int, viewId: String): Intent {
            return Intent(context, ConversationsActivity::class.java).apply {
                putExtra(ConversationsFragment.ARG_EVENT_NAME, eventName)
                putExtra(ConversationsFragment.ARG_TITLE, title)
                putExtra(ConversationsFragment.ARG_COLOR, color)
                putExtra(ConversationsFragment.ARG_VIEW_ID, viewId)
            }
        }
    }

    private fun showConversationsFragment() {
        // After recreation, the FragmentManager restores the fragment already in the container, so
        // returning here avoids placing a second copy on top.
        val conversationsFragment = supportFragmentManager.findFragmentById(com.quadarix.googlemaps.R.id.container) as? ConversationsFragment
        if (conversationsFragment != null) {
            return
        }

        val fragment = ConversationsFragment.newInstance(
            eventName = intent.requireString(ConversationsFragment.ARG_EVENT_NAME),
            title = intent.requireString(ConversationsFragment.ARG_TITLE),
            color = intent.requireInt(ConversationsFragment.ARG_COLOR),
            viewId = intent.requireString(ConversationsFragment.ARG_VIEW_ID)
        )
        // Uses replace rather than add, so anything already in the container is swapped out
        // instead of stacked.
        supportFragmentManager.beginTransaction()
            .replace(com.quadarix.googlemaps.R.id.container, fragment)
            .commit()
    }

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbarView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any getToolbar call, because findViewById searches this layout.
        setContentView(R.layout.activity_fragment_toolbar)

        getToolbar()?.apply {
            title = intent.requireString(ConversationsFragment.ARG_TITLE)
        }

        val eventNameString = intent.requireString(ConversationsFragment.ARG_EVENT_NAME)
        // The subtitle is the event name with the subtitle icon in front, separated by two spaces.
        val subtitle = eventNameString.prependIcon(this, R.drawable.ic_toolbar_subtitle, separator = "  ")

        getToolbar()?.setContextSubtitle(subtitle, getSubtitleColor())

        // The title and subtitle are set on the Toolbar before it becomes the action bar, and
        // home-as-up then shows the back arrow.
        setSupportActionBar(getToolbar())
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        applyColor(intent.requireInt(ConversationsFragment.ARG_COLOR))
        // Runs last, after coloring, on every onCreate; the check inside keeps it from stacking
        // fragments.
        showConversationsFragment()
    }
}
