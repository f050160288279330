/*
 * Feeds one horizontal row of programs, creating a HorizontalProgramViewHolder per item. Every
 * holder shares one callbacks bridge, which adds the row's full list and the clicked program's
 * position before forwarding to the owner's Callbacks.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.ViewGroup
import adapters.BaseListAdapter
import app.model.list.Program

class HorizontalProgramListAdapter(private val callbacks: Callbacks, private val displayBanner: Boolean) : BaseListAdapter<Program, HorizontalProgramViewHolder>() {

    interface Callbacks {
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)

        fun onProgramAttendClicked(program: Program)
    }

    override fun onBindViewHolder(holder: HorizontalProgramViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalProgramViewHolder {
        return HorizontalProgramViewHolder.create(parent, viewHolderCallbacks, displayBanner)
    }

    private val viewHolderCallbacks = object : HorizontalProgramViewHolder.Callbacks {
        override fun onProgramClicked(program: Program) {
            // indexOf matches by equality and returns the first hit, or -1 when the program is no
            // longer in items. Either value is forwarded unchanged.
            val index = items.indexOf(program)
            callbacks.onProgramClicked(program, items, index)
        }

        override fun onProgramAttendClicked(program: Program) {
            callbacks.onProgramAttendClicked(program)
        }
    }
}
