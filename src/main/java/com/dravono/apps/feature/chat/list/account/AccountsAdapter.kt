package com.dravono.apps.feature.chat.list.account

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.di.core.AppColoring
import chat.binding.ContactRowBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.ChatImages
import de.hdodenhof.circleimageview.CircleImageView

internal class AccountsAdapter : BaseListAdapter<Account, AccountsAdapter.AccountViewHolder>() {

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = ContactRowBinding.inflate(parent.getLayoutInflater(), parent, false)

        return AccountViewHolder(binding)
    }

    internal inner class AccountViewHolder(binding: ContactRowBinding) : BaseViewHolder<Account>(binding.root) {
        private val nameView: TextView
        private val avatarView: CircleImageView
        private val descriptionView: TextView
        private val unreadBadgeView: TextView
        private val checkMarkView: ImageView

        init {
            nameView = binding.nameText
            avatarView = binding.avatarImage
            descriptionView = binding.companyText
            unreadBadgeView = binding.roleText
            checkMarkView = binding.statusIcon

            binding.root.setOnClickListener {
                // Position is read at click time, not bind time, so it follows later moves; it can
                // be NO_POSITION while the row is being removed.
                notifyItemClicked(bindingAdapterPosition)
            }
        }

        override fun bind(nextItem: Account, coloring: AppColoring) {
            super.bind(nextItem, coloring)

            nameView.text = nextItem.name
            descriptionView.text = nextItem.description

            avatarView.loadOptimizedImage(nextItem.imageUrl, ChatImages.DEFAULT_AVATAR)

            // Set both ways on every bind so a recycled row never keeps a stale check mark.
            checkMarkView.isVisible = nextItem.isCurrent

            // Text is set even for zero; the badge is only hidden then.
            unreadBadgeView.text = nextItem.unreadCount.toString()
            unreadBadgeView.isVisible = nextItem.unreadCount > 0

            // Colors are reapplied per bind so recycled rows pick up the current coloring.
            nameView.setTextColor(coloring.textColor)

            checkMarkView.imageTintList = coloring.secondaryColor.toColorStateList()
        }
    }
}
