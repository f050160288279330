/*
 * Shows one offline scan as a carousel page and lets the user edit or delete it. The scan arrives
 * serialized in the arguments and is read in onAttach, so bindScan can fill the views once
 * onViewCreated has wired the listeners. Taps on the rating bar, tags, note or edit button open a
 * generic edit screen with three entries. Its result comes back through onActivityResult, is
 * copied into the scan, saved through the view model and bound again. The scan field is the one
 * copy that binding, editing and deleting all read, and editing replaces it.
 */
package com.dravono.apps.feature.scan.offline.details

import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.contacts.Editable
import app.contacts.FocusTarget
import app.contacts.RatingEdit
import app.contacts.TagsEdit
import app.contacts.TextEdit
import app.date.format.LocalizedDateFormats
import app.di.core.AppColoring
import logging.Logger
import app.offline.OfflineScan
import app.ui.binding2.FragmentOfflineScanBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.carousel.CarouselFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.TagCategory
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.ScanNavigator
import dataconverter.source.TextTagAdapter
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class OfflineScanDetailsFragment : CarouselFragment<ViewState, OfflineScanViewModel>() {
    @Inject
    lateinit var navigator: ScanNavigator

    /**
     * Set in onAttach from the arguments and replaced by applyEditResult after each accepted edit,
     * so it must be set before onViewCreated runs bindScan.
     */
    private lateinit var scan: OfflineScan
    private lateinit var formatter: DateTimeFormatter
    private lateinit var timeFormatter: DateTimeFormatter
    /**
     * Owned by the fragment rather than the view, so the cleanup lambda passed to viewBinding
     * detaches it from tagsList instead of leaving the list holding it.
     */
    private val tagsAdapter = TextTagAdapter()

    private var binding: FragmentOfflineScanBinding by viewBinding<FragmentOfflineScanBinding> { binding -> binding.tagsList.adapter = null }

    /**
     * Zero because onCreateView inflates the layout through its binding class.
     */
    override val layoutResId: Int = 0

    override val isFullscreenAllowed: Boolean = true

    override fun updateUi() {
        // nothing
    }

    override fun createViewModel(): OfflineScanViewModel {
        return ViewModelProvider(this, viewModelFactory)
            .get(OfflineScanViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfflineScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tagsList.adapter = tagsAdapter
        binding.tagsList.layoutManager = FlexboxLayoutManager(view.context)

        binding.deleteButton.setOnClickListener { deleteScan() }
        // On ACTION_UP the editor launch is posted, so it runs after the rating bar has handled
        // the same event and launchEditor reads the rating just tapped. Returning the bar's own
        // onTouchEvent result keeps its normal touch handling.
        binding.ratingBar.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.ratingBar.post { launchEditor(FocusTarget.NO_FOCUS) }
            }
            view.onTouchEvent(motionEvent) // delegate to rating bar events
        }
        binding.editButton.setOnClickListener { launchEditor(FocusTarget.NO_FOCUS) }
        // Both the tags title and the empty-tags note open the editor focused on tags.
        arrayOf(binding.tagsTitle, binding.emptyTagsNote).onEach {
            it.setOnClickListener { launchEditor(FocusTarget.TAGS) }
        }
        binding.noteContainer.setOnClickListener { launchEditor(FocusTarget.TEXT) }

        bindScan()
    }

    override fun renderState(state: ViewState) {
        // nothing
    }

    /**
     * Calls updateNoteView again because a non-blank note takes its color from the coloring, while
     * the placeholder keeps a fixed gray.
     */
    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        updateNoteView()
        binding.dateText.setTextColor(coloring.textColor)
        binding.ratingBar.applyColoringToRatingBar(coloring)
        binding.accentText.setTextColor(coloring.secondaryColor)
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val extras = data?.extras
        // Only a successful result for this fragment's edit request that carries extras is
        // applied; anything else is dropped without notice.
        if (resultCode == RESULT_OK && requestCode == requestCodeEditData && extras != null) {
            // The cast checks only that the value is a List; the type of each element is checked
            // by index in applyEditResult.
            val result = extras.getSerializable("data") as? List<Editable>
            if (result != null) {
                applyEditResult(result)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here, before onViewCreated, so bindScan and the listeners find scan and both
        // formatters set; the key and Serializable form match newInstance.
        scan = requireArguments().getSerializable(ARG_SCAN) as OfflineScan
        formatter = LocalizedDateFormats.createFormatter(context, FULL_DATE_FORMAT)
        timeFormatter = LocalizedDateFormats.createFormatter(context, "T")
    }

    private fun deleteScan() {
        viewModel.deleteScan(scan)
        disableFullscreen()
    }

    private fun launchEditor(focus: FocusTarget) {
        val context = context ?: return
        val title = getString(R.string.qrcode_edit_title)
        // The order rating, tags, note is a contract with applyEditResult, which reads the
        // returned list at index 0, 1 and 2. Only the entry matching focus is marked focused, and
        // NO_FOCUS marks the rating entry.
        val data = listOf(
            RatingEdit(getString(R.string.profile_edit_qualification_title), binding.ratingBar.rating, 1f, isFocused = focus == FocusTarget.NO_FOCUS),
            TagsEdit(getString(R.string.common_tags), getString(R.string.edit_tags_explanation_sentence), TagCategory.USER_TAGS, scan.tags, focus == FocusTarget.TAGS),
            TextEdit(getString(R.string.common_note), getString(R.string.note_divers_empty_view_text), scan.note, isFocused = focus == FocusTarget.TEXT),
        )
        startActivityForResult(
            navigator.genericEditActivity(context, title, data),
            requestCodeEditData,
        )
    }

    private fun applyEditResult(data: List<Editable>) {
        // A list without exactly three entries is logged and ignored, leaving the scan unchanged.
        if (data.size != 3) {
            Logger.e("Expecting data of size 3, actual size: ${data.size}")
            return
        }
        val rating = data[0] as? RatingEdit
        val tags = data[1] as? TagsEdit
        val note = data[2] as? TextEdit
        // An entry of the wrong type at its index yields null, so that field is cleared in the
        // copy rather than kept; the copy is then saved and bound again.
        scan = scan.copy(
            note = note?.value,
            tags = tags?.tags,
            rating = rating?.rating?.toDouble(),
        )
        viewModel.saveScan(scan)
        bindScan()
    }

    @SuppressLint("SetTextI18n")
    private fun bindScan() {
        val context = context ?: return

        // A null tag list becomes an empty adapter list, and the empty-tags note below shows for
        // both null and empty.
        val tags = scan.tags?.map { TextTag(it, context.getContextColor(R.color.secondaryColor)) }.orEmpty()
        tagsAdapter.setItems(tags)
        // The whole content must be "c.dravono.com?id=" followed by letters and digits; group 1
        // is that id. For "c.dravono.com?id=ab12", the text shown is "Ab12". Any other content is
        // shown as is.
        val match = dravonoUrlRegex.find(scan.content)
        var description = match?.let { it.groupValues.getOrNull(1) }
        description = description?.replaceFirstChar { it.uppercase() }
        binding.codeText.text = description ?: scan.content
        binding.invalidCodeInfoText.isVisible = !scan.isValid
        binding.emptyTagsNote.isVisible = scan.tags.isNullOrEmpty()
        // Date and time come from the same timestamp, joined by a middle dot, using the
        // locale-aware formatters built in onAttach.
        binding.dateText.text = formatter.format(scan.timestamp) + " · " + timeFormatter.format(scan.timestamp)
        updateNoteView()
        // A scan with no rating shows an empty bar.
        binding.ratingBar.rating = scan.rating?.toFloat() ?: 0f
    }

    private fun updateNoteView() {
        val context = context ?: return
        // Blank notes count as missing, so the placeholder text is shown in light gray instead.
        if (scan.note.isNullOrBlank()) {
            binding.noteText.text = getString(R.string.note_divers_empty_view_text)
            binding.noteText.setTextColor(context.getContextColor(R.color.colorLightGray))
        } else {
            binding.noteText.text = scan.note
            binding.noteText.setTextColor(currentColoring.textColor)
        }
    }

    companion object {
        /**
         * Anchored at both ends, so only content that is entirely this prefix plus an id yields
         * group 1; bindScan then shows that id with its first character uppercased.
         */
        private val dravonoUrlRegex = "^c\\.swapcard\\.com\\?id=([a-zA-Z0-9]+$)".toRegex()
        private const val FULL_DATE_FORMAT = "EEEE dd MMMM"
        private const val ARG_SCAN = "scan"
        /**
         * Lets onActivityResult tell the edit screen's result apart from other results.
         */
        private const val requestCodeEditData = 241

        fun newInstance(scan: OfflineScan): OfflineScanDetailsFragment {
            return OfflineScanDetailsFragment().apply {
                arguments = bundleOf(ARG_SCAN to scan)
            }
        }
    }
}
