/*
 * Shows a community's pages as icon tabs in a pager, and the caller supplies the tab list as a
 * parcelable extra. Lazy properties read the community id, title text, color and tabs from the
 * Intent that `newIntent` builds. `onCreate` sets the title, binds the screen context subtitle,
 * attaches the adapter, always opens the first tab and applies a nonzero color. Unselected tab
 * icons are tinted from the primary color through `withAlpha(75)` rather than from a fixed color
 * resource.
 */
package com.dravono.apps.feature.briledor

import com.dravono.apps.core.ui.utils.setupTabMediator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.core.common.requireInt
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.utils.ColorStateListFactory
import com.dravono.apps.core.ui.utils.forEachTab
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.briledor.databinding.ActivityBrileDorBinding
import app.community.converters.CommunityTab
import app.di.core.AppColoring

class MyCommunityVisitsActivity : BaseScreen() {
    companion object Launcher {
        fun newIntent(context: Context, communityId: String, tabs: List<CommunityTab>, viewName: String, color: Int) =
            Intent(context, MyCommunityVisitsActivity::class.java).apply {
                this.putExtra("color", color)
                this.putExtra("community_id", communityId)
                // This key must stay exactly the same as the one `viewName` reads below, or
                // `requireString` will not find the extra.
                this.putExtra("viewNmae", viewName)
                this.putParcelableArrayListExtra("tabs", ArrayList(tabs))
            }
    }

    override fun getToolbar(): Toolbar = binding.toolbarView

    private val communityId: String by lazy { intent.requireString("community_id") }
    private val viewName: String by lazy { intent.requireString("viewNmae") }
    private val color: Int by lazy { intent.requireInt("color") }
    private val tabs: List<CommunityTab> by lazy {
        require(intent.hasExtra("tabs"))
        // On API 33 and later the typed overload is used, and older versions fall back to the
        // deprecated untyped call. `require` throws IllegalArgumentException when the extra is
        // absent, and `requireNotNull` throws when the read returns null.
        requireNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra("tabs", CommunityTab::class.java) else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<CommunityTab>("tabs"))
    }

    private val binding by ActivityViewBindingDelegate(this, ActivityBrileDorBinding::inflate)

    /**
     * Page order follows `tabs`, the same list `setupTabs` indexes to pick each icon.
     */
    private val pagerAdapter by lazy { CommunityTabsAdapter(supportFragmentManager, lifecycle, communityId, tabs) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.visits_tabs)
        getToolbar().title = viewName
        bindScreenContext(ScreenContext.CommunityId(communityId))
        this.setSupportActionBar(getToolbar())
        this@MyCommunityVisitsActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupTabMediator(binding.viewPager)
        // This screen always opens on the first tab, and false skips the scroll animation.
        binding.viewPager.setCurrentItem(0, false)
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
        // Only the indicator and icon tint are refreshed here. The adapter is not given the
        // coloring.
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
        setupTabs()
    }

    private fun setupTabs() {
        // Tab i gets the icon for `tabs[i]`, so the tab list and the pager pages must stay in the
        // same order.
        binding.tabLayout.forEachTab { tab, index ->
            tab.setIcon(tabs[index].appTabIcon)
        }
        binding.tabLayout.tabIconTint = ColorStateListFactory.createSelectedColorStateList(
            selectedColor = currentColoring.primaryColor,
            otherColor = currentColoring.primaryColor.withAlpha(75)
        )
    }

    private val CommunityTab.appTabIcon
        @DrawableRes
        get() = when (this) {
            CommunityTab.BOOKMARKED_BRAVANO -> BrileDorIcons.EXHIBITOR
        }
}
