/*
 * Inflates a FAB-and-button layout and routes every click on it to one callback. The private
 * constructor makes create the only way to build a holder. The init block wires the root, the fab
 * and the button, so a tap on any of the three calls onSeeMoreRecommendations the same way.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.binding.FabButtonBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

class SeeMoreViewHolder private constructor(private val binding: FabButtonBinding, private val callbacks: SeeMoreViewHolder.Callbacks) : BaseViewHolder<Any>(binding.root) {

    interface Callbacks {
        fun onSeeMoreRecommendations()
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): SeeMoreViewHolder {
            val binding = FabButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SeeMoreViewHolder(binding, callbacks)
        }
    }

    private fun handleRootClick(view: View) {
        callbacks.onSeeMoreRecommendations()
    }

    private fun handleSeeMoreClick(view: View) {
        callbacks.onSeeMoreRecommendations()
    }

    private fun handleActionClick(view: View) {
        callbacks.onSeeMoreRecommendations()
    }

    /**
     * Listeners are attached once at construction, since the callbacks object is fixed for the
     * holder's lifetime.
     */
    init {
        binding.root.setOnClickListener(::handleRootClick)
        binding.fab.setOnClickListener(::handleSeeMoreClick)
        binding.button.setOnClickListener(::handleActionClick)
    }

}
