/*
 * Renders one Program row: title, time label, seat limit, banner, attend and bookmark buttons, a
 * live progress display, and nested lists of tags, info rows and bravano. create and createCompact
 * map either the full or the compact layout onto a SessionViewHolderViews; the compact one has no
 * play button, so actionButton is nullable. init builds the date range text formatter and sets up
 * the nested lists once per holder, while bind fills everything for each item. bind also registers
 * the holder as the progress bar's listener, whose onUpdated switches the live badge and progress
 * on or off. Clicks leave through HolderCallbacks.
 */
package com.dravono.apps.core.ui.adapter.program

import com.dravono.apps.core.ui.utils.getViewHolderContext
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import app.presentation.mapping.AggregationDateValue
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ProgramItemBinding
import binding.ProgramItemCompactBinding
import app.di.core.AppColoring
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.widget.TimeProgressBar
import com.varunest.sparkbutton.SparkEventListener
import app.date.format.DateFormatPattern
import app.datetime.DateFormatMode
import app.datetime.DateRangeFormatResolver
import app.datetime.DateRangeFormatter
import app.datetime.DateRangeTextFormatter
import app.resources2.ColorIds
import app.resources2.Drawables
import app.resources2.PluralIds
import app.resources2.StringIds
import exhibitor2.ExhibitorAdapter
import app.ui.inforow.InfoRowAdapter
import app.model.list.Program
import app.model.list.SessionViewHolderViews
import dataconverter.source.TextTagAdapter
import java.time.Duration

class ProgramViewHolder private constructor(
    views: SessionViewHolderViews,
    private val callbacks: HolderCallbacks,
    private val dateFormat: DateFormatPattern,
    private val displayBanner: Boolean
) : BaseViewHolder<Program>(views.root), TimeProgressBar.OnEndReachedListener {

    interface HolderCallbacks {
        fun onProgramClicked(program: Program)
        fun onProgramAttendClicked(program: Program)
    }

    /**
     * Tags are shown only and do not react to taps.
     */
    private val tagsAdapter = TextTagAdapter(tagsClickable = false)

    private val infoAdapter = InfoRowAdapter(true)

    private val bravanoAdapter = ExhibitorAdapter()

    /**
     * Unlike the other views this one is public, so code outside the holder can reach the
     * separator.
     */
    val separatorView = views.separator

    private val titleText = views.title
    private val limitIconImage = views.limitIcon
    private val limitText = views.limitText
    private val attendButton = views.attendButton

    private val timeProgressView = views.timeProgressView
    private val liveBadgeText = views.liveBadge
    private val timeText = views.timeText
    /**
     * Taken from playButton, which is null for holders made by createCompact, so every use goes
     * through ?.
     */
    private val actionButton = views.playButton
    private val bannerImage = views.bannerImage
    private val bookmarkButton = views.bookmarkButton
    private val timeIconImage = views.timeIcon

    private val tagsRecyclerView = views.tagsRecyclerView
    private val infoRecyclerView = views.infoRecyclerView
    private val bravanoRecyclerView = views.bravanoRecyclerView

    /**
     * Built in init and read only by getTimeLabel.
     */
    private val dateRangeTextFormatter: DateRangeTextFormatter

    /**
     * The auto-adjusting formatter and the holder's resources form a DateRangeFormatter. Paired
     * with a DateRangeFormatResolver, it makes the text formatter used for time labels.
     */
    init {
        val adjustingDateFormatter = dateFormatter.withAutoAdjustment()
        val resources = getViewHolderContext().resources
        val resourceWrapper = ResourceWrapper(resources)
        val rangeFormatter = DateRangeFormatter(adjustingDateFormatter, resourceWrapper)
        val formatResolver = DateRangeFormatResolver()
        dateRangeTextFormatter = DateRangeTextFormatter(rangeFormatter, formatResolver)
        dateFormatter = dateFormatter.withAutoAdjustment()

        // Tags and bravano are shown only with the TIME_ONLY pattern, which is create's
        // default. dateFormat never changes for a holder, so this is set once.
        listOf(
            tagsRecyclerView, bravanoRecyclerView
        ).forEach { recycler ->
            recycler.isVisible = dateFormat == DateFormatPattern.TIME_ONLY
        }

        tagsRecyclerView.adapter = tagsAdapter
        // A flexbox layout lets tags of different widths flow across lines.
        tagsRecyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())

        infoRecyclerView.adapter = infoAdapter
        infoRecyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        // Adds 8f of spacing between info rows.
        infoRecyclerView.addItemDecoration(SpacingItemDecoration(getViewHolderContext(), 8f))

        bravanoRecyclerView.adapter = bravanoAdapter
        // Bravano are laid out in a three-column grid.
        bravanoRecyclerView.layoutManager = GridLayoutManager(getViewHolderContext(), 3)

        // Clips the banner image to its view's outline.
        bannerImage.clipToOutline = true
    }

    @SuppressLint("SetTextI18n")
    override fun bind(
        item: Program,
        coloring: AppColoring
    ) {
        super.bind(item, coloring)

        // Null tags or info rows become empty lists, so a recycled holder does not keep the
        // previous item's rows.
        tagsAdapter.setItems(item.tags ?: emptyList())
        infoAdapter.setItems(item.infoItems ?: emptyList())
        bravanoAdapter.setItems(item.bravano)

        titleText.text = item.title
        timeText.text = getTimeLabel(item)

        // Unlimited seats hide the icon and text. With a limit, both show only when limit is above
        // zero, and text and color follow seatsLeft. For example, 3 gives the seatsLeft plural
        // with 3 in the seatsAvailable color, while 0 gives seatsExplanation in the seatsFull
        // color.
        val seatsInfo = item.seatsInfo
        if (seatsInfo is SeatsInfo.Unlimited) {
            listOf(
                limitIconImage,
                limitText
            ).forEach {
                it.isVisible = false
            }

        } else if (seatsInfo is SeatsInfo.WithLimit) {
            listOf(
                limitIconImage,
                limitText
            ).forEach {
                it.isVisible = seatsInfo.limit > 0
            }
            limitText.text = getSeatsText(seatsInfo.seatsLeft)
            limitIconImage.imageTintList = getSeatsColor(seatsInfo.seatsLeft)
            limitText.setTextColor(getSeatsColor(seatsInfo.seatsLeft))
        }

        if (displayBanner) {
            bannerImage.loadOptimizedImage(item.bannerUrl, placeholder = Drawables.bannerPlaceholder)
        }

        bookmarkButton.setActiveImage(Drawables.bookmarkActive)
        bookmarkButton.setActiveImageTint(coloring.secondaryColor)

        // No separator above the first item
        separatorView.isVisible = layoutPosition > 0

        // The attend and bookmark buttons split by format. Attend shows for items that are not
        // ON_DEMAND and are still available; bookmark shows only for ON_DEMAND. Both need
        // isBookable or isBookmarked, take their checked state from isBookmarked and are enabled
        // by canBookmark.
        attendButton.isChecked = item.isBookmarked
        attendButton.isEnabled = item.canBookmark
        attendButton.isVisible = (item.isBookable || item.isBookmarked) && item.isSessionStillAvailable && item.format != ProgramFormat.ON_DEMAND
        // The play button shows only for streamed items with the banner on, and does not exist in
        // the compact layout.
        actionButton?.isVisible = item.hasStream && displayBanner
        bannerImage.isVisible = displayBanner

        bookmarkButton.isChecked = item.isBookmarked
        bookmarkButton.isEnabled = item.canBookmark
        bookmarkButton.isVisible =
            (item.isBookable || item.isBookmarked) && item.format == ProgramFormat.ON_DEMAND

        // ON_DEMAND items have no time, so the time text and icon are hidden.
        listOf(timeText, timeIconImage).forEach { it.isVisible = item.format != ProgramFormat.ON_DEMAND}

        // setRange returns false when the end is before the start. That case is only logged, and
        // binding goes on.
        if (!timeProgressView.getProgressBar().setRange(item.beginsAt, item.endsAt)) {
            CrashReporter.logMessage("endsAt is before startsAt for a session: $item")
        }
        // Called directly once so the live state is right as soon as the row is bound. The
        // listener registered next delivers later updates to onUpdated.
        onUpdated(timeProgressView.getProgressBar().getSecondsLeft())
        timeProgressView.getProgressBar().setOnStateChangedListener(this)
        timeProgressView.getProgressBar().applyColoring(coloring)

        infoAdapter.coloring = coloring
        tagsAdapter.coloring = coloring
        bravanoAdapter.coloring = coloring
        titleText.setTextColor(coloring.textColor.toColorStateList())
        actionButton?.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)

        attendButton.setColors(coloring.secondaryColor, coloring.secondaryColor)
        attendButton.setActiveImageTint(coloring.secondaryColor)
        bookmarkButton.setColors(coloring.secondaryColor, coloring.secondaryColor)

        // The play button forwards to the row's own click, so both paths end in onProgramClicked.
        actionButton?.setOnClickListener { itemView.performClick() }
        itemView.setOnClickListener { callbacks.onProgramClicked(item) }

        // On each button, onEvent reports at once only when the new state is unchecked, and
        // onEventAnimationEnd reports whatever the state.
        listOf(
            attendButton, bookmarkButton
        ).forEach { it.setEventListener(object : SparkEventListener {
                override fun onEvent(button: ImageView?, buttonState: Boolean) {
                    if (!buttonState) {
                        callbacks.onProgramAttendClicked(item)
                    }
                }
                override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) = Unit
                override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                    callbacks.onProgramAttendClicked(item)
                }
            })
        }
    }

    /**
     * Picks the format mode. The DATE_FULL_YEAR pattern forces the full year first. Otherwise, if
     * either aggregation is an AggregationDateValue, only the time is shown; in every other case
     * both date and time are shown. For example, with TIME_ONLY and a date subNavigation the mode
     * is TIME.
     */
    private fun getTimeLabel(item: Program): String {
        val mode = when {
            dateFormat == DateFormatPattern.DATE_FULL_YEAR -> DateFormatMode.FORCE_FULL_YEAR
            item.viewLevelAggregation is AggregationDateValue
                    || item.subNavigation is AggregationDateValue -> DateFormatMode.TIME
            else -> DateFormatMode.DATE_AND_TIME
        }
        return dateRangeTextFormatter.format(item.beginsAt, item.endsAt, mode)
    }

    /**
     * Any positive seatsLeft uses the available color; zero or less uses the full color.
     */
    private fun getSeatsColor(seatsLeft: Int): ColorStateList {
        return getViewHolderContext().getContextColor(if (seatsLeft > 0) ColorIds.seatsAvailable
            else ColorIds.seatsFull
        ).toColorStateList()
    }

    /**
     * seatsLeft is both the plural quantity and the format argument, so 1 picks the singular form
     * with 1 inserted.
     */
    private fun getSeatsText(seatsLeft: Int) = if (seatsLeft > 0) {
        getViewHolderContext().resources.getQuantityString(PluralIds.seatsLeft, seatsLeft, seatsLeft)

    } else {
        getViewHolderContext().getString(StringIds.seatsExplanation)
    }

    /**
     * Both comparisons are strict, so the item counts as in progress only strictly between
     * beginsAt and endsAt. The progress view and live badge show only then, and never for
     * ON_DEMAND items.
     */
    override fun onUpdated(secondsLeft: Long) {
        val isInProgress = item.beginsAt.isBefore(getCurrentDateTime()) && item.endsAt.isAfter(getCurrentDateTime())

        // Integer division drops leftover seconds: 119 seconds gives 1 minute. Under 60 seconds
        // gives 0, and then setTimeLeft is skipped, so the previous time left stays.
        val minutesLeft = (secondsLeft / 60).toInt()

        listOf(
            timeProgressView,
            liveBadgeText,
        ).forEach { it.isVisible = isInProgress && item.format != ProgramFormat.ON_DEMAND }

        // The progress view always shows the start time in the TIME_ONLY pattern, whatever
        // dateFormat the holder has.
        timeProgressView.getTimeText().text = dateFormatter.format(item.beginsAt, DateFormatPattern.TIME_ONLY)
        if (minutesLeft != 0) {
            timeProgressView.setTimeLeft(Duration.ofMinutes(minutesLeft.toLong()))
        }
    }

    companion object {
        /**
         * Uses the full layout and maps its closeButton to the play button. Defaults are the
         * TIME_ONLY pattern and no banner.
         */
        fun create(
            parent: ViewGroup,
            callbacks: HolderCallbacks,
            dateFormat: DateFormatPattern = DateFormatPattern.TIME_ONLY,
            displayBanner: Boolean = false
        ): ProgramViewHolder {
            val inflater = parent.getLayoutInflater()
            val binding = ProgramItemBinding.inflate(inflater, parent, false).let { binding ->
                SessionViewHolderViews(
                    root = binding.root,
                    title = binding.titleText,
                    limitIcon = binding.limitIconImage,
                    limitText = binding.limitText,
                    attendButton = binding.attendButton,
                    timeProgressView = binding.timeProgressView,
                    liveBadge = binding.liveBadgeText,
                    timeText = binding.timeText,
                    playButton = binding.closeButton,
                    bannerImage = binding.bannerImage,
                    bookmarkButton = binding.bookmarkButton,
                    timeIcon = binding.timeIconImage,
                    tagsRecyclerView = binding.tagsRecyclerView,
                    infoRecyclerView = binding.infoRecyclerView,
                    bravanoRecyclerView = binding.bravanoRecyclerView,
                    separator = binding.separatorView)
            }

            return ProgramViewHolder(binding, callbacks, dateFormat, displayBanner)
        }

        /**
         * Same mapping as create but on the compact layout, with no play button.
         */
        fun createCompact(
            parent: ViewGroup,
            callbacks: HolderCallbacks,
            dateFormat: DateFormatPattern = DateFormatPattern.TIME_ONLY,
            displayBanner: Boolean = false
        ): ProgramViewHolder {
            val inflater = parent.getLayoutInflater()
            val binding = ProgramItemCompactBinding.inflate(inflater, parent, false).let { binding ->
                SessionViewHolderViews(
                    root = binding.root,
                    title = binding.titleText,
                    limitIcon = binding.limitIconImage,
                    limitText = binding.limitText,
                    attendButton = binding.attendButton,
                    timeProgressView = binding.timeProgressView,
                    liveBadge = binding.liveBadgeText,
                    timeText = binding.timeText,
                    playButton = null,
                    bannerImage = binding.bannerImage,
                    bookmarkButton = binding.bookmarkButton,
                    timeIcon = binding.timeIconImage,
                    tagsRecyclerView = binding.tagsRecyclerView,
                    infoRecyclerView = binding.infoRecyclerView,
                    bravanoRecyclerView = binding.bravanoRecyclerView,
                    separator = binding.separatorView)
            }

            return ProgramViewHolder(binding, callbacks, dateFormat, displayBanner)
        }
    }

}
