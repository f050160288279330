/*
 * Implementers only have to write onProgressChanged, because the start-tracking and stop-tracking
 * callbacks default to doing nothing.
 */
package com.dravono.apps.core.ui.widget

import android.widget.SeekBar

interface SimpleOnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
