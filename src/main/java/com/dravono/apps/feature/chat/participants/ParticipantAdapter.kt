/*
 * Shows participants in a list, binding each position's participant and giving every new holder
 * the same click callbacks.
 */
package com.dravono.apps.feature.chat.participants

import adapters.BaseListAdapter
import android.view.ViewGroup
import app.chat.model.Sender

internal class ParticipantAdapter(
    private val callbacks: ParticipantViewHolder.Callbacks
) : BaseListAdapter<Sender, ParticipantViewHolder>() {

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder = ParticipantViewHolder.create(parent, callbacks)
}
