/*
 * Binds one ContactInfoSection into the person profile layout: a rating bar, tag chips or a
 * fallback explanation, the note, an optional event context line with a tappable event name, and
 * export, print and delete actions. The constructor wires the listeners that never change, and
 * bind re-wires the per-item listeners on every call so their lambdas capture the current item.
 * Every user action goes out through Callbacks. Deletion takes two steps: one button swaps itself
 * for a confirm and cancel pair, and each bind collapses that pair again.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.prependIcon
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import app.binding.people.PersonProfileBinding
import app.contacts.FocusTarget
import app.di.core.AppColoring
import app.date.format.DateFormatPattern
import adapters.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.BaseHighlightedClickableSpan
import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.PeopleIcons
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.EventTarget
import dataconverter.source.TextTagAdapter
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

class ContactInfoSectionViewHolder(
    binding: PersonProfileBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<ContactInfoSection>(binding.root) {
    /**
     * The host implements these to act on the section; the holder itself changes no data.
     */
    interface Callbacks {
        fun onContactDelete()
        fun onContactExport(vCardUrl: String)
        fun onContactPrint(pdfUrl: String)
        fun onContactRated(rating: Float)
        /**
         * The rating passed here is read from the bar at click time, not from the bound item, so a
         * rating the user just touched is passed along.
         */
        fun onEditNotes(qualification: Float, note: String?, tags: List<TextTag>?, focus: FocusTarget)
        fun onEventClicked(eventId: String)
    }

    /**
     * One adapter is kept for the holder's whole life, and bind only replaces its items.
     */
    private val tagsAdapter = TextTagAdapter()

    private val qualificationHeader = binding.ratingLabel
    private val ratingBar = binding.ratingBar
    private val editNotesButton = binding.editButton

    /**
     * This divider and the one below act as tap targets that open the notes editor, each focused
     * on a different field.
     */
    private val tagsClickableArea = binding.dividerView

    private val notesClickableArea = binding.bottomDivider

    private val tagsExplanation = binding.reviewTitleText
    private val tagsRecyclerView = binding.recyclerView
    private val noteText = binding.reviewText

    private val contextInfo = binding.descriptionView
    private val contextHeader = binding.statusText
    private val contextSeparator = binding.footerSection.root

    private val exportButton = binding.shareButton
    private val printButton = binding.saveButton
    /**
     * The confirm button here and the cancel button below are visible only in delete mode, while
     * the entry button is visible only outside it.
     */
    private val deleteButton = binding.followButton

    private val deleteContactButton = binding.messageButton
    private val cancelDeleteButton = binding.inviteButton

    // Appends the device time zone name below the event context text.
    private fun buildFooterText(): String {
        val context = getViewHolderContext()
        val timeZone = ZoneId.systemDefault()
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
        return String.format(
            "\n\n" + context.getString(PeopleStringRes.contact_context_time_zone),
            timeZone
        )
    }

    /**
     * The animate flag starts a delayed transition on the item root so the visibility swap
     * animates, and this requires itemView to be a ViewGroup.
     */
    private fun setDeleteMode(isDeleteMode: Boolean, animate: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(itemView as ViewGroup)
        }

        for (view in arrayOf(cancelDeleteButton, deleteButton)) {
            view.visibility = if (isDeleteMode) View.VISIBLE else View.GONE
        }
        deleteContactButton.visibility = if (isDeleteMode) View.GONE else View.VISIBLE
    }

    init {
        deleteButton.setOnClickListener { callbacks.onContactDelete() }
        deleteContactButton.setOnClickListener { setDeleteMode(isDeleteMode = true, animate = true) }
        cancelDeleteButton.setOnClickListener { setDeleteMode(isDeleteMode = false, animate = true) }

        tagsRecyclerView.setAdapter(tagsAdapter)
        tagsRecyclerView.setLayoutManager(FlexboxLayoutManager(getViewHolderContext()))
        (tagsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun bind(item: ContactInfoSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // A null rating shows as zero stars.
        ratingBar.rating = item.rating ?: 0f
        tagsAdapter.setItems(item.tags ?: emptyList())

        // The list and its explanation use the same test, so exactly one of them is visible: an
        // empty or null tag list shows only the explanation.
        tagsRecyclerView.visibility =
            if (item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        tagsExplanation.visibility =
            if (item.tags.isNullOrEmpty()) View.VISIBLE else View.GONE


        // Only null gets the placeholder; an empty note string shows blank text.
        if (item.note == null) {
            noteText.setText(PeopleStringRes.contact_no_note)
        } else {
            noteText.text = item.note
        }

        // The label is rebuilt on each bind, with the delete icon prepended in its own tint and
        // two spaces of separation.
        deleteContactButton.text = getViewHolderContext().getString(PeopleStringRes.delete_contact_detail_popup_menu)
            .let {
                it.prependIcon(getViewHolderContext(), PeopleIcons.ic_delete,
                    ContextCompat.getColor(getViewHolderContext(), PeopleColorRes.delete_icon_color), "  ")
            }

        // The context block needs both a date and an event target, and any other combination hides
        // all three context views.
        if (item.contextDate != null && item.connectionContext is EventTarget.Event) {
            listOf(contextInfo, contextHeader, contextSeparator).forEach { view ->
                view.visibility = View.VISIBLE
            }

            // The date is shifted into the system zone so that the shown time agrees with the zone
            // name the footer appends.
            val localeContextDate = item.contextDate.withZoneSameInstant(ZoneId.systemDefault())

            val formattedDate = dateFormatter.format(localeContextDate, DateFormatPattern.DATETIME_SHORT_YEAR)
            val event = item.connectionContext.eventName

            // The footer is appended to the event argument, so it always follows the event name
            // inside the formatted text.
            val text = getViewHolderContext().getString(PeopleStringRes.contact_context_event, formattedDate, event + buildFooterText())
            val spannable = Spannable.Factory().newSpannable(text)
            // indexOf finds the first occurrence, so the span covers the first place the event
            // name appears in the final text. For example, an event "Expo" found at index 10 gives
            // a span from 10 to 14.
            val start = spannable.indexOf(event)
            val end = start + event.length
            spannable.setSpan(
                object : BaseHighlightedClickableSpan(
                    coloring.secondaryColor,
                    coloring.secondaryColor,
                    true,
                    false
                ) {
                    override fun onClick(widget: View) {
                        callbacks.onEventClicked(item.connectionContext.eventId)
                    }
                },
                start,
                end,
                0
            )
            contextInfo.text = spannable
        } else {
            listOf(contextInfo, contextHeader, contextSeparator).forEach { view ->
                view.visibility = View.GONE
            }
        }

        // These listeners are reassigned on every bind so that a recycled holder never reports
        // URLs or notes from its previous item.
        exportButton.setOnClickListener { callbacks.onContactExport(item.vCardUrl) }
        editNotesButton.setOnClickListener { callbacks.onEditNotes(ratingBar.rating, item.note, item.tags, FocusTarget.NO_FOCUS) }
        notesClickableArea.setOnClickListener { callbacks.onEditNotes(ratingBar.rating, item.note, item.tags, FocusTarget.TEXT) }
        tagsClickableArea.setOnClickListener { callbacks.onEditNotes(ratingBar.rating, item.note, item.tags, FocusTarget.TAGS) }
        // A tap does nothing when the item has no PDF URL.
        printButton.setOnClickListener {
            if (item.pdfUrl != null)
                callbacks.onContactPrint(item.pdfUrl)
        }

        // Resetting without animation makes sure a recycled holder never shows the previous item's
        // confirm buttons.
        setDeleteMode(isDeleteMode = false, animate = false)

        // Reports the rating once the touch ends, after the bar has settled on its value.
        ratingBar.setOnTouchListener { v, ev ->
            if (ev.action == MotionEvent.ACTION_UP) {
                ratingBar.post {
                    ratingBar.rating = ratingBar.rating
                    callbacks.onContactRated(ratingBar.rating)
                }
            }
            // The listener's return value is whatever performClick returns, and that value decides
            // whether the touch counts as consumed.
            v.performClick()
        }
        
        // Coloring is applied at the end of each bind, and the link color set here is the one the
        // event span uses.
        qualificationHeader.setTextColor(coloring.secondaryColor)
        ratingBar.applyColoringToRatingBar(coloring)
        tagsAdapter.coloring = coloring
        contextInfo.setLinkTextColor(coloring.secondaryColor)
    }

}
