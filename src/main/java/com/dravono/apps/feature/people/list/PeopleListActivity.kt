/*
 * Hosts the people list screen. Values passed to newIntent are read back lazily from the intent
 * extras and forwarded as PeopleFragmentArgs through savedState. The passed color tints the screen
 * in onCreate before the toolbar is set up. The render method is empty, so the activity shows
 * nothing from its ViewState.
 */
package com.dravono.apps.feature.people.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.feature.people.PeopleStringIds
import com.dravono.apps.feature.people.list.list.PeopleFragmentArgs

class PeopleListActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

    override fun getNavGraphId(): Int = PeopleStringIds.titleResId

    /**
     * Each lazy reader requires the intent to carry an extras bundle at all; a string key that is
     * missing from it becomes an empty string.
     */
    private val viewId by lazy {
        intent.extras!!.getString(EXTRA_VIEW_ID) ?: ""
    }

    private val eventId by lazy {
        intent.extras!!.getString(EXTRA_EVENT_ID) ?: ""
    }

    private val eventName by lazy {
        intent.extras!!.getString(EXTRA_EVENT_NAME) ?: ""
    }

    private val title by lazy {
        intent.extras!!.getString(EXTRA_TITLE) ?: ""
    }

    /**
     * getInt gives 0 when the color key is absent.
     */
    private val color by lazy {
        intent.extras!!.getInt(EXTRA_COLOR)
    }

    /**
     * These keys are shared by newIntent and the lazy readers, so renaming one must be done in
     * both places to keep the round trip intact.
     */
    companion object {
        private const val EXTRA_VIEW_ID = "viewId"
        private const val EXTRA_EVENT_ID = "eventId"
        private const val EXTRA_EVENT_NAME = "eventName"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_COLOR = "color"

        /**
         * The label argument is stored under the title key and comes back out as the label in
         * PeopleFragmentArgs.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            viewId: String,
            eventId: String,
            eventName: String,
            label: String,
            @ColorInt color: Int
        ) = Intent(context, PeopleListActivity::class.java).apply {
            putExtras(
                bundleOf(
                    EXTRA_VIEW_ID to viewId,
                    EXTRA_EVENT_ID to eventId,
                    EXTRA_EVENT_NAME to eventName,
                    EXTRA_TITLE to label,
                    EXTRA_COLOR to color
                )
            )
        }
    }

    /**
     * The args are rebuilt on every access from the lazy intent values, so they reflect the
     * launching intent rather than any restored instance state.
     */
    override val savedState: Bundle? get() =
        PeopleFragmentArgs(
            viewId = viewId,
            eventId = eventId,
            eventName = eventName,
            label = title,
            color = color
        ).toBundle()

    override fun createViewModel(): ViewStateViewModel =
        ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)

    override fun render(state: ViewState) {

    }

    /**
     * Reading color here is the first access, so the extras bundle is unpacked during onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyColor(color)
        setupToolbar()
    }

    /**
     * With a missing view id extra, the name ends up as "PeopleList, viewId:" with nothing after
     * the colon.
     */
    override fun getScreenName(): String = "PeopleList, viewId:$viewId"
}
