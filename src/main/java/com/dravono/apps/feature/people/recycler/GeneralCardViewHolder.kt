/*
 * Binds one person's general card in a RecyclerView: the name, an initial or an avatar, job, type,
 * company, a status badge and up to four action controls. Click listeners that depend only on the
 * callbacks are set once in init. bind sets visibility, colors and the listeners that depend on
 * the item's image or meeting button state. The meeting button state decides whether message or
 * connect moves into the small icon button, so the button steps in bind must run in their written
 * order. Every action is passed on to the HolderCallbacks given at creation.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import adapters.BaseViewHolder
import app.binding.people.PersonCardBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleIcons
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.MeetingButtonState
import com.dravono.apps.feature.people.person.MeetingButtonState.Disabled
import com.dravono.apps.feature.people.person.MeetingButtonState.Enabled
import com.dravono.apps.feature.people.person.MeetingButtonState.Hidden

class GeneralCardViewHolder(
    val binding: PersonCardBinding,
    private val callbacks: HolderCallbacks
) : BaseViewHolder<GeneralSection>(binding.root) {

    /**
     * Implemented by the owner of the list; every control on the card reports through one of
     * these, and onImageClicked receives the avatar URL only once an image has loaded.
     */
    interface HolderCallbacks {
        fun onGeneralCardEdit()
        fun onSendMessage()
        fun onConnect()
        fun onVideoCall()
        fun onRequestAuthorization()
        fun onBookMeeting()
        fun onImageClicked(url: String)
    }

    private val smallButton = binding.logoImage_

    private val detailsButton = binding.primaryButton_
    private val connectButton = binding.secondaryButton_
    private val videoButton = binding.tertiaryButton_

    private val statusImage = binding.badgeImage_
    private val statusText = binding.countText_
    /**
     * These listeners depend only on callbacks, which is fixed for the life of the holder, so they
     * are set once here rather than on every bind.
     */
    init {
        binding.arrowImage_.setOnClickListener { callbacks.onGeneralCardEdit() }

        detailsButton.setOnClickListener {
            callbacks.onSendMessage()
        }

        connectButton.setOnClickListener {
            callbacks.onConnect()
        }

        videoButton.setOnClickListener {
            callbacks.onVideoCall()
        }
    }

    override fun bind(item: GeneralSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // edit mode
        binding.arrowImage_.visibility =
            if (item.isEditMode)
                VISIBLE
            else GONE

        // texts
        binding.nameText_.text = item.fullName

        // The initial letter stands in for the avatar, so it shows only when the item has no
        // image.
        binding.titleText_.visibility = if(item.image == null) VISIBLE else GONE
        // Requires a non-empty fullName, since first() throws on an empty string.
        binding.titleText_.text = item.fullName.first().toString()

        binding.roleText_.setTextOrHide(item.job)

        binding.subtitleText_.setTextOrHide(item.type)

        binding.companyText_.setTextOrHide(item.company)

        // user colors
        listOf(binding.nameText_, binding.roleText_, binding.subtitleText_, binding.companyText_).forEach {
            it.setTextColor(coloring.textColor)
        }

        // image
        val imageUrl = item.image
        val avatar = binding.avatar_
        avatar.loadOptimizedImage(imageUrl)
        // INVISIBLE rather than GONE keeps the avatar's space in the layout while the initial
        // letter is shown.
        avatar.visibility = if (item.image == null) INVISIBLE else VISIBLE
        // Reset on every bind because the listener captures this item's URL; taps before the image
        // has a drawable are ignored.
        avatar.setOnClickListener {
            if (imageUrl != null && avatar.drawable != null) {
                callbacks.onImageClicked(imageUrl)
            }
        }

        // Both Enabled and Disabled show the button; only the click target chosen below differs.
        val showMeetingButton = when (item.meetingButtonState) {
            Hidden -> false
            Enabled,
            Disabled -> true
        }

        fun bindMeetingsButton(show: Boolean, state: MeetingButtonState) {
            binding.actionButton_.visibility = if (show) VISIBLE else GONE
            binding.actionButton_.backgroundTintList = coloring.secondaryColor.toColorStateList()
            when (state) {
                Hidden -> { /* leave hidden */ }
                // Enabled taps go to onRequestAuthorization and Disabled taps go to onBookMeeting.
                Enabled -> binding.actionButton_.setOnClickListener { callbacks.onRequestAuthorization() }
                is Disabled -> binding.actionButton_.setOnClickListener { callbacks.onBookMeeting() }
            }
        }
        bindMeetingsButton(showMeetingButton, item.meetingButtonState)


        // with the meeting button shown, message or connect moves into the small button
        val dualAction = showMeetingButton && (item.messageVisible || item.connectVisible)

        // The small button appears only when the meeting button is shown and at least one of
        // message or connect would otherwise be visible.
        smallButton.visibility = if (dualAction) VISIBLE else GONE


        // Full-size controls first follow their own flags; the two blocks below may then hide them
        // in favour of the small button.
        binding.detailsGroup_.visibility = if (item.messageVisible) VISIBLE else GONE
        connectButton.visibility = if (item.connectVisible) VISIBLE else GONE

        if (item.messageVisible && dualAction) {
            binding.detailsGroup_.visibility = GONE
            smallButton.setImageResource(PeopleIcons.message)
            smallButton.setOnClickListener { callbacks.onSendMessage() }
        }

        // This block runs after the message block, so when both flags are set and dualAction is
        // true, the small button ends up with the connect icon and listener, and both full-size
        // controls are hidden.
        if (item.connectVisible && dualAction) {
            connectButton.visibility = GONE
            smallButton.setImageResource(PeopleIcons.connect)
            smallButton.setOnClickListener { callbacks.onConnect() }
        }

        // The badge shows only when both the icon and the text are present; for example, an icon
        // with a null text hides both views.
        statusImage.visibility = if (item.statusIcon == null || item.statusText == null) GONE else VISIBLE
        item.statusIcon?.let {
            statusImage.setImageResource(it)
        }
        statusText.setTextResourceOrHide(item.statusText)
        // Set after setTextResourceOrHide so that the text is also hidden when only the icon is
        // missing.
        statusText.visibility = if (item.statusText == null || item.statusIcon == null) GONE else VISIBLE

        connectButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, callbacks: HolderCallbacks): GeneralCardViewHolder {
            val binding = PersonCardBinding.inflate(parent.getLayoutInflater(), parent, false)
            return GeneralCardViewHolder(binding, callbacks)
        }
    }
}
