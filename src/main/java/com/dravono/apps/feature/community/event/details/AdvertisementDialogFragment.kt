/*
 * Shows an event advertisement as a full-screen dialog. The image loads at once, the card and skip
 * button slide up after a delay, and the dialog closes itself after a fixed time. Every way out
 * reports a show event with how long the dialog was open: a card tap, an image tap, skip, or
 * expiry. Card and image taps also report an open event, then route to an exhibitor screen or a
 * web link. One main-thread handler carries both delayed tasks and is cleared when the view is
 * destroyed.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.event2.BookmarkScope
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.tracking.EventTracker
import com.dravono.apps.tracking.event.AdvertisementEventSource
import community.R
import app.binding.videos.DialogAdvertisementBinding
import eventpage.EventAdvertisement
import eventpage.ExhibitorEventAdvertisement
import eventpage.RedirectUrlEventAdvertisement
import app.di.core.AppColoring
import javax.inject.Inject

class AdvertisementDialogFragment : BaseDialogFragment() {
    @Inject
    lateinit var dravonoAnalytics: EventTracker

    @Inject
    lateinit var navigator: CommunityNavigator

    /**
     * Read once from the arguments set by newInstance; a missing key or a null value throws
     * IllegalArgumentException. API 33 and above use the typed getParcelable overload, older
     * versions the deprecated one.
     */
    private val advertisement: EventAdvertisement by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(ARG_ADVERTISEMENT))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARG_ADVERTISEMENT, EventAdvertisement::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<EventAdvertisement>(ARG_ADVERTISEMENT)
            }
        )
    }

    private var binding: DialogAdvertisementBinding by viewBinding()
    /**
     * Shared by the entrance reveal and auto-expire tasks; onDestroyView removes both so neither
     * touches the binding after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAdvertisementBinding.inflate(inflater, container, false)
        dialog?.window?.attributes?.windowAnimations = R.style.AdvertisementDialogAnim
        // Stored before returning so onViewCreated can read it.
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window setup is skipped when the fragment has no context.
        val context = context ?: return

        val window = dialog?.window

        // Filling the screen and refusing outside-touch cancel means taps around the card do not
        // end the dialog.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(
            ColorDrawable(
                context.getContextColor(R.color.dialogBackground)
            ),
        )

        // Do not hide the status bar
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            image.loadOptimizedImage(advertisement.imageUrl)
        }

        // The reveal is posted 1000 ms and expiry 5000 ms after this point, so the card is visible
        // for about the last 4000 ms before auto-expiry.
        animateEntrance()
        setClickListeners()
        handler.postDelayed({ onAutoExpire() }, AUTO_EXPIRE_AFTER_MILLIS)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // SRC_OVER composites the secondary colour over the card's background drawable.
        binding.card.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.card.backgroundTintMode = PorterDuff.Mode.SRC_OVER
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Passing null removes every pending reveal and expiry task, so a dialog closed early
        // never runs them.
        handler.removeCallbacksAndMessages(null)
    }

    private fun setClickListeners() {
        // Taken at view creation, before the 1000 ms reveal delay. A skip tap 3200 ms later
        // reports 3200, though the button appeared about 2200 ms earlier.
        val dialogShowStart = System.currentTimeMillis()

        with(binding) {
            card.setOnClickListener { onLearnMoreClick(dialogShowStart) }
            image.setOnClickListener { onImageClick(dialogShowStart) }
            skipButton.setOnClickListener { onSkipClick(dialogShowStart) }
        }
    }

    private fun animateEntrance() {
        // Only the card and skip button slide up from the bottom, over 600 ms, inside a delayed
        // transition on the container.
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = ENTRANCE_ANIMATION_DURATION
            addTarget(binding.card)
            addTarget(binding.skipButton)
        }

        handler.postDelayed(
            { revealViews(slide) },
            ENTRANCE_ANIMATION_DELAY
        )
    }

    private fun revealViews(transition: Slide) {
        // The transition must begin before the visibility changes so the change is animated.
        TransitionManager.beginDelayedTransition(binding.container, transition)
        binding.card.isVisible = true
        binding.skipButton.isVisible = true
    }

    private fun onAutoExpire() {
        // No tracking happens if the dialog was already dismissed. The duration reported is the
        // fixed 5000 ms, not a measured time.
        if (dialog?.isShowing == true) {
            dravonoAnalytics.trackAdvertisementShow(
                advertisement.eventId,
                advertisement.adId,
                AdvertisementEventSource.EXPIRED,
                AUTO_EXPIRE_AFTER_MILLIS,
            )

            dialog?.dismiss()
        }
    }

    private fun onLearnMoreClick(dialogShowStart: Long) {
        val clickTimestamp = System.currentTimeMillis()
        // A card tap counts as LEARN_MORE: an open event, then a show event with the time since
        // view creation, then navigation. Image taps follow the same steps tagged IMAGE.
        dravonoAnalytics.trackAdvertisementOpen(
            advertisement.eventId,
            advertisement.adId,
            AdvertisementEventSource.LEARN_MORE,
        )
        dravonoAnalytics.trackAdvertisementShow(
            advertisement.eventId,
            advertisement.adId,
            AdvertisementEventSource.LEARN_MORE,
            clickTimestamp - dialogShowStart,
        )

        onAdvertisementClicked()
    }

    private fun onImageClick(dialogShowStart: Long) {
        val clickTimestamp = System.currentTimeMillis()
        dravonoAnalytics.trackAdvertisementOpen(
            advertisement.eventId,
            advertisement.adId,
            AdvertisementEventSource.IMAGE,
        )
        dravonoAnalytics.trackAdvertisementShow(
            advertisement.eventId,
            advertisement.adId,
            AdvertisementEventSource.IMAGE,
            clickTimestamp - dialogShowStart,
        )

        onAdvertisementClicked()
    }

    private fun onSkipClick(dialogShowStart: Long) {
        val clickTimestamp = System.currentTimeMillis()
        // Skip reports only a show event, with no open event, and dismisses without navigating.
        dravonoAnalytics.trackAdvertisementShow(
            advertisement.eventId,
            advertisement.adId,
            AdvertisementEventSource.SKIP,
            clickTimestamp - dialogShowStart,
        )

        dialog?.dismiss()
    }

    private fun onAdvertisementClicked() {
        // Exhibitor ads open the exhibitor activity and redirect ads open their URL. Any other
        // type opens nothing, and the dialog is dismissed in every case.
        when (val ad = advertisement) {
            is ExhibitorEventAdvertisement -> openExhibitor(
                exhibitorId = ad.exhibitorId,
                eventId = ad.eventId,
            )
            is RedirectUrlEventAdvertisement -> WebLinkOpener.openUrlInFragment(this, ad.redirectUrl)
        }

        dismiss()
    }

    private fun openExhibitor(
        exhibitorId: String,
        eventId: String
    ) {
        // requireContext throws if the fragment is detached. The exhibitor opens within the
        // event's scope with bookmarking marked unavailable.
        val context = requireContext()
        val bookmarkScope = BookmarkScope.Event(
            eventId = eventId,
            bookmark = BookmarkState.Unavailable,
        )

        startActivity(
            navigator.createBravanoActivityIntent(
                context = context,
                exhibitorId = exhibitorId,
                exhibitorContext = bookmarkScope,
            )
        )
    }

    companion object {
        private const val ARG_ADVERTISEMENT = "key_advertisement"
        /**
         * In milliseconds, the reveal starts at 1000 and ends around 1600 after view creation.
         */
        private const val ENTRANCE_ANIMATION_DELAY = 1000L
        private const val ENTRANCE_ANIMATION_DURATION = 600L
        private const val AUTO_EXPIRE_AFTER_MILLIS = 5000L

        /**
         * The advertisement is stored as a Parcelable argument under ARG_ADVERTISEMENT, which the
         * advertisement property reads back.
         */
        fun newInstance(advertisement: EventAdvertisement) = AdvertisementDialogFragment().apply {
            arguments = createArguments(advertisement)
        }

        private fun createArguments(advertisement: EventAdvertisement) = bundleOf(
            ARG_ADVERTISEMENT to advertisement,
        )
    }
}
