/*
 * Shows an event's visit pages as icon tabs in a pager, with a toolbar and an export action.
 * `newIntent` packs the event id, name, tab config, default tab and an optional color into Intent
 * extras, and lazy properties read them back on first access. `onCreate` binds the screen context
 * subtitle, attaches a pager adapter built from `visitsConfig.tabs`, links the tab layout, jumps
 * to the default tab, then sets icons and the optional color. `applyColoring` pushes each new
 * coloring into the adapter and re-tints the indicator and icons from `currentColoring`.
 */
package com.dravono.apps.feature.briledor

import com.dravono.apps.core.ui.utils.setupTabMediator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.core.common.requireInt
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.utils.ColorStateListFactory
import com.dravono.apps.core.ui.utils.forEachTab
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.feature.briledor.databinding.ActivityBrileDorBinding
import com.dravono.apps.feature.briledor.export.BrileDorExportDialogFragment
import app.di.core.AppColoring

class BrileDorActivity : BaseScreen() {

    companion object Launcher {
        /**
         * The extra keys written here must match the keys read by the lazy properties below.
         * `color` defaults to 0, and `onCreate` treats 0 as no custom color and skips
         * `applyColor`.
         */
        fun newIntent(context: Context, eventId: String, eventName: String, visitsConfig: BrileDorConfig, defaultTab: MyVisitTabType, @ColorInt color: Int = 0) =
            Intent(context, BrileDorActivity::class.java).apply {
                this.putExtra("event_id", eventId)
                this.putExtra("event_name", eventName)
                this.putExtra("visits_config", visitsConfig)
                this.putExtra("default_tab", defaultTab)
                this.putExtra("color", color)
            }
    }

    override fun getToolbar(): Toolbar = binding.toolbarView

    private val eventId: String by lazy { intent.requireString("event_id") }
    private val eventName: String by lazy { intent.requireString("event_name") }
    /**
     * Both serializable extras are force-unwrapped and cast, so an Intent not built by `newIntent`
     * fails with an exception when these properties are first read.
     */
    private val visitsConfig: BrileDorConfig by lazy { intent.extras?.getSerializable("visits_config")!! as BrileDorConfig }
    private val defaultTab: MyVisitTabType by lazy { intent.extras?.getSerializable("default_tab")!! as MyVisitTabType }
    private val color: Int by lazy { intent.requireInt("color") }

    private val binding by ActivityViewBindingDelegate(this, ActivityBrileDorBinding::inflate)

    /**
     * Built lazily on first use in `onCreate`, once the Intent extras can be read. Page order
     * follows `visitsConfig.tabs`, which `setupTabs` also indexes.
     */
    private val pagerAdapter by lazy { EventTabsAdapter(this, supportFragmentManager, lifecycle, eventId, eventName, visitsConfig.tabs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.visits_tabs)
        getToolbar().title = resources.getString(R.string.brileDor_title)
        bindScreenContext(ScreenContext.EventId(eventId))
        this.setSupportActionBar(getToolbar())
        this@BrileDorActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = pagerAdapter
        // Keeps up to four pages on each side of the visible page alive, so switching between
        // nearby tabs does not recreate their fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupTabMediator(binding.viewPager)
        // The adapter maps `defaultTab` to its page position. Passing false jumps straight to that
        // page with no scroll animation.
        binding.viewPager.setCurrentItem(pagerAdapter.getTabPosition(defaultTab), false)
        // Icons are assigned by index, so tab i gets the icon for `visitsConfig.tabs[i]`.
        setupTabs()
        if (color != 0) applyColor(color)
    }

    private fun bindScreenContext(screenContext: ScreenContext) {
        ScreenContextBinder.bindActivity(
            activity = this,
            viewModelFactory = viewModelFactory,
            screenContext = screenContext,
        ) { subtitle ->
            getToolbar().setContextSubtitle(subtitle)
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter receives every new coloring first, and then the indicator and icon tint are
        // redone, so all of them follow the latest colors.
        pagerAdapter.setupAdapter(coloring)
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
        setupTabs()
    }

    /**
     * The selected tab's icon is tinted with the current primary color, and the other tabs use the
     * `tabs_unselected` color resource.
     */
    private fun setupTabs() {
        binding.tabLayout.forEachTab { tab, index ->
            tab.setIcon(visitsConfig.tabs[index].appTabIcon)
        }
        binding.tabLayout.tabIconTint = ColorStateListFactory.createSelectedColorStateList(
            selectedColor = currentColoring.primaryColor,
            otherColor = getColor(R.color.tabs_unselected)
        )
    }

    /**
     * This `when` is an expression over the enum, so it must cover every `MyVisitTabType` value. A
     * new tab type will not compile until it is given an icon here.
     */
    private val MyVisitTabType.appTabIcon
        @DrawableRes
        get() = when (this) {
            MyVisitTabType.SCHEDULE -> BrileDorIcons.SCHEDULE
            MyVisitTabType.MEETINGS -> BrileDorIcons.MEETING
            MyVisitTabType.PEOPLE -> BrileDorIcons.PEOPLE
            MyVisitTabType.BRAVANO -> BrileDorIcons.EXHIBITOR
            MyVisitTabType.PRODUCTS -> BrileDorIcons.PRODUCT
            MyVisitTabType.MY_VIDEOS -> BrileDorIcons.VIDEO
        }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.my_visits_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val baseContext: Context? = this.baseContext
        return when {
            // Export opens only when the item is `navExport` and `baseContext` is non-null. Any
            // other case falls through to the superclass, which handles items such as home/up.
            item.itemId == R.id.navExport && baseContext != null -> {
                BrileDorExportDialogFragment.newInstance(eventId, eventName).show(supportFragmentManager, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
