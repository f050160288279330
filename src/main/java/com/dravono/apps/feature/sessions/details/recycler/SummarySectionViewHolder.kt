/*
 * Binds a session summary section into a recycler row and forwards its clicks to a Callbacks
 * implementation. The row shows the title, image, tags, time range, start text, countdown, place,
 * seat limit and action buttons. bind fills these views from a SummarySection and the AppColoring,
 * handing each area to a private helper. As its last binding step it starts a 10-second Rx ticker
 * that shows or hides the live badge views, and onUnbind disposes that ticker. Bookmark toggles
 * reach the callbacks from click paths that check changeAllowed and from the spark button's
 * listener events.
 */
package com.dravono.apps.feature.sessions.details.recycler

import androidx.core.graphics.ColorUtils
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.di.core.AppColoring
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.TimerCountDown
import com.dravono.apps.feature.sessions.details.PlaceInfo
import com.dravono.apps.feature.sessions.details.SummarySection
import com.varunest.sparkbutton.SparkEventListener
import databinding.SectionProgramSummaryBinding
import app.date.format.DateFormatPattern
import app.resources2.Drawables
import io.reactivex.rxjava3.disposables.Disposable
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import logging.Logger
import io.reactivex.rxjava3.core.Observable
import resources.AppColors
import app.navigation.AppResources
import resources.BookmarkIcons
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.sessions.mapping.SessionButtons
import app.sessions.mapping.SessionAction
import app.sessions.mapping.SessionButtonType
import dataconverter.source.TextTagAdapter
import mappers.VideoInfoMapper
import adapters.BaseViewHolder

/**
 * Built through FACTORY.create; implements SparkEventListener so the spark button's toggle events
 * arrive in onEvent and onEventAnimationEnd.
 */
class SummarySectionViewHolder(
    private val binding: SectionProgramSummaryBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<SummarySection>(binding.root), SparkEventListener {

    private val resourceWrapper = ResourceWrapper(binding.root.resources)
    /**
     * Formats both the duration at the end of the time range and the remaining time in the live
     * badge.
     */
    private val durationFormatter = DurationFormatter(resourceWrapper)

    private val seatsLimitText: TextView = binding.limitText
    private val bookmarkSparkButton = binding.bookmarkSparkButton
    private val bookmarkButton: FloatingActionButton = binding.bookmarkButton

    private val tagsRecyclerView = binding.tagsRecyclerView
    private val discussionButton: ImageView = binding.discussionButton
    private val mainButton: MaterialButton = binding.mainButton
    private val countdownView: TimerCountDown = binding.counter
    private val startAtText: TextView = binding.startAtText

    private val tagsAdapter = TextTagAdapter()

    /**
     * Both labels are resolved once when the holder is built and reused in every bind.
     */
    private val toText = getViewHolderContext().getString(AppResources.common_to)
    private val durationLabel = getViewHolderContext().getString(AppResources.time_linker_duration)

    /**
     * Source of "now" for the countdown window and every live-state check.
     */
    private val clock = TimeProvider()

    private fun now() = clock.currentDateTime()

    /**
     * Holds the running badge ticker; startLiveBadgeRefresh disposes the old one before storing a
     * new one, so a holder runs at most one ticker.
     */
    private var refreshDisposable: Disposable? = null

    interface Callbacks {
        fun onBookmarkToggle()
        fun openMap()
        fun onJoinRoundtable()
        fun onLiveDiscussionClicked(discussion: Discussion, videoStream: UniversalVideoStream?, imageUrl: String?)
    }

    init {
        // Replaces the inherited dateFormatter once, before any bind formats a date with it.
        dateFormatter = dateFormatter.withAutoAdjustment()
        tagsRecyclerView.adapter = tagsAdapter
        tagsRecyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())
        // Registers this holder so the spark button's events reach onEvent and onEventAnimationEnd
        // below.
        bookmarkSparkButton.setEventListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: SummarySection, coloring: AppColoring) {
        super.bind(item, coloring)

        // The stream's start drives the countdown and start text, while item.startsAt and
        // item.endsAt drive the time range and the live badge.
        val startsAt = item.stream?.startsAt

        // The countdown shows only for a start strictly in the future and less than 24 hours away,
        // and only when displayStartsAt is set; with now at 10:00, a start at 09:00 tomorrow shows
        // it and one at 11:00 tomorrow hides it.
        countdownView.visibility = if (startsAt != null &&
            startsAt.isAfter(clock.currentDateTime()) &&
            startsAt.isBefore(clock.currentDateTime().plusHours(24)) &&
            item.displayStartsAt
        ) View.VISIBLE else View.GONE

        // The countdown target is set whenever the stream has a start, even while the view is
        // hidden.
        startsAt?.let { countdownView.setCountDown(it) }

        binding.titleText.text = item.title

        binding.imageCard.isVisible = item.imageUrl != null
        binding.image.loadOptimizedImage(item.imageUrl)

        bindSessionButtons(item, item.sessionButtons, coloring)
        tagsAdapter.setItems(item.tags.orEmpty())

        bindTimeText(item.startsAt, item.endsAt)
        binding.timeText.visibility = if (item.showTimeText) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Date and time are formatted separately, each with its first character uppercased, then
        // substituted into the stream_start format string.
        startsAt?.let {
            val dateWithUppercasedDay = dateFormatter.format(
                it,
                DateFormatPattern.DATE_FULL_YEAR,
            ).replaceFirstChar { it.uppercase() }

            val timeWithUppercasedAm = dateFormatter.format(
                it,
                DateFormatPattern.TIME_ONLY,
            ).replaceFirstChar { it.uppercase() }

            startAtText.text = getViewHolderContext().getString(AppResources.stream_start).format(dateWithUppercasedDay, timeWithUppercasedAm)
        }

        // When startsAt is null the text keeps whatever it held before, but it is hidden; it is
        // also hidden when displayStartsAt is false.
        startAtText.isVisible = startsAt != null && item.displayStartsAt

        bindPlace(item.place)
        binding.typeText.text = item.type
        // The check is written as "== true" so a null type counts as blank and hides the view.
        binding.typeText.isVisible = item.type?.isNotBlank() == true

        bindSeats(item.seatsInfo)

        // Called on every bind, so a recycled holder drops the previous item's ticker and starts
        // ticking for this item.
        startLiveBadgeRefresh(item)

        binding.titleText.setTextColor(coloring.textColor)
        tagsAdapter.coloring = coloring
    }

    private fun bindSessionButtons(section: SummarySection, sessionButtons: SessionButtons, coloring: AppColoring) {
        bindMainButton(section, sessionButtons, coloring)

        val discussionAction = sessionButtons.discussionAction
        // Without a discussion action the button is hidden and its old listener is left in place;
        // with one, the listener captures this section's stream and image.
        discussionButton.isGone = discussionAction == null
        if (discussionAction != null) {
            discussionButton.setOnClickListener { view ->
                callbacks.onLiveDiscussionClicked(
                    discussion = discussionAction.discussion,
                    videoStream = section.stream,
                    imageUrl = section.imageUrl,
                )
            }
        }

        // Both bookmark views share one visibility; only the spark button and the floating
        // button's listener are rebound, and only when an action exists.
        arrayOf<View>(bookmarkSparkButton, bookmarkButton).forEach {
            it.isGone = sessionButtons.bookmarkAction == null
        }

        sessionButtons.bookmarkAction?.let {
            bindBookmark(
                bookmarkAction = it,
                coloring = coloring,
            )
        }
    }

    private fun bindBookmark(bookmarkAction: SessionAction.BookmarkAction, coloring: AppColoring) {
        bookmarkSparkButton.isChecked = bookmarkAction.checked
        bookmarkSparkButton.isEnabled = bookmarkAction.changeAllowed
        // The floating button goes through onBookmarkClicked, which ignores clicks when
        // changeAllowed is false.
        bookmarkButton.setOnClickListener { view -> onBookmarkClicked(bookmarkAction, view) }

        // The Bookmark label type uses one drawable for both states, while other types get
        // separate active and inactive drawables; every tint is the secondary color.
        bookmarkIcons(bookmarkAction.labelType == SessionButtonType.Bookmark).also {
            bookmarkSparkButton.setActiveImage(it.activeImageRes)
            bookmarkSparkButton.setInactiveImage(it.inactiveImageRes)
            bookmarkSparkButton.setActiveImageTint(coloring.secondaryColor)
            bookmarkSparkButton.setImageTints(
                coloring.secondaryColor,
                coloring.secondaryColor,
            )
        }
    }

    private fun bindPlace(place: PlaceInfo) {
        // Hidden hides the text; only VisibleWithRedirection shows the map link.
        binding.placeText.isVisible = (place !is PlaceInfo.Hidden)
        binding.seeOnMap.isVisible = (place is PlaceInfo.VisibleWithRedirection)

        // The other cases give a null listener, which clears a map listener left from an earlier
        // bind of a recycled holder.
        val onClickListener = when (place) {
            is PlaceInfo.VisibleWithRedirection -> onMapClicked()
            PlaceInfo.Hidden,
            is PlaceInfo.Visible,
            -> null
        }

        arrayOf<View>(binding.placeText, binding.seeOnMap).forEach {
            it.setOnClickListener(onClickListener)
        }

        binding.placeText.text = when (place) {
            PlaceInfo.Hidden -> null
            is PlaceInfo.Visible -> place.place
            is PlaceInfo.VisibleWithRedirection -> place.place
        }
    }

    /**
     * Each call builds a new listener that forwards to openMap.
     */
    private fun onMapClicked() = View.OnClickListener { callbacks.openMap() }

    private fun onJoinClicked() = View.OnClickListener { callbacks.onJoinRoundtable() }

    override fun onUnbind() {
        super.onUnbind()
        // Stops the ticker so an unbound holder no longer updates views from its old item.
        disposeRefresh()
    }

    private fun onBookmarkClicked(bookmarkAction: SessionAction, view: View) {
        // Only a BookmarkAction whose changeAllowed is true triggers the toggle callback; any
        // other action does nothing.
        when (bookmarkAction) {
            is SessionAction.BookmarkAction ->
                if (bookmarkAction.changeAllowed) {
                    callbacks.onBookmarkToggle()
                }
            else -> Unit
        }
    }

    private fun bindTimeText(startsAt: ZonedDateTime, endsAt: ZonedDateTime) {
        // With 10:00 to 11:30 the duration is 1h30, and toHours gives 1, which is under 24, so the
        // end is formatted TIME_ONLY. A three-day span gives 72 and uses DATETIME_FULL. An end
        // before the start gives negative hours and also uses TIME_ONLY.
        val duration = Duration.between(startsAt, endsAt)
        val pattern = if (duration.toHours().toInt() < 24) {
            DateFormatPattern.TIME_ONLY
        } else {
            DateFormatPattern.DATETIME_FULL
        }

        binding.timeText.text = formatTimeRange(
            startTime = startsAt,
            endTime = endsAt,
            duration = duration,
            dateTimePattern = pattern,
        )
    }

    private fun bindSeats(seatsInfo: SeatsInfo) {
        // For WithLimit the color and text are always rebound, but the label shows only when limit
        // is positive. Unlimited hides it and leaves the old text.
        val showSeats = when (seatsInfo) {
            is SeatsInfo.WithLimit -> {
                bindSeatsLeft(seatsLeft = seatsInfo.seatsLeft)
                seatsInfo.limit > 0
            }
            SeatsInfo.Unlimited -> false
        }
        seatsLimitText.visibility = if (showSeats) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindSeatsLeft(seatsLeft: Int) {
        // SessionLabelFormatter picks the color resource from seatsLeft, and the one resulting
        // state list tints both the text and its compound drawable.
        getViewHolderContext().getContextColor(
            SessionLabelFormatter.seatsColor(
                seatsLeft = seatsLeft,
            ),
        ).toColorStateList().also {
            seatsLimitText.setTextColor(it)
            TextViewCompat.setCompoundDrawableTintList(seatsLimitText, it)
            seatsLimitText.text = SessionLabelFormatter.seatsLeftText(
                context = seatsLimitText.context,
                seatsLeft = seatsLeft,
            )
        }
    }

    private fun bindMainButton(
        section: SummarySection,
        sessionButtons: SessionButtons,
        coloring: AppColoring,
    ) {
        val mainAction = sessionButtons.mainAction
        // Any action type not matched below leaves the button's text, colors and listener as they
        // were, while it stays visible.
        mainButton.isVisible = mainAction != null

        when (mainAction) {
            is SessionAction.BookmarkAction -> {
                // The two states invert: a bookmarked button gets a faint secondary background and
                // secondary text, and an unbookmarked one gets a solid secondary background and
                // buttonText-colored text.
                mainButton.backgroundTintList = bookmarkTintColor(
                    bookmarked = mainAction.checked,
                    coloring = coloring,
                ).toColorStateList()

                mainButton.isEnabled = mainAction.changeAllowed

                val buttonTextAndIcon = SessionLabelFormatter.label(
                    labelType = mainAction.labelType,
                    bookmarked = mainAction.checked,
                )

                val tintColorInt = buttonTextColor(
                    bookmarked = mainAction.checked,
                    coloring = coloring,
                )

                // The icon is prepended to the label in the same color as the text, so icon and
                // text match in both states.
                mainButton.text = getViewHolderContext().getString(buttonTextAndIcon.textRes).prependIcon(
                    getViewHolderContext(),
                    buttonTextAndIcon.iconRes,
                    tintColorInt,
                )
                mainButton.setTextColor(tintColorInt)
                mainButton.setOnClickListener { view -> onBookmarkClicked(mainAction, view) }
            }
            is SessionAction.DiscussionAction -> {
                val textColor = getViewHolderContext().getContextColor(AppColors.buttonText)
                mainButton.text = getViewHolderContext().getString(AppResources.common_live_discussion).prependIcon(
                    getViewHolderContext(),
                    Drawables.liveDiscussion,
                    textColor,
                )

                mainButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
                mainButton.setTextColor(textColor)
                mainButton.setOnClickListener { view ->
                    callbacks.onLiveDiscussionClicked(
                        discussion = mainAction.discussion,
                        videoStream = section.stream,
                        imageUrl = section.imageUrl,
                    )
                }
            }
            is SessionAction.JoinRoundtableAction -> {
                // The icon depends on whether the roundtable is audio-only; prependIcon is called
                // here without a tint color.
                val iconRes = VideoInfoMapper.joinLabelRes(mainAction.audioOnly)

                mainButton.text = getViewHolderContext().getString(AppResources.common_join).prependIcon(
                    getViewHolderContext(),
                    iconRes,
                )

                mainButton.setTextColor(getViewHolderContext().getContextColor(AppColors.buttonText))
                mainButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
                mainButton.setOnClickListener(onJoinClicked())
            }
            else -> Unit
        }
    }

    @ColorInt
    private fun buttonTextColor(
        bookmarked: Boolean,
        coloring: AppColoring,
    ): Int = if (bookmarked) {
        coloring.secondaryColor
    } else {
        getViewHolderContext().getContextColor(AppColors.buttonText)
    }

    @ColorInt
    private fun bookmarkTintColor(
        bookmarked: Boolean,
        coloring: AppColoring,
    ): Int = if (bookmarked) {
        // An alpha of 20 out of 255 leaves about 8% opacity.
        ColorUtils.setAlphaComponent(coloring.secondaryColor, 20)
    } else {
        coloring.secondaryColor
    }

    private fun bookmarkIcons(labelTypeIsBookmark: Boolean): BookmarkButtonDrawables =
        if (labelTypeIsBookmark) {
            // The same drawable is used for both states, so the image doesn't change when the
            // button is checked.
            BookmarkIcons.bookmarked.let {
                BookmarkButtonDrawables(
                    activeImageRes = it,
                    inactiveImageRes = it,
                )
            }
        } else {
            BookmarkButtonDrawables(
                activeImageRes = BookmarkIcons.unbookmarkedActive,
                inactiveImageRes = BookmarkIcons.unbookmarkedInactive,
            )
        }

    /**
     * Unchecking reports the toggle as soon as the event arrives.
     */
    override fun onEvent(button: ImageView?, buttonState: Boolean) {
        if (!buttonState) {
            callbacks.onBookmarkToggle()
        }
    }

    override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
        // This fires the toggle at every animation end, whatever buttonState is.
        callbacks.onBookmarkToggle()
    }

    override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {
    }

    /**
     * The result reads: start (always DATETIME_FULL, first letter capitalized), toText, end in the
     * chosen pattern, durationLabel, then the formatted duration, all joined by single spaces.
     */
    private fun formatTimeRange(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        duration: Duration,
        dateTimePattern: DateFormatPattern,
    ): String =
        dateFormatter.format(startTime, DateFormatPattern.DATETIME_FULL).capitalize() +
            " " + toText + " " +
            dateFormatter.format(endTime, dateTimePattern) +
            " " + durationLabel + " " +
            durationFormatter.formatDuration(duration)

    // Re-evaluates the live badge every 10 seconds
    private fun startLiveBadgeRefresh(item: SummarySection) {
        disposeRefresh()
        // The zero initial delay makes the first tick fire at once, then every 10 seconds. Ticks
        // are observed on the main thread and then posted again to the main looper, so
        // updateFromTick runs in a later main-thread message, always with the item captured here.
        refreshDisposable = Observable.interval(
            0,
            10,
            TimeUnit.SECONDS,
        ).observeOn(
            AndroidSchedulers.mainThread(),
        ).subscribeBy(
            onError = { Logger.d(it, "Error refreshing live badge") },
            onNext = {
                Handler(Looper.getMainLooper()).post { updateFromTick(item) }
            },
        )
    }

    private fun disposeRefresh() {
        // Setting the field to null lets the next start skip an already-disposed subscription.
        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    private fun updateFromTick(item: SummarySection) {
        // Live means strictly after the start and strictly before the end. Both badge views are
        // hidden otherwise, or when displayStartsAt is false.
        val isLive = item.startsAt.isBefore(now()) && item.endsAt.isAfter(now())

        // Integer division truncates: 150 seconds left gives 2 minutes. Under 60 seconds, or after
        // the end, minutes is 0 or less and the time-left text keeps its previous value.
        val seconds = item.endsAt.toEpochSecond() - now().toEpochSecond()
        val minutes = (seconds / 60).toInt()

        arrayOf(binding.liveTimeLeftText, binding.liveBadgeText).forEach { view ->
            view.visibility = if (isLive && item.displayStartsAt) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (minutes > 0) {
            val durationText = durationFormatter.formatDuration(Duration.ofMinutes(minutes.toLong()))
            binding.liveTimeLeftText.text = getViewHolderContext().getString(AppResources.live_time_left, durationText)
        }
    }

    companion object FACTORY {

        /**
         * Inflates with attachToParent set to false because RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): SummarySectionViewHolder =
            SummarySectionViewHolder(
                binding = SectionProgramSummaryBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false,
                ),
                callbacks = callbacks,
            )
    }
}
