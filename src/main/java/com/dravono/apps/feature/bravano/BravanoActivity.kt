/*
 * Hosts a navigation graph for exhibitor screens, choosing the graph from an int extra and handing
 * the intent's extras to the start destination as its saved state. The companion builders turn
 * exhibitors, or a bare id, into ExhibitorSimpleInfo entries, wrap them in an
 * ExhibitorFragmentFactory, and pack that into carousel arguments plus a nav-graph key before
 * putting everything into the intent. A separate builder attaches a colour extra to
 * caller-supplied start arguments. On creation the activity applies that colour, falling back to a
 * context colour, and only then calls initNav, which reads getNavGraphId and savedState.
 */
package com.dravono.apps.feature.bravano

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import app.home.sections.Location
import app.event2.BookmarkScope
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.bravano.details.ExhibitorSimpleInfo
import app.home.sections.InfoSection
import com.dravono.apps.feature.bravano.list.ExhibitorListContext
import com.dravono.apps.feature.bravano.list.BravanoFragmentArgs
import exhibitor2.Exhibitor

/**
 * Int extra read back by intentNavGraphId; a missing key yields 0.
 */
private const val KEY_NAV_GRAPH = "nav_graph"
private const val KEY_COLOR = "color"

class BravanoActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

    /**
     * Lazy, so the extra is read on first access rather than while the activity is being
     * constructed.
     */
    private val intentNavGraphId: Int by lazy {
        intent.getIntExtra(KEY_NAV_GRAPH, 0)
    }

    private val intentBundle: Bundle by lazy {
        // Throws if the intent carries no extras; every builder in the companion puts some.
        intent.extras!!
    }

    override fun getNavGraphId(): Int {
        return this.intentNavGraphId
    }

    /**
     * Returns the launch extras instead of any restored instance state, so the start destination
     * always receives the arguments the builder packed.
     */
    override val savedState: Bundle? get() {
        return this.intentBundle
    }

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, this.viewModelFactory).get(ViewStateViewModel::class.java)
    }

    override fun render(state: ViewState) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only createStartIntent sets KEY_COLOR; intents from the other builders fall back to the
        // context colour.
        val color = intent.getIntExtra(KEY_COLOR, this.getContextColor(ExhibitorResourceIds.iconResId))
        applyColor(color)

        // Runs after super.onCreate and applyColor, because navigation setup depends on
        // getNavGraphId and savedState.
        this.initNav()
    }

    companion object {

        fun createExhibitorIntent(
            context: Context,
            exhibitorId: String,
            exhibitorContext: BookmarkScope,
            autoBookmarkAfterLoadingExhibitor: Boolean = false,
            redirectionSource: String? = null
        ): Intent {
            // Only the id and scope carry data; the name is an empty string and the other fields
            // are null, so the info section built from it holds little beyond id and bookmark.
            val exhibitor = Exhibitor(
                exhibitorId,
                "",
                null,
                null,
                null,
                null,
                null,
                exhibitorContext
            )
            return createIntentForExhibitor(
                context,
                exhibitor,
                autoBookmarkAfterLoadingExhibitor,
                redirectionSource
            )
        }

        @JvmStatic
        fun createListIntent(
            context: Context,
            bravano: List<Exhibitor>,
            index: Int
        ): Intent {
            // Keeps the input order, so index addresses the same list; with three exhibitors,
            // index 2 opens the third.
            val simpleInfoList = bravano.map {
                ExhibitorSimpleInfo(
                    id = it.id,
                    info = buildInfoSection(it),
                    carouselContext = ExhibitorCarouselContextMapper.toCarouselContext(it.context)
                )
            }
            val bundle = createFactoryBundle(
                ExhibitorFragmentFactoryCreator.create(
                    simpleInfoList,
                    index
                )
            )
            return createIntent(context, bundle)
        }

        @JvmStatic
        internal fun createIntentForExhibitor(
            context: Context,
            exhibitor: Exhibitor,
            autoBookmarkAfterLoadingExhibitor: Boolean,
            redirectionSource: String?
        ): Intent {
            // A single-entry list, so the carousel starts at position 0 and only this entry
            // receives the auto-bookmark flag and redirection source.
            val simpleInfoList = listOf(
                ExhibitorSimpleInfo(
                    id = exhibitor.id,
                    info = buildInfoSection(exhibitor),
                    shouldAutoBookmark = autoBookmarkAfterLoadingExhibitor,
                    redirectionSource = redirectionSource,
                    carouselContext = ExhibitorCarouselContextMapper.toCarouselContext(exhibitor.context)
                )
            )
            val bundle = createFactoryBundle(
                ExhibitorFragmentFactoryCreator.create(
                    simpleInfoList,
                    startIndex = 0
                )
            )
            return createIntent(context, bundle)
        }

        private fun buildInfoSection(exhibitor: Exhibitor): InfoSection {
            // Copies display fields from the exhibitor, and derives the location from its booth
            // through Location.fromBooth.
            return InfoSection(
                exhibitorId = exhibitor.id,
                name = exhibitor.name,
                logo = exhibitor.image,
                category = exhibitor.group,
                location = Location.fromBooth(exhibitor.booth),
                bookmark = exhibitor.context.bookmark
            )
        }

        @JvmStatic
        internal fun createFactoryBundle(bravanoFactory: ExhibitorFragmentFactory): Bundle {
            // startPosition is taken from the factory's startIndex, so the carousel opens on the
            // same item the factory marks as the start.
            val bundle = BravanoCarouselFragmentArgs(
                startPosition = bravanoFactory.startIndex,
                fragmentFactory = bravanoFactory
            ).toBundle()
            // Written after toBundle, so this value is what intentNavGraphId reads back.
            bundle.putInt(KEY_NAV_GRAPH, ExhibitorColorIds.accentColorResId)
            return bundle
        }

        @JvmStatic
        internal fun createArgsBundle(exhibitorActivityArgs: BravanoActivityArgs): Bundle {
            val exhibitorCtx = exhibitorActivityArgs.context
            val bundle = BravanoFragmentArgs(
                viewId = exhibitorActivityArgs.viewId,
                label = exhibitorActivityArgs.label,
                color = exhibitorActivityArgs.color,
                listContext = when (exhibitorCtx) {
                    is ExhibitorContext.Community -> ExhibitorListContext.Community(exhibitorCtx.communityId)
                    is ExhibitorContext.Event -> ExhibitorListContext.Event(exhibitorCtx.eventId)
                }
            ).toBundle()
            bundle.putInt(KEY_NAV_GRAPH, ExhibitorColorIds.primaryColorResId)
            return bundle
        }

        internal fun createIntent(
            context: Context,
            arguments: Bundle
        ): Intent {
            val intent = Intent(context, BravanoActivity::class.java)
            // Copies every argument into the intent's extras, where intentBundle later reads them.
            intent.putExtras(arguments)
            return intent
        }

        @JvmStatic
        fun createStartIntent(context: Context, startDestArgs: Bundle, @ColorInt color: Int): Intent {
            val intent = Intent(context, BravanoActivity::class.java)
            intent.putExtra(KEY_COLOR, color)
            // putExtras runs after putExtra, so a KEY_COLOR inside startDestArgs replaces the
            // colour parameter.
            intent.putExtras(startDestArgs)
            return intent
        }
    }
}
