/*
 * Shows the offline scan dialog. The submit button hands the scanContent argument to
 * OfflineScanViewModel.processScan, and the close button navigates up. When renderState receives a
 * state that holds a scan, the dialog pops itself and opens OfflineScansActivity for that scan.
 * renderState does nothing for states without a scan.
 */
package com.dravono.apps.feature.scan.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.base.OCRCommunicator
import com.dravono.apps.feature.scan.databinding.FragmentDialogOfflineScanBinding
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import javax.inject.Inject
import app.di.core.AppColoring

class OfflineScanDialogFragment : ViewModelFragment<OfflineScanState, OfflineScanViewModel>(), ToolbarFragment {

    private var binding: FragmentDialogOfflineScanBinding by viewBinding()

    override fun getToolbar(): Toolbar = binding.toolbarIncluded.toolbarView

    /**
     * This is read on first use, not when the fragment is created. Because fromBundle throws on a
     * bad argument, the failure surfaces when submit is first pressed.
     */
    private val scanContent by lazy { OfflineScanDialogArgs.fromBundle(requireArguments()).scanContent }

    @Inject
    internal lateinit var communicator: OCRCommunicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDialogOfflineScanBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = getString(R.string.offline_dialog_title)
        binding.closeBtn.setOnClickListener { navigateBack() }
        binding.submitBtn.setOnClickListener { submitScan(scanContent) }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.headerView.applyColoring(coloring)
        binding.submitBtn.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    override fun renderState(state: OfflineScanState) {
        state.scan?.let {
            // The dialog navigates up before the activity starts, so it is no longer on top when
            // the user comes back.
            findNavController().navigateUp()
            // When the fragment has no context, the dialog still closes but no activity opens.
            context?.let { context ->
                startActivity(OfflineScansActivity.createIntentForArray(context, it))
            }
        }
    }

    override fun createViewModel(): OfflineScanViewModel {
        return ViewModelProvider(this, viewModelFactory).get(OfflineScanViewModel::class.java)
    }

    private fun submitScan(scanContent: String?) {
        viewModel.processScan(scanContent)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

}
