package binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.work.impl.WorkManagerImpl
import app.binding.FabPagerToolbarBinding
import app.binding.FragmentHostBinding
import app.binding.people.FragmentEditCompanyBinding
import app.binding.people.PersonProfileBinding
import app.binding.videos.EventSummaryBinding
import app.binding.videos.EventSummaryViewBinding
import app.binding.people.FragmentEditContactBinding
import app.bravano.binding.ExhibitorProductBinding
import app.briledor.ui.ImageTextBinding
import app.community.ui.EventItem
import app.contacts.RatingEdit
import app.filter.Checkable
import app.filter.FilterType
import app.filter.FlatFilter
import app.sessions.mapping.SessionButtons
import app.sessions.mapping.SessionAction
import app.sessions.mapping.SessionButtonType
import app.ui.cards.RoundedCardView
import app.utils.AppUtils
import app.ui.binding.ItemLanguageBinding
import app.ui.binding2.FragmentOfflineScanBinding
import chat.binding.AvatarTextBinding
import com.dravono.apps.android.databinding.FragmentContactsBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.contacts.AddContactOption
import com.dravono.apps.android.ui.contacts.expandablefabbutton.ExpandableFabContactMenuButton
import com.dravono.apps.android.ui.me.language.LanguageEnum
import com.dravono.apps.android.ui.me.language.LanguageItem
import com.dravono.apps.android.ui.me.language.LanguageItemViewHolder
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.base.filter.adapter.FilterRecyclerAdapter
import com.dravono.apps.core.ui.databinding.AppBarLayoutBinding
import com.dravono.apps.core.ui.databinding.FiltersBottomSheetBinding
import com.dravono.apps.core.ui.utils.getDefaultColoring
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.widget.CheckableTag
import com.dravono.apps.core.ui.widget.exhibitor.GridExhibitorInfoView
import app.community.ui.Summary
import com.dravono.apps.feature.community.details.adapter.BannerViewHolder
import com.dravono.apps.feature.community.details.adapter.ContentButtonClickCallback
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import com.dravono.apps.feature.community.event.details.vh.EventButtonViewHolder
import com.dravono.apps.feature.community.event.details.vh.EventSectionsViewHolder
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.chat.databinding.FragmentChatRoomBinding
import com.dravono.apps.feature.meetings.databinding.MeetingNotRatedHeaderBinding
import com.dravono.apps.feature.meetings.databinding.MeetingRateBinding
import com.dravono.apps.feature.people.databinding.FragmentEditGeneralInfoBinding
import com.dravono.apps.feature.scan.offline.details.ScansCarouselFragment
import com.dravono.apps.feature.scan.databinding.FragmentDialogOfflineScanBinding
import com.dravono.apps.feature.scan.databinding.ScanCodeUnknownBinding
import com.dravono.apps.feature.sessions.details.PlaceInfo
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.recycler.SummarySectionViewHolder
import com.dravono.feature.sessions.databinding.PlaylistBottomSheetBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cyrivo.EventListAdapter
import databinding.FragmentQuestionsBinding
import eventpage.DetailsSection
import eventpage.EventView
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers
import ui.binding.CoordinatorToolbarBinding
import app.ui.binding2.ScanHintBinding
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.feature.sessions.databinding.FragmentProgramPlaylistBinding
import org.junit.After
import com.dravono.apps.android.Shell
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType

/**
 * The layouts of the screens that a user found showing nothing or a wrong result, as a phone lays them out in the
 * app's theme (an AppCompatActivity, whose inflater makes the Material widgets the screens get): each view that the
 * code binds shows its text at a size one can read and tap, the tap that a row binds answers on its button, and the
 * theme follows the night mode. Rows are bound by the app's own view holders where a holder fills them. Graphics are
 * native, so that a text is measured in its font.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutsShowTheirResultsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = Graph.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Graph.stopServers(servers)
    }

    private val failed = mutableListOf<String>()
    private fun check(what: String, ok: Boolean) { if (!ok) failed += what }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    private fun View.shownTexts(): List<String> = all().filter { it.isShown && it is TextView && it.width > 0 && it.height > 0 }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
    /** The names of the texts that show as blank rows: no text and no hint (check boxes aside). */
    private fun View.blankRows(): List<String> = all().filter { it.isShown && it.height > 0 && it is TextView && it !is android.widget.CompoundButton && it.text.isBlank() && it.hint.isNullOrBlank() }
        .map { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("a text") }
    /** What the view draws, as a bitmap of its size. */
    private fun View.drawn(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    /** Callbacks of [type] that do nothing, for a holder bound outside its screen. */
    private fun <T> callbacks(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
    private fun View.rectIn(root: View): Rect {
        val at = IntArray(2).also(::getLocationInWindow)
        val base = IntArray(2).also(root::getLocationInWindow)
        return Rect(at[0] - base[0], at[1] - base[1], at[0] - base[0] + width, at[1] - base[1] + height)
    }

    /**
     * Lays [view] out as the activity's content at a phone's size (360x640 dp unless given); a view already in a frame is
     * laid out again in it.
     */
    private fun <V : View> AppCompatActivity.layOut(view: V, width: Int = (360 * resources.displayMetrics.density).toInt(),
                                                   height: Int = (640 * resources.displayMetrics.density).toInt()): V {
        val parent = view.parent as? FrameLayout ?: FrameLayout(this).also { setContentView(it); it.addView(view) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, width, height)
        return view
    }

    /**
     * Runs [body] on a plain activity in light and then in dark, closing each activity (so that no other test's night mode
     * recreates it) and handing the night mode back to the system.
     */
    private fun inLightAndDark(body: (AppCompatActivity, Int) -> Unit) {
        for (night in listOf(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES)) {
            AppCompatDelegate.setDefaultNightMode(night)
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            try {
                body(screen.get(), night)
            } finally {
                screen.destroy()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    /** The colour of the window's background in the activity's theme. */
    private fun AppCompatActivity.windowBackground(): Int =
        theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground)).run { getColor(0, 0).also { recycle() } }

    @Test
    fun theScreensViewsShowTheirTextsAtASizeToReadAndTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dp = activity.resources.displayMetrics.density
        val phoneWidth = (360 * dp).toInt()
        val phoneHeight = (640 * dp).toInt()
        val coloring = activity.getDefaultColoring()
        fun parent() = FrameLayout(activity)
        val bigPicture = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)

        // Event hub: the rows after the date (time zone switch, address, description) span the screen.
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventDetailsCallbacks::class.java)) { _, _, _ -> null } as EventDetailsCallbacks
        val sections = EventSectionsViewHolder.create(parent(), callbacks)
        val event = Event("e1", "KFG 2026", EventType.HYBRID, "Pacific/Kiritimati", null, emptyList(), false, false, false, null, null)
        val start = ZonedDateTime.now()
        sections.bind(DetailsSection(event, start, start.plusHours(8), "Hall A 1 Quai Ouest, 69002 Lyon", "The fair, in the hall and online."), coloring)
        val rows = activity.layOut(sections.itemView).findViewById<ViewGroup>(R.id.content)!!
        check("event hub: ${rows.childCount} rows of widths ${(0 until rows.childCount).map { rows.getChildAt(it).width }}",
            rows.childCount >= 6 && (0 until rows.childCount).all { rows.getChildAt(it).width >= rows.width / 2 })

        // Exhibitor list: the bookmark button of a grid cell.
        val cell = activity.layOut(GridExhibitorInfoView(activity), phoneWidth / 2).binding.btnSparkSend
        val cellImage = cell.all().filterIsInstance<ImageView>().first()
        check("exhibitor list: bookmark ${cell.width}x${cell.height}, image ${cellImage.drawable}",
            cell.width >= 32 * dp && cell.height >= 32 * dp && cellImage.drawable != null)

        // Contacts: a search with no hit says so.
        val contacts = FragmentContactsBinding.inflate(activity.layoutInflater, parent(), false)
        contacts.noResultLayout.visibility = View.VISIBLE
        activity.layOut(contacts.root)
        check("contacts without a hit: ${contacts.noResultLayout.shownTexts()}",
            activity.getString(R.string.no_results_title) in contacts.noResultLayout.shownTexts())

        // Offline scan: the confirmation says what it asks; the scan's page offers to edit it.
        val offline = FragmentDialogOfflineScanBinding.inflate(activity.layoutInflater, parent(), false)
        activity.layOut(offline.root)
        check("offline scan dialog: header ${offline.headerView.shownTexts()}", offline.headerView.shownTexts().size == 2)
        val scanPage = FragmentOfflineScanBinding.inflate(activity.layoutInflater, parent(), false)
        check("offline scan page: edit button reads '${scanPage.editButton.text}'", scanPage.editButton.text == activity.getString(R.string.common_edit))

        // Contacts' scan menu: a finger on the small round button beside "Scan a business card" chooses it.
        val menu = activity.layOut(ExpandableFabContactMenuButton(activity))
        var chosen: AddContactOption? = null
        menu.onFabMenuItemClickedListener = { chosen = it }
        menu.findViewById<View>(R.id.menuFabButton)!!.performClick()
        activity.layOut(menu)
        val scanCard = menu.findViewById<ViewGroup>(R.id.scanCardLayoutIncluded)!!.findViewById<View>(R.id.fabMenuButton)!!
        val spot = scanCard.rectIn(menu)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, spot.exactCenterX(), spot.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        check("contacts' scan menu: the small button chose $chosen", chosen == AddContactOption.ScanCard)

        // Audio roundtable: a participant in a third of the screen, with its picture loaded, shows its name under an
        // avatar of a readable size, and its initials within the avatar.
        val avatar = AvatarTextBinding.inflate(activity.layoutInflater, parent(), false)
        avatar.avatarImage.setImageBitmap(bigPicture)
        avatar.titleText.text = "You"
        avatar.subtitleText.text = "AM"
        activity.layOut(avatar.root, phoneWidth / 3)
        val face = avatar.avatarImage.rectIn(avatar.root)
        check("roundtable: participant ${avatar.root.height} px high, avatar $face, initials ${avatar.subtitleText.rectIn(avatar.root)}",
            avatar.root.height < phoneHeight / 3 && face.height() >= 48 * dp && face.contains(avatar.subtitleText.rectIn(avatar.root)) &&
                avatar.titleText.height > 0 && avatar.titleText.bottom <= avatar.root.height)

        // Lists' filter bar: the collapsed bar holds its title and its Filters button.
        val filters = activity.layOut(FiltersBottomSheetBinding.inflate(activity.layoutInflater, parent(), false).root)
        val peak = filters.findViewById<View>(R.id.peak)!!
        val open = filters.findViewById<View>(R.id.openButton)!!
        check("filter bar: ${peak.height} px high, Filters button ${open.height} px", peak.height >= 48 * dp && open.height in 1..peak.height)

        // Exhibitor page: the name and type beside the logo and bookmark buttons get the width of the page.
        val header = ExhibitorProductBinding.inflate(activity.layoutInflater, parent(), false)
        header.root.findViewById<TextView>(R.id.headerText)!!.text = "Acme Tools"
        header.root.findViewById<TextView>(R.id.titleText)!!.text = "Manufacturer"
        activity.layOut(header.root)
        val name = header.root.findViewById<View>(R.id.headerText)!!
        check("exhibitor page: name ${name.width} px wide of ${header.root.width}", name.width >= header.root.width / 2)

        // Texts the layouts carry: the Questions tab with no question, the meeting rating's question, the virtual badge.
        val questions = FragmentQuestionsBinding.inflate(activity.layoutInflater, parent(), false)
        questions.emptyGroup.visibility = View.VISIBLE
        activity.layOut(questions.root)
        check("questions without a question: ${questions.emptyGroup.shownTexts()}", questions.emptyGroup.shownTexts().isNotEmpty())
        val rating = MeetingRateBinding.inflate(activity.layoutInflater, parent(), false)
        check("past meeting's rating: question '${rating.descriptionText.text}'", rating.descriptionText.text.isNotBlank())
        val notRated = activity.layOut(MeetingNotRatedHeaderBinding.inflate(activity.layoutInflater, parent(), false).root)
        check("meeting's rating row: ${notRated.shownTexts()}", activity.getString(R.string.meetingRateQuestion) in notRated.shownTexts())
        val badges = listOf(EventSummaryBinding.inflate(activity.layoutInflater, parent(), false).virtualBadgeText,
            EventSummaryViewBinding.inflate(activity.layoutInflater, parent(), false).virtualBadgeText)
        check("event cards: virtual badges ${badges.map { it.text }}", badges.all { it.text.isNotBlank() })

        // Profile editor: with the user's picture loaded, the company field keeps the height of a field.
        val editor = FragmentEditGeneralInfoBinding.inflate(activity.layoutInflater, parent(), false)
        editor.image.setImageBitmap(bigPicture)
        activity.layOut(editor.root)
        check("profile editor: company field ${editor.edProfileEditCompany.height} px high, job field ${editor.edProfileEditJob.height} px",
            editor.edProfileEditCompany.height >= 32 * dp)

        // Session page: with a bookmark action beside the main one, the round bookmark button and the spark button
        // beside it show their images at a size to tap, and the round one's tap toggles the bookmark; in the
        // programme's rows, the attend and bookmark buttons do too.
        var toggled = 0
        val summaryCallbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SummarySectionViewHolder.Callbacks::class.java)) { _, m, _ ->
            if (m.name == "onBookmarkToggle") toggled++; null } as SummarySectionViewHolder.Callbacks
        val summary = SummarySectionViewHolder.create(parent(), summaryCallbacks)
        val bookmark = SessionAction.BookmarkAction(checked = false, changeAllowed = true, labelType = SessionButtonType.AddToSchedule)
        summary.bind(SummarySection("Smart factory panel", null, SessionButtons(null, null, bookmark), true, SeatsInfo.Unlimited,
            start, start.plusMinutes(90), "Panel", PlaceInfo.Hidden, null, showTimeText = true), coloring)
        activity.layOut(summary.itemView)
        summary.onUnbind()
        val round = summary.itemView.findViewById<FloatingActionButton>(R.id.bookmarkButton)!!
        val spark = summary.itemView.findViewById<ViewGroup>(R.id.bookmarkSparkButton)!!
        round.performClick()
        check("session page: bookmark ${round.width}x${round.height} ${round.drawable}, toggled $toggled; spark ${spark.width}x${spark.height} ${spark.all().filterIsInstance<ImageView>().first().drawable}",
            round.isShown && round.width >= 40 * dp && round.height >= 40 * dp && round.drawable != null && toggled == 1 &&
                spark.isShown && spark.width >= 32 * dp && spark.height >= 32 * dp && spark.all().filterIsInstance<ImageView>().first().drawable != null)
        val row = activity.layOut(ProgramItemBinding.inflate(activity.layoutInflater, parent(), false).root)
        for (id in listOf(R.id.attendButton, R.id.bookmarkButton)) {
            val button = row.findViewById<ViewGroup>(id)!!
            check("programme row: ${button.resources.getResourceEntryName(id)} ${button.width}x${button.height} ${button.all().filterIsInstance<ImageView>().first().drawable}",
                button.width >= 32 * dp && button.height >= 32 * dp && button.all().filterIsInstance<ImageView>().first().drawable != null)
        }

        // Event cards: a banner, whatever its picture, leaves the card's title and date on the screen.
        for (card in listOf(EventSummaryBinding.inflate(activity.layoutInflater, parent(), false).let { it.bannerImage to it.root },
                EventSummaryViewBinding.inflate(activity.layoutInflater, parent(), false).let { it.bannerImage to it.root })) {
            card.first.setImageBitmap(bigPicture)
            activity.layOut(card.second)
            check("event card: banner ${card.first.width}x${card.first.height}", card.first.height in 1..phoneHeight / 3)
        }

        // Profile editor, contact details: on the page a phone leaves it (below the toolbar and tabs), every field
        // keeps the height of a field, the last ones a scroll away, and the page's button stays.
        val contact = FragmentEditContactBinding.inflate(activity.layoutInflater, parent(), false)
        activity.layOut(contact.root, height = (414 * dp).toInt())
        val fields = listOf(contact.email, contact.website, contact.street, contact.zip, contact.city, contact.state, contact.country)
        check("contact details: fields ${fields.map { it.height }} px high, button ${contact.navPrev.height} px",
            fields.all { it.height >= 32 * dp } && contact.navPrev.height >= 32 * dp)

        // Add participants: a selected person in the strip above the results is their picture with the first name under
        // it, narrow enough that several stand side by side.
        val selectedPerson = ImageTextBinding.inflate(activity.layoutInflater, parent(), false)
        selectedPerson.text.text = "Chiara"
        activity.layOut(selectedPerson.root)
        check("selected participant: ${selectedPerson.root.width} px wide, picture ${selectedPerson.image.width}x${selectedPerson.image.height}, name at ${selectedPerson.text.top}",
            selectedPerson.root.width <= phoneWidth / 3 && selectedPerson.image.height >= 40 * dp && selectedPerson.text.top >= selectedPerson.image.bottom)

        // Offline scan's page: a carousel without its own toolbar leaves the screen's toolbar alone.
        val scans = ScansCarouselFragment().onCreateView(activity.layoutInflater, parent(), null)
        check("offline scan page: its own toolbars ${scans.all().filterIsInstance<Toolbar>().size}", scans.all().none { it is Toolbar })

        // Scan error page: named as a scan page, not as the offline scans' list, and its Help label reads on the page.
        check("scan error: title '${activity.getString(R.string.offline_dialog_title)}'",
            activity.getString(R.string.offline_dialog_title) != activity.getString(R.string.contacts_offline_scans))
        val unknown = activity.layOut(ScanCodeUnknownBinding.inflate(activity.layoutInflater, parent(), false).root)
        val help = unknown.findViewById<TextView>(R.id.helpBtn)!!
        val page = activity.windowBackground()
        check("scan error: Help label contrast ${ColorUtils.calculateContrast(help.currentTextColor, page)}",
            ColorUtils.calculateContrast(help.currentTextColor, page) >= 3.0)

        // Language list: the active language is marked.
        val language = LanguageItemViewHolder(ItemLanguageBinding.inflate(activity.layoutInflater, parent(), false)) {}
        language.bind(LanguageItem(LanguageEnum.EN_US, active = true), coloring)
        val mark = activity.layOut(language.itemView).findViewById<ImageView>(R.id.activeLanguageImage)!!
        check("language list: mark ${mark.width}x${mark.height} ${mark.drawable}", mark.isShown && mark.drawable != null && mark.width >= 16 * dp && mark.height >= 16 * dp)

        // Onboarding: the collapsing bar leaves its expanded step title the room of its text; in the width that the pager
        // leaves it on README's 320 dp phone (less its 16 dp margins), each step's title reads whole in the bar's font.
        val onboarding = CoordinatorToolbarBinding.inflate(activity.layoutInflater, parent(), false)
        onboarding.toolbar.title = "Your password"
        activity.layOut(onboarding.root, (288 * dp).toInt())
        val bar = onboarding.collapsingToolbar
        check("onboarding: title '${bar.title}' in a bar ${bar.height} px high, margins ${bar.expandedTitleMarginTop}+${bar.expandedTitleMarginBottom}",
            bar.title?.toString() == "Your password" && bar.height - bar.expandedTitleMarginTop - bar.expandedTitleMarginBottom >= bar.expandedTitleTextSize)
        bar.setExpandedTitleTypeface(ResourcesCompat.getFont(activity, R.font.toolbar_title_font))
        val titlePaint = Paint().apply { textSize = bar.expandedTitleTextSize; typeface = bar.expandedTitleTypeface }
        val steps = listOf(R.string.page_title_2, R.string.page_title_3, R.string.page_title_4).map { activity.getString(it) }
        val titleRoom = bar.width - bar.expandedTitleMarginStart - bar.expandedTitleMarginEnd
        check("onboarding: step titles ${steps.map { titlePaint.measureText(it).toInt() }} px wide in $titleRoom px",
            steps.all { titlePaint.measureText(it) <= titleRoom })

        // Community page, "Suggested for you": the card's Open button reads on the tint its holder gives it.
        val suggested = EventListAdapter(object : EventItemCallbacks { override fun onEventClicked(event: EventItem) {} }).onCreateViewHolder(parent(), 3)
        suggested.bind(EventItem("e3", "KFG 2020", null, start, start.plusDays(2), EventGroupType.SUGGESTED, EventType.VIRTUAL), coloring)
        val openButton = suggested.itemView.findViewById<TextView>(R.id.arrowButton)!!
        check("suggested card: Open contrast ${ColorUtils.calculateContrast(openButton.currentTextColor, openButton.backgroundTintList!!.defaultColor)}",
            ColorUtils.calculateContrast(openButton.currentTextColor, openButton.backgroundTintList!!.defaultColor) >= 3.0)

        // Community page: a banner without a title or a description shows neither, and no "null" in their place.
        val banner = BannerViewHolder.create(parent())
        banner.bind(Summary("c1", null, null, null), coloring)
        activity.layOut(banner.itemView)
        check("community banner without title or description: ${banner.itemView.shownTexts()}, blank ${banner.itemView.blankRows()}",
            "null" !in banner.itemView.shownTexts() && banner.itemView.blankRows().isEmpty())

        // Filter sheets: a panel's title stands above its values.
        val filterPanels = FilterRecyclerAdapter().apply { setItems(listOf(FlatFilter("type", FilterType.TAGS, "Attendee type", true, listOf(Checkable("v", "Visitor", filterValueId = "v"))))) }
        val panel = filterPanels.onCreateViewHolder(parent(), 0).also { filterPanels.onBindViewHolder(it, 0) }.itemView
        activity.layOut(panel)
        val panelTitle = panel.findViewById<View>(R.id.panel_title)!!.rectIn(panel)
        val values = panel.findViewById<View>(R.id.content_list)!!.rectIn(panel)
        check("filter panel: title $panelTitle, values $values", panelTitle.height() > 0 && values.height() > 0 && panelTitle.bottom <= values.top)
        val tag = panel.all().filterIsInstance<CheckableTag>().first()
        check("filter tag: label inset ${tag.paddingStart},${tag.paddingTop},${tag.paddingEnd} px in its pill",
            minOf(tag.paddingStart, tag.paddingEnd) >= 8 * dp && tag.paddingTop > 0)

        // Live stage: the playlist panel covers what lies under it, and shows its expand icon.
        val playlist = PlaylistBottomSheetBinding.inflate(activity.layoutInflater, parent(), false)
        activity.layOut(playlist.root)
        check("playlist panel: background ${playlist.root.background}, icon ${playlist.expandIcon.width}x${playlist.expandIcon.height}",
            (playlist.root.background as? ColorDrawable)?.alpha == 255 && playlist.expandIcon.width > 0 && playlist.expandIcon.height > 0)

        // Contact's page: its rating bar shows the scale of the rating editor, within the page.
        val profile = PersonProfileBinding.inflate(activity.layoutInflater, parent(), false)
        activity.layOut(profile.root)
        val scale = RatingEdit("", 0f, isFocused = false).max
        check("contact's rating: ${profile.ratingBar.numStars} stars over ${profile.ratingBar.width} of ${profile.root.width} px, scale $scale",
            profile.ratingBar.numStars == scale && profile.ratingBar.width < profile.root.width)

        // Company form and the profile editor's contact fields: each field says what goes in it.
        for (form in listOf(FragmentEditCompanyBinding.inflate(activity.layoutInflater, parent(), false).root,
                FragmentEditContactBinding.inflate(activity.layoutInflater, parent(), false).root)) {
            val fields = form.all().filterIsInstance<EditText>()
            check("form fields' hints: ${fields.map { it.hint }}", fields.isNotEmpty() && fields.all { !it.hint.isNullOrBlank() })
        }

        // Dark theme: with the night mode that Settings sets, a screen of the app's theme is dark with light text.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        try {
            val night = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val background = night.windowBackground()
            val text = TextView(night).currentTextColor
            check("dark theme: background ${Integer.toHexString(background)}, text ${Integer.toHexString(text)}",
                ColorUtils.calculateLuminance(background) < 0.2 && ColorUtils.calculateLuminance(text) > 0.5 &&
                    ColorUtils.calculateLuminance(night.getColor(R.color.background)) < 0.2)
            check("dark settings: section title contrast ${ColorUtils.calculateContrast(night.getColor(R.color.gray_dark), background)}",
                ColorUtils.calculateContrast(night.getColor(R.color.gray_dark), background) >= 4.5)
            check("dark settings: 'Manage preferences' contrast ${ColorUtils.calculateContrast(night.getColor(R.color.blue_gray), background)}",
                ColorUtils.calculateContrast(night.getColor(R.color.blue_gray), background) >= 4.5)
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun barsTilesAndOnboardingCardsReadAndFitAPhone() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = screen.get()
            val dp = activity.resources.displayMetrics.density
            val coloring = activity.getDefaultColoring()
            fun View.colourAt(x: Int, y: Int): Int = drawn().getPixel(x, y)

            // Screens' bars (Communities, a community, an event): the title in the coloring's text colour and the menu icons
            // in its primary colour read on the bar, as on the Scan and My visit bars.
            val bar = activity.layOut(AppBarLayoutBinding.inflate(activity.layoutInflater, FrameLayout(activity), false).root)
            val barColour = bar.colourAt(bar.width / 2, bar.height / 2)
            check("bar ${Integer.toHexString(barColour)}: title contrast ${ColorUtils.calculateContrast(coloring.textColor, barColour)}, icons ${ColorUtils.calculateContrast(coloring.primaryColor, barColour)}",
                ColorUtils.calculateContrast(coloring.textColor, barColour) >= 4.5 && ColorUtils.calculateContrast(coloring.primaryColor, barColour) >= 3.0)

            // Event hub: a tile's label reads on the tile's own colour (the seed's "Floor plan").
            val tile = EventButtonViewHolder.create(FrameLayout(activity), object : ContentButtonClickCallback { override fun onEventButtonClicked(viewId: String) {} })
            tile.bind(EventView("v4", "Floor plan", Color.parseColor("#884400"), null, null), coloring)
            val label = activity.layOut(tile.itemView).findViewById<TextView>(R.id.nameText)!!
            check("hub tile: label contrast ${ColorUtils.calculateContrast(label.currentTextColor, Color.parseColor("#884400"))}",
                ColorUtils.calculateContrast(label.currentTextColor, Color.parseColor("#884400")) >= 4.5)

            // Onboarding, "Your profile": in the page that the pager leaves on README's phone, with the bar expanded, the end of
            // the list's padding lies above the Continue button, so a form taller than the room scrolls its last field into view.
            val step = CoordinatorToolbarBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
            step.actionButton.setLabelText("Continue")
            step.actionButton.visibility = View.VISIBLE
            activity.layOut(step.root, (288 * dp).toInt(), (438 * dp).toInt())
            check("onboarding: list's end ${step.listView.bottom - step.listView.paddingBottom} px, Continue's top ${step.actionButton.top} px",
                step.listView.bottom - step.listView.paddingBottom <= step.actionButton.top)

            // Dark theme: an onboarding step's card is dark under its light text.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            try {
                val night = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                val card = RoundedCardView(night).cardBackgroundColor.defaultColor
                check("dark onboarding card ${Integer.toHexString(card)}: text contrast ${ColorUtils.calculateContrast(TextView(night).currentTextColor, card)}",
                    ColorUtils.calculateContrast(TextView(night).currentTextColor, card) >= 4.5)
            } finally {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            assertEquals(emptyList<String>(), failed)
        } finally {
            // Closed, so that no other test's night mode recreates it.
            screen.destroy()
        }
    }

    /**
     * People and company screens, bound by their holders where one fills them: a row of them that shows
     * reads something, and each view keeps its place at a phone's width.
     */
    @Test
    fun peopleAndCompanyScreensShowTheirTextsInPlace() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = screen.get()
            val dp = activity.resources.displayMetrics.density
            val coloring = activity.getDefaultColoring()
            fun parent() = FrameLayout(activity)

            // Notes editor: the rating bar draws the holder's 5 stars, not as many as the screen's width holds.
            val rating = app.ui.binding.ItemEditRatingBinding.inflate(activity.layoutInflater, parent(), false)
            com.dravono.apps.android.ui.edit.RatingViewHolder(rating, com.dravono.apps.android.ui.edit.GenericEditAdapter())
                .bind(RatingEdit("Rating", 3f, 1f, isFocused = false), coloring)
            activity.layOut(rating.root)
            check("notes editor: ${rating.ratingView.numStars} stars over ${rating.ratingView.width} of ${rating.root.width} px",
                rating.ratingView.numStars == 5 && rating.ratingView.width < rating.root.width)

            // Company form: with its logo shown, the industry and size choices stay on the page and offer the seed's values.
            val form = FragmentEditCompanyBinding.inflate(activity.layoutInflater, parent(), false)
            form.image.setImageBitmap(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888))
            activity.layOut(form.root)
            fun choices(spinner: android.widget.Spinner) = (0 until (spinner.adapter?.count ?: 0)).map { spinner.adapter.getItem(it).toString() }
            val size = com.dravono.apps.feature.people.company.EmployeeRangeParser.parse("50-200")
            check("company form: industry ${form.industry.height} px ${choices(form.industry)}, size ${form.companySize.height} px ${choices(form.companySize)}",
                form.industry.height >= 16 * dp && form.companySize.height >= 16 * dp && "Manufacturing" in choices(form.industry) &&
                    choices(form.companySize).any { com.dravono.apps.feature.people.company.EmployeeRangeParser.parse(it) == size })

            // Own profile: the social media and contact sections, empty, say what their Add buttons add; without a company, the
            // company section is its header over "Add a company", and nothing else.
            val details = com.dravono.apps.feature.people.recycler.DetailSectionViewHolder(
                app.binding.people.DetailSectionBinding.inflate(activity.layoutInflater, parent(), false),
                callbacks(com.dravono.apps.feature.people.recycler.DetailSectionViewHolder.Callbacks::class.java))
            details.bind(com.dravono.apps.feature.people.person.DetailsSection(emptyList(), emptyList(), isEditMode = true), coloring)
            activity.layOut(details.itemView)
            check("own profile's details: ${details.itemView.shownTexts()}, blank rows ${details.itemView.blankRows()}",
                details.itemView.shownTexts().size == 6 && details.itemView.blankRows().isEmpty())
            val company = com.dravono.apps.feature.people.recycler.CompanySectionViewHolder(
                app.binding.people.PersonDetailBinding.inflate(activity.layoutInflater, parent(), false),
                callbacks(com.dravono.apps.feature.people.recycler.CompanySectionViewHolder.Callbacks::class.java))
            company.bind(com.dravono.apps.feature.people.person.CompanySection.NoCompany, coloring)
            activity.layOut(company.itemView)
            val companyTexts = company.itemView.all().filter { it.isShown && it.height > 0 }.sortedBy { it.rectIn(company.itemView).top }
                .map { (it as? TextView)?.text?.toString() ?: it.javaClass.simpleName }.filter { it != "ConstraintLayout" }
            check("own profile without a company: $companyTexts", companyTexts == listOf(activity.getString(R.string.common_my_company), activity.getString(R.string.addCompany)))

            // Contact card: the rating bar is labelled and no empty row stands around it.
            val card = PersonProfileBinding.inflate(activity.layoutInflater, parent(), false)
            com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder(card,
                callbacks(com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder.Callbacks::class.java))
                .bind(com.dravono.apps.feature.people.person.ContactInfoSection(null, null, null, null, 3f, "https://core.example/vcard", null), coloring)
            activity.layOut(card.root)
            check("contact card: rating label '${card.ratingLabel.text}', blank rows ${card.root.blankRows()}",
                card.ratingLabel.text.isNotBlank() && card.root.blankRows().isEmpty())

            // My company (join a company): the search field and the line under it say what to do.
            val join = com.dravono.apps.feature.people.databinding.FragmentJoinCompanyBinding.inflate(activity.layoutInflater, parent(), false)
            check("join a company: hint '${join.search.hint}', explanation '${join.explanation.text}'",
                !join.search.hint.isNullOrBlank() && join.explanation.text.isNotBlank())

            // Company tags: a tag's outline, tinted with its label's colour as the tag holder tints it, stays an outline that
            // the label reads inside.
            val outline = activity.getDrawable(R.drawable.tag_background_)!!.mutate().apply { setTint(coloring.textColor); setBounds(0, 0, 100, 40) }
            val drawn = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888).also { outline.draw(android.graphics.Canvas(it)) }
            check("tag: inside its outline ${Integer.toHexString(drawn.getPixel(50, 20))}", android.graphics.Color.alpha(drawn.getPixel(50, 20)) == 0)

            // Add participants: a search hit is one row, its picture, name and ticked checkbox side by side.
            val hit = app.briledor.ui.ItemCheckBinding.inflate(activity.layoutInflater, parent(), false)
            hit.title.text = "Chiara Rossi"
            hit.subtitle.text = "Lumen Labs"
            hit.checkBox.isChecked = true
            activity.layOut(hit.root)
            val face = hit.image.rectIn(hit.root)
            val name = hit.title.rectIn(hit.root)
            val box = hit.checkBox.rectIn(hit.root)
            check("participant row: ${hit.root.height} px high, picture $face, name $name, checkbox $box",
                hit.root.height <= 72 * dp && face.width() > 0 && face.right <= name.left && name.right <= box.left && box.height() >= 32 * dp)

            assertEquals(emptyList<String>(), failed)
        } finally {
            // AppCompat keeps its activities: closed, so that no other test's night mode recreates it.
            screen.destroy()
        }
    }

    /** Every test here starts the app, whose start sets up WorkManager, which takes one set-up a process: released, the next test's app sets up its own. */
    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aSessionsDetailsTagsAndScanHintsReadOnAPhone() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val dp = activity.resources.displayMetrics.density
        val phoneWidth = (360 * dp).toInt()
        val phoneHeight = (640 * dp).toInt()
        val coloring = activity.getDefaultColoring()
        val page = activity.windowBackground()

        // Live stage: with a long playlist, capped under the player as the fragment caps it, the sheet at rest shows
        // its title row and leaves the rest of the screen to the session's details.
        val stage = FragmentProgramPlaylistBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
        stage.bottomSheet.playlist.minimumHeight = phoneHeight
        stage.bottomSheet.root.maxHeight = phoneHeight - phoneWidth * 9 / 16 - (8 * dp).toInt()
        activity.layOut(stage.root)
        val atRest = stage.root.height - stage.bottomSheet.root.top
        check("live stage: sheet shows $atRest px at rest, title row ${stage.bottomSheet.title.height} px",
            atRest >= stage.bottomSheet.title.height && atRest <= stage.bottomSheet.title.height + 8 * dp)

        // Past session: beside its bookmark, the discussion button shows its image at a size to tap and opens the
        // discussion; its tags are outlined pills whose label reads on the page.
        var opened = 0
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SummarySectionViewHolder.Callbacks::class.java)) { _, m, _ ->
            if (m.name == "onLiveDiscussionClicked") opened++; null } as SummarySectionViewHolder.Callbacks
        val summary = SummarySectionViewHolder.create(FrameLayout(activity), callbacks)
        val start = ZonedDateTime.now().minusDays(30)
        val bookmark = SessionAction.BookmarkAction(checked = false, changeAllowed = true, labelType = SessionButtonType.AddToSchedule)
        val buttons = SessionButtons(bookmark, SessionAction.DiscussionAction(Discussion("ch22", "Lighting workshop", null, 3)), null)
        summary.bind(SummarySection("Lighting workshop", null, buttons, true, SeatsInfo.Unlimited, start, start.plusMinutes(90),
            "Workshop", PlaceInfo.Hidden, listOf(TextTag("Workshop", Color.parseColor("#D81E5B"))), showTimeText = true), coloring)
        activity.layOut(summary.itemView)
        summary.onUnbind()
        val discussion = summary.itemView.findViewById<ImageView>(R.id.discussionButton)!!
        discussion.performClick()
        check("past session: discussion button ${discussion.width}x${discussion.height} ${discussion.drawable}, opened $opened",
            discussion.isShown && discussion.width >= 32 * dp && discussion.height >= 32 * dp && discussion.drawable != null && opened == 1)
        val tag = summary.itemView.findViewById<TextView>(R.id.tagLabel)!!
        val pill = Bitmap.createBitmap(tag.width, tag.height, Bitmap.Config.ARGB_8888)
        tag.background.setBounds(0, 0, tag.width, tag.height)
        Canvas(pill).also { it.drawColor(page) }.also { tag.background.draw(it) }
        val inside = pill.getPixel(tag.width / 2, tag.height / 2)
        check("tag pill: label ${Integer.toHexString(tag.currentTextColor)} on ${Integer.toHexString(inside)}",
            ColorUtils.calculateContrast(tag.currentTextColor, inside) >= 3.0)

        // Scan hints: coloured as the scan pages colour them, the hint's title stands out from what lies behind it by the
        // contrast that the app's coloring asks of its colours (AppColoringManager.adjustColorForTheme).
        val hint = ScanHintBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
        hint.container.setBackgroundColor(coloring.secondaryColor)
        hint.title.setTextColor(coloring.secondaryColor)
        val behind = generateSequence(hint.title.parent as View) { it.parent as? View }.first { it.background != null }.background as ColorDrawable
        check("scan hint: title ${Integer.toHexString(hint.title.currentTextColor)} on ${Integer.toHexString(behind.color)}",
            ColorUtils.calculateContrast(hint.title.currentTextColor, ColorUtils.compositeColors(behind.color, page)) >= 1.7)

        // Closed, so that no other test's night mode recreates it.
        screen.destroy()
        assertEquals(emptyList<String>(), failed)
    }

    /**
     * Chat rooms and calls: the composer's send and attach buttons show different art beside a field with a
     * hint; the room's overlay stays half-dark once faded in; a chat row's long last message ends before its unread
     * badge; a call tile's initials stand on the picture, overlapping nothing else, with its name readable on the call's
     * blue.
     */
    @Test
    fun chatRoomsAndCallTilesShowTheirPartsInPlace() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = screen.get()
            fun parent() = FrameLayout(activity)

            val composer = com.dravono.apps.feature.chat.databinding.FragmentChannelBinding.inflate(activity.layoutInflater, parent(), false)
            val attach = composer.attachButton.drawable
            val send = composer.sendButton.drawable
            check("composer: attach $attach, send $send, hint '${composer.textMessage.hint}'",
                attach != null && send != null && attach.constantState != send.constantState && !composer.textMessage.hint.isNullOrBlank())

            val room = com.dravono.apps.feature.chat.databinding.FragmentChatRoomBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(room.root)
            room.overlay.fadeIn(100L)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val dark = room.overlay.alpha * Color.alpha((room.overlay.background as ColorDrawable).color) / 255f
            check("reaction sheet's overlay: ${room.overlay.isShown}, darkness $dark", room.overlay.isShown && dark in 0.3f..0.7f)

            val row = com.dravono.apps.feature.chat.list.adapter.ChatViewHolder.create(parent(),
                callbacks(com.dravono.apps.feature.chat.list.adapter.ChatViewHolder.Callbacks::class.java))
            row.bind(com.dravono.apps.feature.chat.list.Chat("ch25", "cu32", "Bruno Keller", "Are you coming to booth A12 at three? The drills are on the stand.",
                ZonedDateTime.now(), 2, false, emptyList(), null, 2, false, null), activity.getDefaultColoring())
            activity.layOut(row.itemView)
            val subtitle = row.itemView.findViewById<View>(R.id.subtitle)!!.rectIn(row.itemView)
            val badge = row.itemView.findViewById<View>(R.id.badge)!!.rectIn(row.itemView)
            check("chat row: subtitle $subtitle, badge $badge", badge.width() > 0 && subtitle.right <= badge.left)

            val tile = chat.binding.CardWrapperBinding.inflate(activity.layoutInflater, parent(), false)
            tile.card.image.setImageBitmap(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888))
            tile.card.title.text = "You"
            tile.card.subtitle.text = "AM"
            activity.layOut(tile.root)
            val picture = tile.card.image.rectIn(tile.root)
            val initials = tile.card.subtitle.rectIn(tile.root)
            val under = tile.root.all().filter { it.isShown && it.width > 0 && it.height > 0 && it !is ViewGroup && it != tile.card.image && it != tile.card.subtitle }
                .filter { Rect.intersects(it.rectIn(tile.root), initials) }
            val blue = com.google.android.material.color.MaterialColors.getColor(activity, R.attr.colorToolbarPrimary, Color.BLACK)
            check("call tile: picture $picture, initials $initials over $under, name contrast ${ColorUtils.calculateContrast(tile.card.title.currentTextColor, blue)}",
                picture.contains(initials) && under.isEmpty() && ColorUtils.calculateContrast(tile.card.title.currentTextColor, blue) >= 4.5)

            assertEquals(emptyList<String>(), failed)
        } finally {
            // Closed, so that no other test's night mode recreates it.
            screen.destroy()
        }
    }

    /**
     * Add participants, a contact's card and the notes editor: a search without a hit says so and the list
     * fills the room above Next; a card with the meeting's context has no blank row; each editor label stands above its field;
     * the initial of a person or company without a picture stands on the avatar's place.
     */
    @Test
    fun addParticipantsTheContactCardAndTheNotesEditorShowTheirTextsInPlace() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = screen.get()
            val coloring = activity.getDefaultColoring()
            fun parent() = FrameLayout(activity)

            // Add participants: as render sets them, a search without a hit shows its text; with hits, the list reaches Next.
            val picker = databinding.FragmentInvitablePeoplePickerBinding.inflate(activity.layoutInflater, parent(), false)
            listOf(picker.progressBar, picker.noSlotsAvailableText, picker.retrySlotCheckButton).forEach { it.visibility = View.INVISIBLE }
            picker.peopleToInviteRecyclerView.visibility = View.GONE
            activity.layOut(picker.root)
            check("no hit: ${picker.emptyResultsView.width} px wide, ${picker.emptyResultsView.shownTexts()}", picker.emptyResultsView.shownTexts().isNotEmpty())
            picker.emptyResultsView.visibility = View.GONE
            picker.peopleToInviteRecyclerView.visibility = View.VISIBLE
            activity.layOut(picker.root)
            val list = picker.peopleToInviteRecyclerView.rectIn(picker.root)
            check("participants: list $list, Next ${picker.nextButton.rectIn(picker.root)} of ${picker.root.height} px",
                list.bottom == picker.nextButton.rectIn(picker.root).top && picker.root.height - list.bottom < 2 * picker.nextButton.height)

            // Contact card met at an event: the context's header reads, so no row is blank.
            val card = PersonProfileBinding.inflate(activity.layoutInflater, parent(), false)
            com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder(card,
                callbacks(com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder.Callbacks::class.java))
                .bind(com.dravono.apps.feature.people.person.ContactInfoSection(null, null, com.dravono.apps.feature.people.person.EventTarget.Event("e1", "KFG 2026"),
                    ZonedDateTime.now(), 3f, "https://core.example/vcard", null), coloring)
            activity.layOut(card.root)
            check("contact card with context: blank rows ${card.root.blankRows()}", card.root.blankRows().isEmpty())

            // Notes editor: the label of the rating, the tags and the note stands above its field.
            val rating = app.ui.binding.ItemEditRatingBinding.inflate(activity.layoutInflater, parent(), false)
            val tags = app.ui.binding.ItemEditTagsBinding.inflate(activity.layoutInflater, parent(), false)
            val note = app.ui.binding.ItemEditTextBinding.inflate(activity.layoutInflater, parent(), false)
            for ((label, field) in listOf(rating.title to rating.ratingView, tags.title to tags.tagsEdit, note.title to note.editText)) {
                label.text = "Label"
                activity.layOut(label.parent as View)
                check("notes editor: label at ${label.top} px, its field at ${field.top} px", label.top < field.top)
            }

            fun initialOnAvatar(what: String, root: View, initial: TextView, avatar: View, name: TextView) {
                activity.layOut(root)
                val letter = initial.rectIn(root)
                val place = avatar.rectIn(root)
                val under = root.all().filter { it.isShown && it is TextView && it.text.toString() == initial.text.toString() && it.rectIn(root).top >= name.rectIn(root).bottom }
                check("$what: initial '${initial.text}' $letter shown ${initial.isShown}, avatar $place, lines under the name ${under.size}",
                    initial.isShown && !letter.isEmpty && place.contains(letter) && under.isEmpty())
            }

            // People and companies without a picture: the initial stands on the avatar's place, not on a line under the name.
            // A person's card (Elena Weber's page, a contact's card).
            val personCard = com.dravono.apps.feature.people.recycler.GeneralCardViewHolder.create(parent(),
                callbacks(com.dravono.apps.feature.people.recycler.GeneralCardViewHolder.HolderCallbacks::class.java))
            personCard.bind(com.dravono.apps.feature.people.person.GeneralSection("Elena", "Weber", "Buyer", "Visitor", "Hallmark Retail",
                null, null, null, messageVisible = true, connectVisible = false), coloring)
            initialOnAvatar("person's card", personCard.itemView, personCard.binding.titleText_, personCard.binding.avatar_, personCard.binding.nameText_)

            // One's own profile: a company without a logo.
            val details = app.binding.people.PersonDetailBinding.inflate(activity.layoutInflater, parent(), false)
            com.dravono.apps.feature.people.recycler.CompanySectionViewHolder(details,
                callbacks(com.dravono.apps.feature.people.recycler.CompanySectionViewHolder.Callbacks::class.java))
                .bind(com.dravono.apps.feature.people.person.CompanySection.ExistingCompany(com.dravono.apps.feature.people.person.PersonCompanyData(
                    "c1", "Moreau Sourcing", null, null, null, null, null, null, isAdmin = true), editable = true), coloring)
            initialOnAvatar("own company", details.root, details.titleView, details.avatarView, details.nameView)

            assertEquals(emptyList<String>(), failed)
        } finally {
            // Closed, so that no other test's night mode recreates it.
            screen.destroy()
        }
    }

    /**
     * The bars that other layouts than app_bar_layout.xml hold: a session's, a person's, an exhibitor's and a
     * product's page (fab_pager_.xml), the screens of a fragment host (Book a meeting, Choose a place) and a chat room.
     * The arrow in the theme's control colour and the exhibitor's bookmark in the theme's toolbarIconColor read on the bar
     * in light and in dark; the title in the coloring's text colour and the menu icons in its primary colour in light, as
     * in the first bar test (for dark, the app resolves the coloring from the user's setting).
     */
    @Test
    fun pageHostAndChatRoomBarsReadInLightAndDark() {
        inLightAndDark { activity, night ->
            val coloring = activity.getDefaultColoring()
            val arrow = activity.theme.obtainStyledAttributes(intArrayOf(R.attr.colorControlNormal)).run { getColor(0, 0).also { recycle() } }
            val bookmark = AppUtils.getThemeColor(activity, R.attr.toolbarIconColor)
            val page = FabPagerToolbarBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
            val host = FragmentHostBinding.inflate(activity.layoutInflater)
            val room = FragmentChatRoomBinding.inflate(activity.layoutInflater)
            for ((name, bar) in listOf("page" to page.appBar.root, "host" to host.includeTbToolbar.root, "chat room" to room.appBar)) {
                activity.layOut(generateSequence(bar as View) { it.parent as? View }.last())
                val colour = bar.drawn().getPixel(bar.width / 2, bar.height / 2)
                val shown = mapOf("arrow" to ColorUtils.compositeColors(arrow, colour), "bookmark" to bookmark) +
                    if (night == AppCompatDelegate.MODE_NIGHT_NO) mapOf("title" to coloring.textColor, "icons" to coloring.primaryColor) else emptyMap()
                val contrasts = shown.mapValues { ColorUtils.calculateContrast(it.value, colour) }
                check("night mode $night, $name bar ${Integer.toHexString(colour)}: contrasts $contrasts",
                    contrasts.all { it.value >= if (it.key == "title") 4.5 else 3.0 })
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /**
     * A contact's card, an attendee's card and a poll's options, in light and Dark: "Where you met" stands right
     * above the meeting's context; the initial of an attendee without a photo stands on the photo's place, not on a line
     * under the job; a poll's options read on their cards, checked and unchecked told apart.
     */
    @Test
    fun contactContextAttendeeInitialAndPollOptionsReadInPlace() {
        inLightAndDark { activity, night ->
            val dp = activity.resources.displayMetrics.density
            val coloring = activity.getDefaultColoring()
            fun parent() = FrameLayout(activity)

            // Contact card met at KFG 2026 (Anna Zeller): the context's header stands right above "Met on … at KFG 2026".
            val card = PersonProfileBinding.inflate(activity.layoutInflater, parent(), false)
            com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder(card,
                callbacks(com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder.Callbacks::class.java))
                .bind(com.dravono.apps.feature.people.person.ContactInfoSection(null, null, com.dravono.apps.feature.people.person.EventTarget.Event("e1", "KFG 2026"),
                    ZonedDateTime.now(), 3f, "https://core.example/vcard", null), coloring)
            activity.layOut(card.root)
            val header = card.statusText.rectIn(card.root)
            val context = card.descriptionView.rectIn(card.root)
            check("night mode $night, contact card: '${card.statusText.text}' $header, context $context",
                card.statusText.isShown && header.height() > 0 && header.bottom in context.top - (8 * dp).toInt()..context.top)

            // Attendees list (Elena Weber, no photo): the initial stands on the photo, and no line follows the job.
            val attendee = com.dravono.apps.core.ui.widget.user.GridUserInfoView(activity)
            attendee.userDataRenderer.bindFields("Elena Weber", null, "Hallmark Retail", "Buyer", false)
            activity.layOut(attendee, (128 * dp).toInt())
            val initial = attendee.binding.status.rectIn(attendee)
            val photo = attendee.binding.photo.rectIn(attendee)
            val under = attendee.all().filter { it.isShown && it is TextView && it.text.isNotBlank() && it.rectIn(attendee).top >= attendee.binding.label.rectIn(attendee).bottom }
            check("night mode $night, attendee card: initial '${attendee.binding.status.text}' $initial, photo $photo, lines under the job ${under.size}",
                attendee.binding.status.isShown && !initial.isEmpty && photo.contains(initial) && under.isEmpty())

            // A session's discussion, Polls ("Colour poll"): each option's text reads on its card, checked and unchecked.
            val now = ZonedDateTime.now()
            val options = app.chat.choice.RadioGroupHolder.create(parent()) {}
            options.bind(poll.form.SingleSelectForm(poll.form.FormInfo("fm2", now, now, now.plusDays(1), false, true, "Colour poll", 0),
                listOf(poll.form.Checkable("warm", "fd2", "Warm white", false, true), poll.form.Checkable("cool", "fd2", "Cool white", false, true))), coloring)
            activity.layOut(options.itemView)
            val option = options.itemView.all().filterIsInstance<android.widget.RadioButton>().first()
            val unchecked = option.backgroundTintList!!.defaultColor
            val checked = option.backgroundTintList!!.getColorForState(intArrayOf(android.R.attr.state_checked), unchecked)
            check("night mode $night, poll option: text ${Integer.toHexString(option.currentTextColor)} on ${Integer.toHexString(unchecked)} unchecked, ${Integer.toHexString(checked)} checked",
                ColorUtils.calculateContrast(option.currentTextColor, unchecked) >= 4.5 && ColorUtils.calculateContrast(option.currentTextColor, checked) >= 4.5 && checked != unchecked)
        }
        assertEquals(emptyList<String>(), failed)
    }

    /**
     * Programme and My visit rows, and the questions composer: on README's phone (320x470 dp), a session's row
     * without a banner takes well under half the screen, each icon stands beside the text it marks and the attend
     * button beside the title; the questions composer's field has a hint and its send button shows an image.
     */
    @Test
    fun programmeRowsAndTheQuestionsComposerShowTheirPartsInPlace() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = screen.get()
            val dp = activity.resources.displayMetrics.density
            fun parent() = FrameLayout(activity)
            fun beside(root: View, icon: View, text: View): Boolean {
                val a = icon.rectIn(root)
                val b = text.rectIn(root)
                return icon.isShown && text.isShown && a.right <= b.left && a.top < b.bottom && b.top < a.bottom
            }

            // A session tomorrow with seats, a tag, place, type and speaker, and an exhibitor without a logo, as the
            // programme (time only) and My visit (date and time) bind it.
            val start = ZonedDateTime.now().plusDays(1)
            val session = app.model.list.Program("s5", "e1", "Tool safety workshop", start, start.plusHours(1), false,
                listOf(TextTag("Workshop", Color.parseColor("#884400"))),
                listOf(app.ui.inforow.SimpleInfoRow(R.drawable.ic_place, "Room 2"), app.ui.inforow.SimpleInfoRow(R.drawable.ic_type, "Workshop"),
                    app.ui.inforow.SimpleInfoRow(R.drawable.ic_speakers, "Bruno Keller · Acme Tools")),
                listOf(exhibitor2.Exhibitor("x1", "Acme Tools", null, "A12", null, null, null,
                    app.event2.BookmarkScope.Event("e1", com.dravono.apps.core.data.model.BookmarkState.Available.Set(false)))),
                null, canBookmark = true, groupBy = null, format = com.dravono.apps.core.ui.adapter.program.ProgramFormat.PHYSICAL,
                seatsInfo = SeatsInfo.WithLimit(20, 20), isSessionStillAvailable = true)
            val callbacks = callbacks(com.dravono.apps.core.ui.adapter.program.ProgramViewHolder.HolderCallbacks::class.java)
            for ((name, day) in listOf("programme" to app.presentation.mapping.AggregationDateValue("d1", start), "my visit" to null)) {
                val holder = com.dravono.apps.core.ui.adapter.program.ProgramViewHolder.create(parent(), callbacks)
                holder.bind(session.copy(viewLevelAggregation = day), activity.getDefaultColoring())
                val row = activity.layOut(holder.itemView, (320 * dp).toInt(), (470 * dp).toInt())
                check("$name row: ${row.height} px high of ${(470 * dp).toInt()}", row.height < 0.45 * 470 * dp)
                val icons = listOf(R.id.timeIconImage to R.id.timeText, R.id.limitIconImage to R.id.limitText)
                    .map { (icon, text) -> row.findViewById<View>(icon)!! to row.findViewById<View>(text)!! } +
                    row.all().filter { it.id == R.id.rounded_view }.map { it to (it.parent as View).findViewById<View>(R.id.title_center)!! }
                check("$name row: icons beside their texts ${icons.map { beside(row, it.first, it.second) }}",
                    icons.size == 5 && icons.all { beside(row, it.first, it.second) })
                check("$name row: attend button beside the title", beside(row, row.findViewById<View>(R.id.titleText)!!, row.findViewById<View>(R.id.attendButton)!!))
            }

            // Live session, Questions: the field says what goes in it and the send button shows an image.
            val questions = FragmentQuestionsBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(questions.root)
            check("questions composer: hint '${questions.textMessage.hint}', send ${questions.sendButton.drawable}",
                !questions.textMessage.hint.isNullOrBlank() && questions.sendButton.drawable != null)

            assertEquals(emptyList<String>(), failed)
        } finally {
            // Closed, so that no other test's night mode recreates it.
            screen.destroy()
        }
    }

    /**
     * Image buttons that showed no art, in light and Dark: the call screen's five controls show five different
     * pictures, its More and end buttons' art standing out from the button, and "Calling…" reads on the call's blue; the
     * event hub's scan button (tinted as the hub tints it), My visit's export dialog's close button, the profile editor's
     * add-a-picture button, a meeting participant's More button and the meeting feedback row's close button show art that
     * stands out from the button under it.
     */
    @Test
    fun imageButtonsShowArtThatTellsThemApart() {
        inLightAndDark { activity, night ->
            val page = activity.windowBackground()
            fun parent() = FrameLayout(activity)
            /** How far the button's art stands out from what the button draws without it, at the art's most visible pixel. */
            fun ImageView.artContrast(): Double {
                val with = drawn()
                val art = drawable
                setImageDrawable(null)
                val without = drawn()
                setImageDrawable(art)
                return (0 until width * height).maxOfOrNull { i ->
                    val under = ColorUtils.compositeColors(without.getPixel(i % width, i / width), page)
                    ColorUtils.calculateContrast(ColorUtils.compositeColors(with.getPixel(i % width, i / width), page), under)
                } ?: 1.0
            }

            val call = com.dravono.apps.feature.chat.databinding.ActivityVonageVideoBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(call.root)
            val controls = mapOf("flip" to call.flipCameraButton, "camera" to call.cameraButton, "mute" to call.muteButton,
                "more" to call.moreButton, "end" to call.endButton).mapValues { it.value.drawn() }
            val alike = controls.keys.flatMap { a -> controls.keys.filter { b -> a < b && controls.getValue(a).sameAs(controls.getValue(b)) }.map { b -> "$a=$b" } }
            check("night mode $night, call controls alike: $alike", alike.isEmpty())
            val calling = com.dravono.apps.feature.chat.databinding.FragmentVideoRoundtableRendererBinding.inflate(activity.layoutInflater, parent(), false).callingGroup
            val blue = com.google.android.material.color.MaterialColors.getColor(activity, R.attr.colorToolbarPrimary, Color.BLACK)
            check("night mode $night, 'Calling…' contrast ${ColorUtils.calculateContrast(calling.currentTextColor, blue)}",
                ColorUtils.calculateContrast(calling.currentTextColor, blue) >= 4.5)

            val hub = com.dravono.apps.feature.community.databinding.FragmentEventBinding.inflate(activity.layoutInflater, parent(), false)
            hub.scanButton.visibility = View.VISIBLE
            hub.scanButton.backgroundTintList = android.content.res.ColorStateList.valueOf(activity.getDefaultColoring().secondaryColor)
            activity.layOut(hub.root)
            val export = com.dravono.apps.feature.briledor.databinding.FragmentExportMyvisitBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(export.root)
            val editor = FragmentEditGeneralInfoBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(editor.root)
            val participant = viewbinding.UserParticipantBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(participant.root)
            val feedback = app.binding.people.PersonRowBinding.inflate(activity.layoutInflater, parent(), false)
            activity.layOut(feedback.root)
            val buttons = mapOf("call's More" to call.moreButton, "call's end" to call.endButton, "hub's scan" to hub.scanButton,
                "export's close" to export.closeButton, "editor's add picture" to editor.addImageButton,
                "participant's More" to participant.moreButton, "feedback row's close" to feedback.closeButton)
            val contrasts = buttons.mapValues { it.value.artContrast() }
            check("night mode $night, art contrasts ${contrasts.mapValues { Math.round(it.value * 10) / 10.0 }}", contrasts.values.all { it >= 3.0 })
        }
        assertEquals(emptyList<String>(), failed)
    }

    /**
     * The bottom bar's tabs and My visit's tabs, which show icons without labels: each tab's icon has a shape of
     * its own, and the tabs not selected read on their bar in a colour apart from the selected one's, in light and in dark.
     */
    @Test
    fun theBottomBarsAndMyVisitsTabsAreToldApart() {
        fun tabsApart(what: String, root: View, tabs: List<View>, selected: Int) {
            val screen = root.drawn()
            // Each tab's icon as drawn in its state: its shape (the pixels it covers) and its colour on the bar behind it.
            val icons = tabs.map { tab ->
                val background = tab.rectIn(root).let { screen.getPixel(it.left + 1, it.top + 1) }
                val icon = tab.all().filterIsInstance<ImageView>().first().drawable
                val picture = Bitmap.createBitmap(icon.bounds.width(), icon.bounds.height(), Bitmap.Config.ARGB_8888)
                icon.draw(Canvas(picture).apply { translate(-icon.bounds.left.toFloat(), -icon.bounds.top.toFloat()) })
                val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
                val colour = pixels.filter { Color.alpha(it) > 0 }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: 0
                Triple(pixels.map { Color.alpha(it) > 0 }, ColorUtils.compositeColors(colour, background), background)
            }
            val alike = icons.indices.flatMap { a -> (a + 1 until icons.size).map { b -> a to b } }
                .filter { (a, b) -> icons[a].first.zip(icons[b].first).count { it.first != it.second } < icons[a].first.size / 20 }
            check("$what: tabs with alike icons $alike", alike.isEmpty())
            val chosen = icons[selected].second
            fun apart(colour: Int) = kotlin.math.abs(Color.red(colour) - Color.red(chosen)) + kotlin.math.abs(Color.green(colour) - Color.green(chosen)) +
                kotlin.math.abs(Color.blue(colour) - Color.blue(chosen))
            val others = icons.filterIndexed { i, _ -> i != selected }
            check("$what: selected ${Integer.toHexString(chosen)}, the others ${others.map { Integer.toHexString(it.second) }} on " +
                "${others.map { Integer.toHexString(it.third) }}, contrasts ${others.map { ColorUtils.calculateContrast(it.second, it.third) }}",
                others.all { ColorUtils.calculateContrast(it.second, it.third) >= 3.0 && apart(it.second) >= 96 })
        }

        for (night in listOf(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES)) {
            AppCompatDelegate.setDefaultNightMode(night)
            val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
            try {
                // The main screen as the launcher opens it for Ada: the bottom bar, Home selected.
                Shell.app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
                val splash = Robolectric.buildActivity(com.dravono.apps.android.ui.splash.SplashActivity::class.java).also { screens += it }.setup().get()
                val main = Robolectric.buildActivity(com.dravono.apps.android.ui.main.MainActivity::class.java,
                    Shell.started(splash, com.dravono.apps.android.ui.main.MainActivity::class.java)).also { screens += it }.setup().get()
                val bar = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)!!
                val items = (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
                tabsApart("night mode $night, bottom bar", main.window.decorView, items.map { main.findViewById<View>(it)!! }, items.indexOf(bar.selectedItemId))

                // My visit with five of the seed's event's tabs, the schedule selected.
                val config = BrileDorConfig(listOf(MyVisitTabType.SCHEDULE, MyVisitTabType.MEETINGS, MyVisitTabType.BRAVANO, MyVisitTabType.PRODUCTS, MyVisitTabType.MY_VIDEOS))
                val visit = Robolectric.buildActivity(com.dravono.apps.feature.briledor.BrileDorActivity::class.java,
                    app.navigation2.IntentNavigator().createBrileDorActivityIntent(main, "e1", "KFG 2026", config, MyVisitTabType.SCHEDULE, 0))
                    .also { screens += it }.setup().get()
                val tabs = visit.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
                tabsApart("night mode $night, My visit", visit.window.decorView, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }, tabs.selectedTabPosition)
            } finally {
                // Closed, so that no other night mode recreates them.
                screens.reversed().forEach { it.destroy() }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /**
     * Rows whose code sets no texts or art, in light and Dark: Bruno's team meetings row reads a label beside its
     * count and its link, a tap on which opens the address; the contact card's delete mode reads delete and cancel; the
     * meeting feedback row asks its question and each answer reads as the meeting screen's; the own profile's edit control
     * shows art that reads on the page and opens the editor; a chat list row holds its avatar, title over description, and
     * time over count side by side.
     */
    @Test
    fun rowsAndCardsReadTheirTextsAndArt() {
        inLightAndDark { activity, night ->
            val coloring = activity.getDefaultColoring()
            fun parent() = FrameLayout(activity)

            var opened: String? = null
            val team = com.dravono.apps.feature.briledor.meet.meeting.TeamMeetingViewHolder.create(parent(),
                object : com.dravono.apps.feature.briledor.meet.meeting.TeamMeetingViewHolder.Callbacks {
                    override fun onTeamMeetingsClicked(teamUrl: String?) { opened = teamUrl } })
            team.bind(com.dravono.apps.feature.briledor.meet.meeting.TeamMeetings("https://core.example/team", 1), coloring)
            val link = activity.layOut(team.itemView).findViewById<TextView>(R.id.link)!!
            link.performClick()
            check("night mode $night, team meetings: ${team.itemView.shownTexts()}, link ${link.width}x${link.height} px, opened $opened",
                team.itemView.shownTexts().size == 2 && link.width > 0 && opened == "https://core.example/team")

            val card = PersonProfileBinding.inflate(activity.layoutInflater, parent(), false)
            com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder(card,
                callbacks(com.dravono.apps.feature.people.recycler.ContactInfoSectionViewHolder.Callbacks::class.java))
                .bind(com.dravono.apps.feature.people.person.ContactInfoSection(null, null, null, null, 3f, "https://core.example/vcard", null), coloring)
            card.messageButton.performClick()
            check("night mode $night, contact delete: '${card.followButton.text}', '${card.inviteButton.text}'",
                card.followButton.text.contains("delete", true) && card.inviteButton.text.contains("cancel", true))

            val feedback = app.binding.people.PersonRowBinding.inflate(activity.layoutInflater, parent(), false)
            val answers = listOf(feedback.titleText to R.string.meetingRateQuestion, feedback.innerBinding.secondaryButton to R.string.feedbackGreat,
                feedback.innerBinding.primaryButton to R.string.feedbackNotGreat, feedback.innerBinding.underlinedButton to R.string.meeting_not_held)
            check("night mode $night, feedback row: ${answers.map { it.first.text }}", answers.all { it.first.text.toString() == activity.getString(it.second) })

            val called = mutableListOf<String>()
            val own = com.dravono.apps.feature.people.recycler.GeneralCardViewHolder.create(parent(),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.dravono.apps.feature.people.recycler.GeneralCardViewHolder.HolderCallbacks::class.java))
                { _, method, _ -> called += method.name; null } as com.dravono.apps.feature.people.recycler.GeneralCardViewHolder.HolderCallbacks)
            own.bind(com.dravono.apps.feature.people.person.GeneralSection("Ada", "Moreau", "Buyer", null, "Northwind", null, null, null,
                messageVisible = false, connectVisible = false, isEditMode = true), coloring)
            val edit = activity.layOut(own.itemView).findViewById<ImageView>(R.id.arrowImage)!!
            edit.performClick()
            val contrast = ColorUtils.calculateContrast(activity.getColor(R.color.rows56_art_edit), activity.windowBackground())
            check("night mode $night, own profile's edit: ${edit.width}x${edit.height} px, art ${edit.drawable}, contrast $contrast, called $called",
                edit.height > 0 && edit.drawable != null && contrast >= 3.0 && called == listOf("onGeneralCardEdit"))

            val chat = app.conversation.ConversationViewHolder.create(parent()) {}
            chat.bind(app.conversation.Conversation("ch1", "cu1", "Acme Tools team", "Bruno: the drills are on the stand.", 3,
                ZonedDateTime.now().minusMinutes(5), emptyList(), true, 2, null, false), coloring)
            val row = activity.layOut(chat.itemView)
            val (avatar, title, text, time, count) = listOf(R.id.photoPlaceholder, R.id.title, R.id.description, R.id.agoTime, R.id.unreadCount)
                .map { row.findViewById<View>(it)!!.rectIn(row) }
            check("night mode $night, chat row: avatar $avatar, title $title, description $text, time $time, count $count",
                avatar.right <= title.left && title.bottom <= text.top && text.left == title.left && title.right <= time.left &&
                    text.right <= count.left && time.bottom <= count.top && text.top < avatar.bottom)
        }
        assertEquals(emptyList<String>(), failed)
    }

    /**
     * In light and Dark: the review of a community profile (PersonMaskFragment), Ada's against kfg2020's as
     * the fragment sets them: on a 320x470 dp phone the old and the new job title and company show with Apply and Discard,
     * each side under its label (old, new), the photos at avatar size, and the headers read. A connected and a pending
     * person's status icons, tinted alike by BasePersonViewHolder, draw shapes of their own; a group of three avatars
     * stands whole in one avatar's place of the event's Chat row, whose title reads whole, and of the main Chat list's row.
     * The meeting page's "The meeting did not take place", bound by MeetingDelegates, is a text button whose label (the
     * primary colour) reads on what is behind it, and its tap answers not-held; each field of the profile editor's Social
     * media page shows its network's name.
     */
    @Test
    fun theReviewStatusIconsAvatarGroupsAndAnswersShowWhatTheCodePutsInThem() {
        inLightAndDark { activity, mode ->
            val dp = activity.resources.displayMetrics.density
            val review = databinding.FragmentPersonMaskBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
            val photo = Bitmap.createBitmap(576, 576, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            with(review) {
                outdatedPhoto.setImageBitmap(photo); updatedPhoto.setImageBitmap(photo)
                jobTitleView.text = "Ada Moreau"; phoneView.text = "Buyer"; companyView.text = "Northwind"; outdatedBiography.text = "null"
                updatedName.text = "Ada Moreau"; updatedPosition.text = "Head of purchasing"; updatedCompany.text = "Northwind Group"
                updatedBiography.text = "Buys tools."
                updatedName.visibility = View.GONE; outdatedBiography.visibility = View.GONE
                statusView.text = "A"; locationView.text = "A"
            }
            val root = activity.layOut(review.root, (320 * dp).toInt(), (470 * dp).toInt())
            fun label(text: Int) = root.all().firstOrNull { it.isShown && it is TextView && it.text.toString() == activity.getString(text) }?.rectIn(root)
            val (old, new) = label(R.string.review_old_label) to label(R.string.review_new_label)
            val olds = listOf(review.phoneView, review.companyView).map { it.rectIn(root) }
            val news = listOf(review.updatedPosition, review.updatedCompany).map { it.rectIn(root) }
            val shown = listOf(review.phoneView, review.companyView, review.updatedPosition, review.updatedCompany, review.followButton, review.messageButton)
                .filter { it.isShown && it.rectIn(root).let { r -> r.height() > 0 && r.bottom <= root.height } }.map { it.text.toString() }
            check("night mode $mode, review: within 470 dp $shown, old label $old over $olds, new label $new over $news, photos " +
                "${review.outdatedPhoto.height}/${review.updatedPhoto.height} px, headers '${review.detailsHeader.text}', '${review.biographyHeader.text}'",
                shown.size == 6 && old != null && new != null && olds.all { old.bottom <= it.top && it.bottom <= new.top } && news.all { new.bottom <= it.top } &&
                    maxOf(review.outdatedPhoto.height, review.updatedPhoto.height) <= 64 * dp && review.detailsHeader.text.isNotBlank() && review.biographyHeader.text.isNotBlank())

            val coloring = activity.getDefaultColoring()
            val phone = (320 * dp).toInt()
            fun icon(status: app.contacts.ConnectionIndicator): Bitmap {
                val holder = object : app.people.card.BasePersonViewHolder<app.contact.list.UserContact>(FrameLayout(activity), {}) {}
                holder.bind(app.contact.list.UserContact("u3", app.contacts.SimplePersonData("Chiara", "Rossi", null, null, null), status), coloring)
                return activity.layOut(holder.itemView, phone).findViewById<View>(R.id.imgAvatar)!!.drawn()
            }
            check("night mode $mode, connected and pending icons alike",
                !icon(app.contacts.ConnectionIndicator.CONNECTED).sameAs(icon(app.contacts.ConnectionIndicator.PENDING)))

            val three = listOf("a", "b", "c").map { "https://core.example/$it.png" }
            /** The shown avatars of [group] that stand outside [place] (a rect in [row]). */
            fun outside(row: View, group: View, place: Rect) = group.all().filter { it is ImageView && it.isShown }
                .map { it.rectIn(row) }.filterNot { place.contains(it) }
            val lounge = app.conversation.ConversationViewHolder.create(FrameLayout(activity)) {}
            lounge.bind(app.conversation.Conversation("ch1", null, "KFG 2026 lounge", "Talk with everyone at the fair.", 3,
                ZonedDateTime.parse("2026-01-01T08:20:00Z"), three, true, 0, null, false), coloring)
            val row = activity.layOut(lounge.itemView, phone)
            val group = row.findViewById<View>(R.id.photo)!!.rectIn(row)
            val place = Rect(group.left, group.top, group.left + (40 * dp).toInt(), group.bottom)
            val title = row.findViewById<TextView>(R.id.title)!!
            val astray = outside(row, row.findViewById(R.id.photo)!!, place)
            check("night mode $mode, event chat row: avatars outside $place: $astray, " +
                "title '${title.text}' ${title.width} px cut ${title.layout.getEllipsisCount(0)}",
                astray.isEmpty() && title.layout.getEllipsisCount(0) == 0)

            val main = chat.binding.ChatItemLayoutBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
            main.participants.setImages(three)
            activity.layOut(main.root, phone)
            val box = main.participants.rectIn(main.root)
            val outOfBox = outside(main.root, main.participants, box)
            check("night mode $mode, chat list row: avatars outside $box: $outOfBox", outOfBox.isEmpty())

            val called = mutableListOf<String>()
            val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.dravono.apps.feature.meetings.adapter.MeetingHeaderCallbacks::class.java))
                { _, method, _ -> called += method.name; null } as com.dravono.apps.feature.meetings.adapter.MeetingHeaderCallbacks
            val delegate = com.dravono.apps.feature.meetings.adapter.MeetingDelegates.createMeetingDelegate(callbacks,
                object : com.dravono.apps.core.ui.base.recycler.ColoringProvider { override val currentColoring = coloring })
            val adapter = com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<com.dravono.apps.feature.meetings.MeetingItem>>(delegate)
                .apply { items = listOf(com.dravono.apps.feature.meetings.HeaderForNotRatedMeeting(true)) }
            val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
            val meeting = activity.layOut(holder.itemView)
            val notHeld = meeting.findViewById<TextView>(R.id.notHeldButton)!!
            val screen = meeting.drawn()
            val spot = notHeld.rectIn(meeting)
            val behind = ColorUtils.compositeColors(screen.getPixel(spot.left + 4, spot.centerY()), activity.windowBackground())
            val contrast = ColorUtils.calculateContrast(notHeld.currentTextColor, behind)
            notHeld.performClick()
            check("night mode $mode, not held: text ${Integer.toHexString(notHeld.currentTextColor)} on ${Integer.toHexString(behind)}, " +
                "contrast $contrast, called $called", notHeld.isShown && contrast >= 2.5 && called == listOf("onNotHeldButtonClicked"))

            val social = com.dravono.apps.feature.people.databinding.FragmentEditSocialMediaBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
            activity.layOut(social.root)
            val fields = with(social) { listOf(dribbble, facebook, flickr, foursquare, github, instagram, linkedInPersonal, pinterest, skype,
                soundcloud, tumblr, twitter, vimeo, youtube) }
            val labels = fields.map { field -> (field.hint ?: generateSequence(field.parent) { it.parent }
                .filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull()?.hint)?.toString() }
            val networks = listOf("Dribbble", "Facebook", "Flickr", "Foursquare", "GitHub", "Instagram", "LinkedIn", "Pinterest", "Skype",
                "SoundCloud", "Tumblr", "Twitter", "Vimeo", "YouTube")
            check("night mode $mode, social media labels $labels", fields.all { it.isShown && it.height > 0 } &&
                labels.zip(networks).all { (label, network) -> label?.contains(network, true) == true })
        }
        assertEquals(emptyList<String>(), failed)
    }
}
