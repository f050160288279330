/*
 * Hosts a carousel of person pages behind a toolbar screen, and is meant to be launched through
 * the companion's intent builders. Each builder packs a PeopleCarouselFragmentArgs bundle into the
 * intent extras. The activity hands those same extras back as savedState for the base screen.
 * onCreate sets the title before calling initNav.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.contacts.PersonEntity
import com.dravono.apps.core.common.CarouselDataFactory
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel

class PeopleCarouselActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {
    private val layoutId = PeopleStringIds.subtitleResId

    override fun getNavGraphId() = layoutId

    /**
     * Throws if the activity was started without extras, so launch it with an intent from the
     * companion builders; the lazy delegate reads the extras once.
     */
    private val extras: Bundle by lazy { intent.extras!! }
    override val savedState: Bundle? get() = extras

    companion object IntentFactory {
        @JvmStatic
        fun createIntentForUserId(
            context: Context,
            userId: String,
            eventId: String? = null
        ) = Intent(context, PeopleCarouselActivity::class.java).apply {
            // The single id becomes one entity with empty profile fields, so the carousel holds
            // one page and starts at index 0.
            putExtras(
                PeopleCarouselFragmentArgs(
                    0,
                    PeopleFragmentFactory.createFromUserIds(listOf(userId), eventId),
                ).toBundle()
            )
        }

        @JvmStatic
        fun createIntentForUser(
            context: Context,
            user: PersonEntity,
            eventId: String? = null
        ) = createCarouselIntent(context, listOf(user), 0, eventId)

        /**
         * The window built from users and position supplies both the list given to the factory and
         * the start index, so the index passed on is data.index, which refers to data.list rather
         * than to users.
         */
        @JvmStatic
        fun createCarouselIntent(
            context: Context,
            users: List<PersonEntity>,
            position: Int = 0,
            eventId: String? = null
        ) = CarouselDataFactory().createWindow(users, position)
            .let { data ->
                PeopleFragmentFactory(data.list, eventId).let { factory ->
                    Intent(context, PeopleCarouselActivity::class.java).apply {
                        putExtras(PeopleCarouselFragmentArgs(data.index, factory).toBundle())
                    }
                }
            }
    }

    override fun createViewModel(): ViewStateViewModel = ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]

    override fun renderState(state: ViewState) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateTitle(getString(PeopleStringRes.scan_connection_cell_title))
        initNav()
    }

    override fun getScreenName() = "PeopleCarousel"
}
