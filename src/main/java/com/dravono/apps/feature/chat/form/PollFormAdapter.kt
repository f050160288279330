/*
 * Binds a list of CheckableResult rows, each to a PollResultViewHolder with the base adapter's
 * coloring. There is a single view type, so every row uses the same holder.
 */
package com.dravono.apps.feature.chat.form

import android.view.ViewGroup
import adapters.BaseListAdapter
import app.chat.choice.PollResultViewHolder
import poll.form.CheckableResult

internal class PollFormAdapter : BaseListAdapter<CheckableResult, PollResultViewHolder>() {

  override fun onBindViewHolder(holder: PollResultViewHolder, position: Int) {
    holder.bind(items[position], coloring)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      PollResultViewHolder.create(parent)
}
