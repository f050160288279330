/*
 * Shows a full-screen bottom sheet where the user picks one of two exports for an event, then
 * hands the returned URL to the download helper. newInstance puts the event id and name into the
 * arguments. onAttach passes the id to the view model, the two buttons call its export methods,
 * and renderContent reacts to each new state. When a state carries a URL, the fragment starts a
 * download titled with the event name, shows a toast and closes the dialog.
 */
package com.dravono.apps.feature.briledor.export

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.platform.DownloadHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.BaseViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentExportMyvisitBinding
import javax.inject.Inject

class BrileDorExportDialogFragment : BaseViewModelFragment<ExportBrileDorViewState, BrileDorExportViewModel>() {

    companion object {
        fun newInstance(eventId: String, eventName: String) =
                BrileDorExportDialogFragment().apply {
                    arguments = bundleOf("event_id" to eventId, "event_name" to eventName)
                }
    }

    @Inject lateinit var downloadManager: DownloadHelper

    /**
     * Both lazy reads throw if the fragment was not created through newInstance, because the
     * argument is then missing and the not-null assertion fails.
     */
    private val eventId by lazy { requireArguments().getString("event_id")!! }
    private val eventName by lazy { requireArguments().getString("event_name")!! }
    private var binding by viewBinding<FragmentExportMyvisitBinding>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExportMyvisitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createViewModel(): BrileDorExportViewModel =
            ViewModelProvider(this, viewModelFactory).get(BrileDorExportViewModel::class.java)

    override fun renderContent(state: ExportBrileDorViewState) {
        // The two URL fields are checked independently, so a state holding both would start two
        // downloads and dismiss the dialog twice.
        state.brileDorPdfUrl?.let { url ->
            downloadManager.download(url, getString(R.string.my_visit_export_download_description).format(eventName))
            context?.showToast(R.string.my_visit_export_download_started, Toast.LENGTH_LONG)
            dialog?.dismiss()
        }
        state.calendarUrl?.let { url ->
            downloadManager.download(url, getString(R.string.my_visit_export_download_description).format(eventName))
            context?.showToast(R.string.my_visit_export_download_started, Toast.LENGTH_LONG)
            dialog?.dismiss()
        }
    }

    /**
     * Returning a BottomSheetDialog makes this dialog fragment show as a bottom sheet that uses
     * the fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireContext(), theme)

    override fun onStart() {
        super.onStart()
        setStyle(STYLE_NO_FRAME, 0)
        // Clearing the sheet container's background lets the layout's own background show, and the
        // window is then stretched to fill the screen.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The id is handed over in onAttach, which runs before onViewCreated wires the buttons
        // that start an export.
        getViewModel().initEventId(eventId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dialog?.dismiss() }
        // Passing true for both flags asks for the program and the confirmed meetings together.
        binding.exportPdfButton.setOnClickListener { getViewModel().exportBrileDorPdf(true, true) }
        binding.exportCalendarButton.setOnClickListener { getViewModel().exportCalendar() }
    }
}
