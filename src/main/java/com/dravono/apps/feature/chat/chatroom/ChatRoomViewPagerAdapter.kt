/*
 * Supplies the chat room pages: page 0 is the channel fragment from Callbacks, and the questions
 * and polls pages exist only while both ids are set. Custom item ids let FragmentStateAdapter drop
 * stale question and poll fragments when the ids change.
 */
package com.dravono.apps.feature.chat.chatroom

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.chatroom.question.QuestionFragment
import com.dravono.apps.feature.chat.form.ChatFormFragment

class ChatRoomViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val callbacks: Callbacks
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var questionsChannelId: String? = null
    private var planningId: String? = null
    /**
     * Incremented on each real id change, so pages 1 and 2 get fresh item ids.
     */
    private var idGeneration = 0L

    fun clearIds() {
        if (questionsChannelId == null && planningId == null) return
        questionsChannelId = null
        planningId = null
        notifyDataSetChanged()
    }

    fun updateIds(questionsChannelId: String, planningId: String) {
        // Unchanged ids return early and skip a refresh.
        if (this.questionsChannelId == questionsChannelId && this.planningId == planningId) return
        this.questionsChannelId = questionsChannelId
        this.planningId = planningId
        idGeneration++
        notifyDataSetChanged()
    }

    @StringRes
    fun getTitleRes(position: Int) = when (position) {
        0 -> ChatStrings.chatTabChat
        1 -> ChatStrings.chatTabQuestions
        2 -> ChatStrings.chatTabPolls
        else -> throw IllegalArgumentException("Illegal position: $position")
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> callbacks.createChannelFragment().apply { setCallbacks(callbacks) }
        // The non-null assertion holds because positions 1 and 2 exist only when both ids are set.
        1 -> QuestionFragment.newInstance(questionsChannelId!!)
        2 -> ChatFormFragment.newInstance(planningId!!)
        else -> throw IllegalArgumentException("Illegal number of fragments: $position")
    }

    override fun getItemCount(): Int = if (questionsChannelId != null && planningId != null) 3 else 1

    /**
     * Page 0 keeps id 0, so the channel fragment survives updates. Generation 1 gives ids 3 and 4,
     * which never collide with generation 0's ids 1 and 2.
     */
    override fun getItemId(position: Int): Long = if (position == 0) 0L else idGeneration * 2 + position

    override fun containsItem(itemId: Long): Boolean =
        itemId == 0L || (itemCount == 3 && itemId > idGeneration * 2 && itemId <= idGeneration * 2 + 2)

    interface Callbacks : ChannelFragment.Callbacks {
        fun createChannelFragment(): ChannelFragment
    }
}
