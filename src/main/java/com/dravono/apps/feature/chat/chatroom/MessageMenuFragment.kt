/*
 * Bottom sheet menu with four toggle buttons from the chat filter layout, each labeled with an
 * emoji. A button starts checked when its emoji matches one of the reaction names passed to
 * create. Toggling a button maps its label back to an emoji name, reports it through
 * ReactionCallbacks and dismisses the sheet. The callbacks are not stored in the arguments, so the
 * host must call setCallbacks again on any new instance. onColoringChanged gives the buttons
 * checked and unchecked backgrounds tinted with the secondary color.
 */
package com.dravono.apps.feature.chat.chatroom

import androidx.appcompat.content.res.AppCompatResources
import android.app.Dialog
import android.graphics.drawable.AnimatedStateListDrawable
import android.os.Bundle
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import app.di.core.AppColoring
import chat.binding.ChatFilterBinding
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.ChatImages
import com.dravono.apps.feature.chat.ChatThemes
import com.dravono.apps.feature.chat.EmojiMapper

internal class MessageMenuFragment : BottomSheetMenuFragment() {

    companion object {
        /**
         * bundleOf stores the reaction list only if the runtime list is Serializable, and it is
         * read back with getSerializable.
         */
        fun create(
            @MenuRes menu: Int,
            @StyleRes theme: Int = ChatThemes.defaultTheme,
            checkedReactions: List<String>,
            hideReactions: Boolean = false,
        ): MessageMenuFragment {
            return MessageMenuFragment().apply {
                arguments = bundleOf(
                    "menu" to menu,
                    "theme" to theme,
                    "checked_reactions" to checkedReactions,
                    "hide_reactions" to hideReactions,
                )
            }
        }
    }

    private var reactionCallbacks: ReactionCallbacks? = null

    /**
     * Holds the ChatFilterBinding assigned in createBinding.
     */
    private var binding by viewBinding(BindingReleaser)

    interface ReactionCallbacks {
        fun onEmojiSelected(
            emojiName: String,
            isChecked: Boolean
        )
    }

    /**
     * Holds emoji names, not emoji; a missing or mistyped argument gives an empty list and leaves
     * every button unchecked.
     */
    private val checkedReactions by lazy {
        arguments?.getSerializable("checked_reactions") as? List<String> ?: listOf()
    }

    /**
     * Converts each stored name with EmojiMapper.getEmoji and compares the result with a button
     * label.
     */
    private fun isReactionChecked(emoji: String): Boolean {
        return checkedReactions.any {
            emoji == EmojiMapper.getEmoji(it)
        }
    }

    fun setCallbacks(callbacks: ReactionCallbacks?) {
        reactionCallbacks = callbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the four buttons and the divider; their listeners are still attached below.
        if (arguments?.getBoolean("hide_reactions") == true) {
            val views = arrayOf(
                binding.archivedFilter,
                binding.starredFilter,
                binding.allFilter,
                binding.unreadFilter,
                binding.divider,
            )
            for (v in views) v.visibility = View.GONE
        }

        arrayOf(
            binding.archivedFilter,
            binding.starredFilter,
            binding.allFilter,
            binding.unreadFilter,
        ).forEach { materialButton ->
            materialButton.isChecked = isReactionChecked(materialButton.text.toString())
            // Set after the initial isChecked, so restoring the checked state neither reports a
            // reaction nor dismisses the sheet.
            materialButton.setOnCheckedChangeListener { buttonView, isChecked ->
                val emoji = EmojiMapper.getEmojiName(buttonView.text.toString())
                // A label that EmojiMapper can't map to a name is not reported, but the sheet is
                // still dismissed.
                emoji?.let {
                    reactionCallbacks?.onEmojiSelected(
                        it,
                        isChecked
                    )
                }
                this.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Clearing FLAG_DIM_BEHIND leaves the content behind the sheet undimmed.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        val context = context ?: return
        arrayOf(
            binding.archivedFilter,
            binding.starredFilter,
            binding.allFilter,
            binding.unreadFilter,
        ).forEach { materialButton ->
            val unchecked = AppCompatResources.getDrawable(context, ChatImages.unchecked)!!
            val checked = AppCompatResources.getDrawable(context, ChatImages.checked)!!
            checked.setTint(coloring.secondaryColor)

            // Entries are checked in order and the first match wins, so the wildcard entry only
            // applies when neither checked nor unchecked matches.
            val stateDrawable = AnimatedStateListDrawable().apply {
                setEnterFadeDuration(150)
                setExitFadeDuration(150)
                addState(intArrayOf(-android.R.attr.state_checked), unchecked)
                addState(intArrayOf(android.R.attr.state_checked), checked)
                addState(StateSet.WILD_CARD, unchecked)
            }
            materialButton.background = stateDrawable
            // Shows the current state at once instead of fading in over 150 ms.
            stateDrawable.jumpToCurrentState()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetMenuViews {
        val messageMenuBinding = ChatFilterBinding.inflate(inflater, container, false).also {
            binding = it
        }
        // The inflated list becomes the menu list; BindingReleaser detaches its adapter later.
        return BottomSheetMenuViews(messageMenuBinding.root, messageMenuBinding.list)
    }
}
