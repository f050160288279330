/*
 * Row holder for connection activities. Its factory inflates the connection layout and maps the
 * included header and separator into ActivityViews for the base holder. The holder also keeps the
 * user info view and chat button from that same binding. bind runs the base binding first, then
 * renders the connected user's profile and tints the chat button with the secondary color.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageButton
import app.di.core.AppColoring
import app.notification.model.ConnectionActivity
import app.ui.binding.ConnectionActivityBinding
import com.dravono.apps.android.ui.notification.request.model.Requester
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView

/**
 * Special [ActivityViewHolder] for [ConnectionActivity].
 */
class ConnectionActivityViewHolder private constructor(
    binding: ConnectionActivityBinding,
    views: ActivityViews,
    private val callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : ActivityViewHolder<ConnectionActivity>(views, callbacks, shouldDisplaySeparator) {
    /**
     * Extends the base callbacks, so one object handles row taps, seen events and chat taps.
     */
    interface Callbacks : ActivityViewHolder.Callbacks {
        fun onChatButtonClicked(profile: Requester)
    }

    private val userInfoView: SmallUserInfoView = binding.userInfo
    private val chatButton: ImageButton = binding.chatButton

    /**
     * The constructor is private, so this factory is the only way to build the holder. That keeps
     * the binding and its ActivityViews from a single inflation.
     */
    companion object ViewHolderFactory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): ConnectionActivityViewHolder {
            val binding = ConnectionActivityBinding.inflate(parent.getLayoutInflater(), parent, false)
            val views = ActivityViews(
                root = binding.root,
                titleText = binding.activityHeaderIncluded.titleText,
                agoText = binding.activityHeaderIncluded.agoText,
                detailsText = binding.activityHeaderIncluded.details,
                separator = binding.separatorIncluded.root
            )
            return ConnectionActivityViewHolder(
                binding,
                views,
                callbacks,
                shouldDisplaySeparator
            )
        }
    }

    override fun bind(item: ConnectionActivity, coloring: AppColoring) {
        super.bind(item, coloring)
        val userDataRenderer = userInfoView.userDataRenderer
        userDataRenderer.bind(item.user.profile)
        userDataRenderer.applyColoring(coloring)
        // The button tint is set from the per-bind coloring rather than from the layout.
        chatButton.imageTintList = ColorStateList.valueOf(coloring.secondaryColor)
        // A chat tap reports the requester first and then marks the activity seen. The listener is
        // reset on each bind, so it refers to the current item.
        chatButton.setOnClickListener {
            callbacks.onChatButtonClicked(item.user)
            callbacks.onSeen(item)
        }
    }
}
