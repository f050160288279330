/*
 * Shows subtitles in a light-themed bottom sheet dialog. The binding, adapter and dialog are
 * created once and reused each time it is shown. showSubtitles submits the list and opens the
 * dialog if it is hidden. Tapping a row runs the caller's callback, then closes the sheet.
 */
package app.subtitles

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.SubtitleSheetBinding
import values.ThemeResIds

class SubtitleSheet(private val context: Context, private val onClick: (subtitle: Subtitle) -> Unit) {
    private val binding: SubtitleSheetBinding = SubtitleSheetBinding.inflate(LayoutInflater.from(context))

    private val dialog = BottomSheetDialog(context, ThemeResIds.themeLight)
    private val adapter = SubtitleAdapter {
        onItemClick(it)
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(dialog.context)
        binding.recyclerView.adapter = adapter
        dialog.setContentView(binding.root)
    }

    private fun onItemClick(subtitle: Subtitle) {
        onClick.invoke(subtitle)
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun setSubtitles(subtitleList: List<Subtitle>?) {
        adapter.submitList(subtitleList)
    }

    /**
     * Calling this while the sheet is open only replaces the list, so the checked state updates
     * without reopening it.
     */
    fun showSubtitles(subtitles: List<Subtitle>) {
        setSubtitles(subtitles)
        if (!dialog.isShowing) dialog.show()
    }
}
