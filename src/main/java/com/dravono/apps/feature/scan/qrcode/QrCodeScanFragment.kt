/*
 * Runs the back camera with a live preview and a frame analyser, hands every decoded string to the
 * view model along with the event id, and turns the events the view model posts into a toast or a
 * navigation. The camera is bound again on each resume, and the analysis executor is shut down on
 * pause. The resultHandled flag is cleared in onResume and set in handleScanResult. While it is
 * set, neither new scans nor pending events can open a second page. The event name and id are read
 * from the arguments bundle that newInstance writes.
 */
package com.dravono.apps.feature.scan.qrcode

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.contacts.PersonEntityMapper
import app.di.core.AppColoring
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.scan.base.ConnectionContactScan
import com.dravono.apps.feature.scan.base.TextScan
import com.dravono.apps.feature.scan.base.ScanFragmentDirections
import com.dravono.apps.feature.scan.base.ScanNotAvailable
import com.dravono.apps.feature.scan.base.ScanResult
import com.dravono.apps.feature.scan.base.SimpleUserScan
import com.dravono.apps.feature.scan.base.UniversalLink
import com.dravono.apps.feature.scan.base.UnknownCodeError
import com.dravono.apps.feature.scan.base.UserId
import com.dravono.apps.feature.scan.databinding.FragmentQrCodeScanBinding
import com.dravono.apps.feature.scan.dialog.ScanError
import com.dravono.apps.feature.scan.utils.ImageAnalyzer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The QR code tab of the scanner: the camera preview is analysed frame by frame (ImageAnalyzer,
 * ML Kit), each code goes to ScanQrCodeViewModel, and the result opens the person, the link, the
 * offline-scan dialog or the scan error screen.
 */
class QrCodeScanFragment : ViewModelFragment<QrCodeViewState, ScanQrCodeViewModel>(), ImageAnalyzer.Callbacks {

    /**
     * Builds the intents for the user details page and the main activity started from
     * handleScanResult.
     */
    @Inject
    lateinit var navigator: ScanNavigator

    /**
     * Holds the alreadyLaunchedQrScanHint flag that decides whether the hint card is shown.
     */
    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * Read lazily from the arguments. requireArguments throws if the fragment has no bundle, and
     * the value is null when newInstance was given null.
     */
    private val eventName: String? by lazy { requireArguments().getString(ARG_EVENT_NAME) }
    /**
     * Sent to the view model with every scan and passed on to the user details page.
     */
    private val eventId: String? by lazy { requireArguments().getString(ARG_EVENT_ID) }

    /**
     * Created in bindCamera and shut down and cleared in onPause, so each resume gets a new single
     * analysis thread.
     */
    private var analysisExecutor: ExecutorService? = null

    /**
     * Set once a result leaves the scanner (a page, the error screen) and cleared when the scanner is resumed: the
     * frames of the same code decoded meanwhile, and the lookups they started, open nothing more.
     */
    private var resultHandled = false

    private var binding: FragmentQrCodeScanBinding by viewBinding()

    /**
     * The view model is scoped to this fragment and built through the injected viewModelFactory.
     */
    override fun createViewModel(): ScanQrCodeViewModel =
        ViewModelProvider(this, viewModelFactory)[ScanQrCodeViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentQrCodeScanBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hint stays visible until "got it" sets the preference, as on the card tab.
        binding.hint.root.visibility = if (!preferenceManager.alreadyLaunchedQrScanHint) View.VISIBLE else View.GONE
        binding.hint.title.text = getString(R.string.qr_scan_hint_title)
        binding.hint.description.text = getString(R.string.qr_scan_hint_description)
        // Tapping "got it" stores the preference, so the hint stays hidden on later launches, and
        // hides it in the current view at once.
        binding.hint.gotIt.setOnClickListener {
            preferenceManager.alreadyLaunchedQrScanHint = true
            binding.hint.root.visibility = View.GONE
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so after coming back from a page or the error screen the
        // scanner acts on codes again.
        resultHandled = false
        // The parent ScanSwitcherFragment shows this tab only once the camera permission is granted.
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        // shutdown accepts no new tasks. Clearing the field makes the next bindCamera create a
        // fresh executor instead of reusing a stopped one.
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.hint.container.setBackgroundColor(coloring.secondaryColor)
        binding.hint.title.setTextColor(coloring.secondaryColor)
        binding.hint.gotIt.applyPressedTextColor(coloring.secondaryColor)
    }

    /**
     * The loader shows only while the view model reports isLoading.
     */
    override fun renderState(state: QrCodeViewState) {
        binding.loader.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Content may be null and is passed on unchanged. Once a result has been handled, the frames
     * that follow are dropped here.
     */
    override fun onScanResult(content: String?) {
        if (!resultHandled) viewModel.onCodeScanned(content, eventId)
    }

    override fun onScanError() {
        // A frame that could not be read is skipped; the next frame is analysed.
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, where the view and the lifecycle owner can be
        // used.
        cameraProviderFuture.addListener({
            // The provider can finish after the view is destroyed.
            if (view != null) bindCamera(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        // An existing executor is reused; otherwise a new single-thread one is stored for onPause
        // to shut down.
        val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.previewView.surfaceProvider)
        }
        // With KEEP_ONLY_LATEST, frames that arrive while the analyser is busy are dropped, and
        // only the newest one is analysed next.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor, ImageAnalyzer(this)) }
        // Unbinding first means repeated resumes do not stack preview and analysis use cases on
        // the camera. Binding to viewLifecycleOwner stops the camera together with the view.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }

    private fun onEvent(event: QrCodeEvent) {
        // Once a result has opened something, later events are ignored, toasts included.
        if (resultHandled) return
        when (event) {
            is QrCodeEvent.ShowMessage -> requireContext().showToastMessage(event.message)
            is QrCodeEvent.HandleScanEvent -> handleScanResult(event.scanResult)
        }
    }

    private fun handleScanResult(result: ScanResult) {
        // If the fragment is detached, nothing opens and the flag is left unchanged.
        val context = context ?: return
        // The offline dialog shows over the scanner, which goes on reading.
        resultHandled = result !is TextScan
        // For example, a UserId sets the flag and starts user details. A TextScan leaves the flag
        // false, so codes read while its dialog is open still reach the view model.
        when (result) {
            is UserId -> startActivity(navigator.userDetails(context, result.userId, eventId))
            is SimpleUserScan ->
                startActivity(navigator.userDetails(context, PersonEntityMapper.toEventPersonEntity(result.user), eventId))
            is ConnectionContactScan -> startActivity(navigator.userDetails(context, result.contact, eventId))
            is UniversalLink -> startActivity(navigator.mainActivity(context, Uri.parse(result.link)))
            is TextScan -> findNavController().navigate(ScanFragmentDirections.actionFromScanToOfflineDialog(result.content))
            is ScanNotAvailable -> findNavController().navigate(
                ScanFragmentDirections.actionFromScanToScanError(ScanError.NOT_AVAILABLE, result.redirectUrl, result.content, eventName)
            )
            is UnknownCodeError -> findNavController().navigate(
                ScanFragmentDirections.actionFromScanToScanError(ScanError.UNKNOWN_CODE, null, result.content, eventName)
            )
        }
    }

    companion object {
        private const val ARG_EVENT_NAME = "event_name"
        private const val ARG_EVENT_ID = "event_id"

        /**
         * The only place that writes the two argument keys that the lazy properties read.
         */
        fun newInstance(eventName: String?, eventId: String?): QrCodeScanFragment =
            QrCodeScanFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_NAME, eventName)
                    putString(ARG_EVENT_ID, eventId)
                }
            }
    }
}
