/*
 * Binds one info section into a recycler row: header media (a video player or a banner image), a
 * logo, the name, the category, a location line and a set of action controls. Which actions appear
 * depends on the chat, meeting and bookmark fields. bind is the only entry point. It fills the
 * text and media, sets the logo's visibility and outline from whether a banner or video exists,
 * and applies colours. It then finishes with bindActions, which picks the main button's role and,
 * in two branches, hands the floating bookmark controls to bindBookmark and bindBookmarkState.
 * Every click is forwarded to the parent adapter's callbacks, and the holder keeps no state beyond
 * its view references.
 */
package com.dravono.apps.feature.bravano.details.recycler

import com.dravono.apps.core.ui.utils.prependIcon
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.bravano.binding.ExhibitorProductBinding
import app.home.sections.Location
import adapters.BaseViewHolder
import app.di.core.AppColoring
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.setOutlineRadius
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.bravano.ExhibitorIcon
import com.dravono.apps.feature.bravano.ExhibitorResourceIds
import com.dravono.apps.feature.bravano.ExhibitorStrings
import app.home.sections.InfoSection

/**
 * The adapter is held only so that click handlers can reach its callbacks object.
 */
class InfoSectionViewHolder(binding: ExhibitorProductBinding, private val parentAdapter: ExhibitorRecyclerAdapter) :
    BaseViewHolder<InfoSection>(binding.root) {

    private val logoImage = binding.thumbnailImage
    private val bookmarkFab = binding.favoriteButton
    private val meetingFab = binding.secondaryFab
    private val bookmarkSpark = binding.sparkButton
    private val mainButton = binding.ctaButton
    private val nameText = binding.titleText
    private val groupText = binding.subtitleText
    private val locationText = binding.descriptionText
    private val seeOnMapIcon = binding.shareImage
    private val bannerCard = binding.cardView
    private val playerView = binding.videoPlayer
    private val bannerImage = binding.coverImage
    private val logoSpace: Space = binding.spacer
    private val logoBorder: ImageView = binding.playImage

    /**
     * These two listeners do not depend on the item, so they are attached once per holder. The
     * meeting button's listener is instead reattached on every bind.
     */
    init {
        arrayOf<View>(bookmarkFab, bookmarkSpark).forEach { view ->
            view.setOnClickListener { onBookmarkSparkClicked(it) }
        }
    }

    private fun onMeetingFabClicked(view: View) {
        parentAdapter.callbacks.onBookMeetingClicked()
    }

    /**
     * Gives the main button one of three roles, and the first match wins: chat available means
     * talk now, otherwise a visible meeting button means book meeting, otherwise a bookmark toggle
     * if the bookmark is Available. For example, with isChatAvailable and bookMeetingButtonVisible
     * both true, the main button is talk now and meetingFab is visible.
     */
    private fun bindActions(item: InfoSection, coloring: AppColoring) {
        val bookmark = item.bookmark
        mainButton.visibility = View.VISIBLE
        if (item.isChatAvailable) {
            mainButton.text = getViewHolderContext().getString(ExhibitorStrings.common_talk_now).prependIcon(
                getViewHolderContext(),
                ExhibitorIcon.talkNow,
                -1
            )
            // Activation is reset because a recycled holder may still carry the true value from a
            // bookmarked row.
            mainButton.isActivated = false
            mainButton.setOnClickListener { onTalkNowClicked() }
            meetingFab.visibility = if (item.bookMeetingButtonVisible) View.VISIBLE else View.GONE
            bindBookmark(item.bookmark, coloring)
            return
        }

        if (item.bookMeetingButtonVisible) {
            mainButton.text = getViewHolderContext().getString(ExhibitorStrings.book_meeting_button).prependIcon(
                getViewHolderContext(),
                ExhibitorIcon.bookMeeting
            )
            mainButton.isActivated = false
            mainButton.setOnClickListener { onBookMeetingButtonClicked() }
            meetingFab.visibility = View.GONE
            bindBookmark(item.bookmark, coloring)
            return
        }

        // Reached only when neither chat nor meeting applies. The bookmark moves into the main
        // button, so the floating bookmark and meeting controls are hidden.
        when (bookmark) {
            is BookmarkState.Available -> {
                val isBookmarked = bookmark.isBookmarked()
                mainButton.isActivated = isBookmarked
                mainButton.setOnClickListener { onBookmarkButtonClicked() }

                mainButton.text = if (isBookmarked) getViewHolderContext().getString(ExhibitorStrings.common_bookmarked).prependIcon(
                        getViewHolderContext(),
                        ExhibitorIcon.bookmarked,
                        coloring.secondaryColor
                    ) else getViewHolderContext().getString(ExhibitorStrings.common_bookmark).prependIcon(
                        getViewHolderContext(),
                        ExhibitorIcon.bookmark,
                        ContextCompat.getColor(
                            getViewHolderContext(),
                            ExhibitorResourceIds.emptyTextResId
                        )
                    )
                arrayOf(bookmarkFab, bookmarkSpark, meetingFab).forEach { it.visibility = View.GONE}
            }
            else -> {
                // Any bookmark state other than Available leaves this row with no action controls
                // at all.
                arrayOf(mainButton, bookmarkFab, bookmarkSpark, meetingFab).forEach { it.visibility = View.GONE}
            }
        }
    }

    private fun onTalkNowClicked() {
        parentAdapter.callbacks.onTalkNowClicked()
    }

    private fun onBookMeetingButtonClicked() {
        parentAdapter.callbacks.onBookMeetingClicked()
    }

    private fun onBookmarkButtonClicked() {
        parentAdapter.callbacks.onBookmarkToggle()
    }

    /**
     * Shows the location line unless it is NoLocation, and makes it clickable only for several
     * locations or for one redirecting location. For example, OneLocation with withRedirection
     * false shows the name, hides the map icon and attaches no click.
     */
    private fun bindLocations(locationsState: Location) {
        locationText.visibility =
            if (locationsState is Location.NoLocation) View.GONE else View.VISIBLE

        // Listeners are cleared first because only two branches set new ones, so a recycled row
        // could otherwise keep an old click target.
        listOf(locationText, seeOnMapIcon).forEach { it.setOnClickListener(null) }

        when(locationsState) {
            is Location.MultipleLocations -> {
                // The count is passed as a format argument to the plural-style string resource.
                locationText.text = locationText.context.getString(
                    ExhibitorStrings.locations_count,
                    locationsState.count,
                )
                seeOnMapIcon.visibility = View.VISIBLE
                listOf(locationText,seeOnMapIcon).forEach { it.setOnClickListener { onShowLocationsClicked() } }
            }
            Location.NoLocation -> {
                seeOnMapIcon.visibility = View.GONE
            }
            is Location.OneLocation -> {
                locationText.text = locationsState.name
                seeOnMapIcon.visibility = if (locationsState.withRedirection) View.VISIBLE else View.GONE
                if (locationsState.withRedirection) {
                    listOf(locationText, seeOnMapIcon).forEach { it.setOnClickListener { onShowOnMapClicked() } }
                }
            }
        }
    }

    private fun onShowOnMapClicked() {
        parentAdapter.callbacks.onShowLocationOnMapClicked()
    }

    private fun onShowLocationsClicked() {
        parentAdapter.callbacks.onShowLocationsClicked()
    }

    /**
     * This method does not set isChecked itself. The spark's checked state is set again through
     * bindBookmarkState on the next bind.
     */
    private fun onBookmarkSparkClicked(view: View) {
        // Animate only when switching to the bookmarked state
        if (!bookmarkSpark.isChecked) {
            bookmarkSpark.playAnimation()
        }
        parentAdapter.callbacks.onBookmarkToggle()
    }

    /**
     * The floating button is tinted with the secondary colour when bookmarked and with the title
     * colour resource otherwise. The spark always uses the secondary colour for both its colours
     * and its active tint.
     */
    private fun bindBookmarkState(bookmarked: Boolean, coloring: AppColoring) {
        val fabColor =
            if (bookmarked)
                coloring.secondaryColor
            else
                getViewHolderContext().getContextColor(ExhibitorResourceIds.titleResId)

        bookmarkFab.imageTintList = ColorStateList.valueOf(fabColor)
        bookmarkSpark.setColors(coloring.secondaryColor, coloring.secondaryColor)
        bookmarkSpark.setActiveImageTint(coloring.secondaryColor)
        bookmarkSpark.isChecked = bookmarked
    }

    /**
     * Set carries its own boolean, Unset is drawn as not bookmarked, and Unavailable hides both
     * bookmark views.
     */
    private fun bindBookmark(bookmark: BookmarkState, coloring: AppColoring) {
        when (bookmark) {
            is BookmarkState.Available.Set -> {
                arrayOf(bookmarkFab, bookmarkSpark).forEach { it.visibility = View.VISIBLE }
                bindBookmarkState(bookmark.value, coloring)
            }
            is BookmarkState.Unavailable -> {
                arrayOf(bookmarkFab, bookmarkSpark).forEach { it.visibility = View.GONE }
            }
            is BookmarkState.Available.Unset -> {
                arrayOf(bookmarkFab, bookmarkSpark).forEach { it.visibility = View.VISIBLE }
                bindBookmarkState(false, coloring)
            }
        }

    }

    /**
     * The order matters here: the location text colour set near the end overrides the generic text
     * colour, and bindActions runs last so its visibility choices are final.
     */
    override fun bind(item: InfoSection, coloring: AppColoring) {
        super.bind(item, coloring)

        item.videoStream?.run {
            // The banner URL is also passed to the player, so a video row reuses it as the
            // player's image.
            playerView.loadVideo(
                videoStream = this,
                imageUrl = item.bannerImageUrl,
            )
        }

        bindLocations(item.location)
        nameText.text = item.name
        groupText.text = item.category
        bannerImage.loadOptimizedImage(item.bannerImageUrl)
        logoImage.loadOptimizedImage(item.logo)
        logoImage.clipToOutline = true

        groupText.visibility = if (item.category == null) View.GONE else View.VISIBLE
        // The card hides only when there is neither video nor banner. Video wins over the banner:
        // with both present, the card and player show and bannerImage is gone.
        bannerCard.visibility =
            if (item.videoStream == null && item.bannerImageUrl == null) View.GONE else View.VISIBLE
        playerView.visibility = if (item.videoStream == null) View.GONE else View.VISIBLE
        bannerImage.visibility =
            if (item.videoStream != null || item.bannerImageUrl == null) View.GONE else View.VISIBLE
        logoImage.visibility = if (item.logo == null) View.GONE else View.VISIBLE

        // The logo border and spacing are only shown when a logo sits over a banner or video
        listOf(logoSpace, logoBorder).forEach {
            // The spacer and the border always get the same visibility, so the outline provider
            // ends as BACKGROUND when they show and null otherwise.
            it.visibility =
                    if (item.bannerImageUrl == null && item.videoStream == null || item.logo == null) View.GONE
                    else View.VISIBLE
            if (it.visibility == View.VISIBLE) {
                logoImage.outlineProvider = ViewOutlineProvider.BACKGROUND
            } else {
                logoImage.outlineProvider = null
            }
        }

        // A logo placed over a banner gets a square top-left corner (radius 0). A standalone logo
        // gets radius 24 on that corner.
        if (logoSpace.visibility == View.VISIBLE) {
            logoImage.setOutlineRadius(radiusTopLeft = 0f)
        } else {
            logoImage.setOutlineRadius(radiusTopLeft = 24f)
        }

        // Reattached on each bind, and it reports the same callback as the book meeting main
        // button.
        meetingFab.setOnClickListener { onMeetingFabClicked(it) }

        mainButton.applyColoring(coloring)

        // locationText gets coloring.textColor here, but the block below replaces it with the
        // title colour resource.
        listOf(nameText, groupText, locationText).forEach { it.setTextColor(coloring.textColor) }
        playerView.colorize(coloring)

        ContextCompat.getColor(getViewHolderContext(), ExhibitorResourceIds.titleResId).also {
            // The compound drawable tint and the text colour share one value, so the location icon
            // matches the location text.
            TextViewCompat.setCompoundDrawableTintList(locationText, it.toColorStateList())
            locationText.setTextColor(it)
        }

        // Runs after applyColoring, so the role-specific text, activation and visibility that
        // bindActions sets are what the row shows.
        bindActions(item, coloring)
    }
}
