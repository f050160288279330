/*
 * Holds the placeholder animation shown for SectionLoading rows. It carries no item data, so bind
 * only restarts the animation and applies the current coloring.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.videos.LottieEmptyViewBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater

internal class EmptyStateViewHolder private constructor(binding: LottieEmptyViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val placeholderView = binding.emptyView

    fun bind(coloring: AppColoring) {
        with(placeholderView) {
            // Called on every bind, so the animation restarts each time the row is bound again.
            restartAnimation()
            setColoring(coloring)
        }
    }

    companion object {
        fun create(parent: ViewGroup): EmptyStateViewHolder {
            val binding = LottieEmptyViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EmptyStateViewHolder(binding)
        }
    }
}
