package com.dravono.apps.feature.briledor.meet.meeting

import adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import app.di.core.AppColoring
import app.briledor.ui.SwitchBinding
import com.dravono.apps.core.ui.widget.SwapSwitch

class DisplayEmptySlotsViewHolder(binding: SwitchBinding, private val callbacks: Callbacks) : BaseViewHolder<Boolean>(binding.root) {

    /**
     * The listener is attached in init and only detached while bind sets the checked state.
     */
    private val toggle: SwapSwitch = binding.swapSwitch

    interface Callbacks {
        fun displayEmptySlotsClicked(isChecked: Boolean)
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks): DisplayEmptySlotsViewHolder {
            val binding = SwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DisplayEmptySlotsViewHolder(binding, callbacks)
        }
    }

    init {
        toggle.setOnCheckedChangeListener(::onCheckedChanged)
    }

    /**
     * buttonView is unused; this signature lets the function serve as the CompoundButton change
     * listener reference.
     */
    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        callbacks.displayEmptySlotsClicked(isChecked)
    }

    override fun bind(item: Boolean, coloring: AppColoring) {
        super.bind(item, coloring)

        // Setting isChecked fires onCheckedChanged when the value differs, so the listener is
        // detached while binding a recycled holder.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = item
        toggle.setOnCheckedChangeListener(::onCheckedChanged)
        toggle.applyColoring(coloring)
    }
}
