/*
 * Lists every FormRoot through its own holder. EmptyForm gets a shimmer placeholder,
 * SingleSelectForm a radio group and MultiSelectForm a checkbox group. CheckableFormResults gets a
 * vote results holder. getItemViewType and onCreateViewHolder must agree on the numbers 0 to 3,
 * and onBindViewHolder casts each holder by the same subtype. Only the two selectable holders
 * receive onSubmitForm, so a results row cannot submit.
 */
package com.dravono.apps.feature.chat.form

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.choice.CheckboxGroupHolder
import app.chat.choice.PollVoteViewHolder
import app.chat.choice.RadioGroupHolder
import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import chat.binding.FormShimmerPlaceholderBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import poll.form.BaseCheckableForm
import poll.form.CheckableFormResults
import poll.form.EmptyForm
import poll.form.FormRoot
import poll.form.MultiSelectForm
import poll.form.SingleSelectForm

internal class FormItemAdapter(
    private val onSubmitForm: (BaseCheckableForm) -> Unit
) : BaseListAdapter<FormRoot, RecyclerView.ViewHolder>() {

  /**
   * The when has no else, so each FormRoot subtype must be listed, and a new subtype needs a
   * number here and a matching branch in onCreateViewHolder.
   */
  override fun getItemViewType(position: Int) = when (items[position]) {
    is EmptyForm -> 0
    is SingleSelectForm -> 1
    is MultiSelectForm -> 2
    is CheckableFormResults -> 3
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // The casts hold because RecyclerView passes the holder that was created for this position's
    // view type.
    when (item) {
      is EmptyForm -> (holder as ShimmerViewHolder).bind(coloring)
      is SingleSelectForm -> (holder as RadioGroupHolder).bind(item, coloring)
      is MultiSelectForm -> (holder as CheckboxGroupHolder).bind(item, coloring)
      is CheckableFormResults -> (holder as PollVoteViewHolder).bind(item, coloring)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    0 -> FormShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
        .let { ShimmerViewHolder(it.root, it.shimmer, it.placeholderBottom) }
    1 -> RadioGroupHolder.create(parent, onSubmitForm)
    2 -> CheckboxGroupHolder.create(parent, onSubmitForm)
    3 -> PollVoteViewHolder.create(parent)
    else -> throw IllegalArgumentException("Unknown view type: $viewType")
  }

  private companion object
}
