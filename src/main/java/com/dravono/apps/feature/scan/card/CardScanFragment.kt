/*
 * Shows a back-camera preview, lets the user photograph a card or pick an image from the gallery,
 * and navigates to the crop screen with that image's URI and the event id from the arguments. On
 * each resume the torch is reset, then the camera starts if permission is held or is requested
 * once. startCamera waits for the camera provider and hands it to bindCamera, which builds the
 * preview and the ImageCapture use case. The imageCapture field is shared by bindCamera, the torch
 * toggle and takePhoto; it stays null until binding, so earlier capture taps do nothing. A hint
 * overlay shows until dismissed, with that choice kept in preferences.
 */
package com.dravono.apps.feature.scan.card

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.scan.base.ScanFragmentDirections
import com.dravono.apps.feature.scan.utils.TorchIcons
import app.di.core.AppColoring
import app.prompts.MessageDialogs
import app.prompts.PermissionChecker
import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import app.ui.binding2.FragmentCardScanBinding
import javax.inject.Inject
import logging.Logger
import resources.ScanStrings
import java.io.File

class CardScanFragment : BaseLegacyFragment() {
    /**
     * Read lazily from the "event_id" argument. requireArguments throws if no Bundle was set, so
     * instances should come from newInstance. The value may be null and is forwarded unchanged to
     * the crop screen.
     */
    private val eventId: String? by lazy { requireArguments().getString("event_id") }

    companion object {
        private fun createArguments(eventId: String?): Bundle =
            Bundle().apply { putString("event_id", eventId) }

        fun newInstance(eventId: String?): CardScanFragment =
            CardScanFragment().apply { arguments = createArguments(eventId) }
    }
    /**
     * Drives both the torch icon and the flash mode of each ImageCapture built; onResume sets it
     * back to false.
     */
    private var torchEnabled = false
    private var cameraPermissionRequested = false
    /**
     * Last colors given to applyColoring; null until then, and passed as is to TorchIcons for the
     * torch tint.
     */
    private var coloring: AppColoring? = null

    /**
     * Set by bindCamera; the lambda passed to the viewBinding delegate sets it back to null.
     */
    private var imageCapture: ImageCapture? = null

    @Inject
    lateinit var simpleDateFormatter: DefaultDateFormatter

    @Inject
    lateinit var permissionBlockedValidator: PermissionChecker

    @Inject
    lateinit var preferenceManager: PreferencesManager

    private var binding: FragmentCardScanBinding by viewBinding { imageCapture = null }

    /**
     * A null URI means the picker was closed without a choice, so nothing happens; the picked URI
     * is sent as both cardUri and originalCardUri.
     */
    private val pickImageLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { imageUri: Uri? ->
        if (imageUri != null) {
            findNavController().navigate(
                ScanFragmentDirections.actionFromScanToCrop(
                    cardUri = imageUri.toString(),
                    eventId = eventId,
                    originalCardUri = imageUri.toString()
                )
            )
        }
    }

    /**
     * Only a grant does anything; a denial leaves the preview empty with no message.
     */
    private val cameraPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) startCamera()
    }

    private val storagePermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openGallery()
        } else {
            // On denial, the checker's answer picks between an explanatory dialog and a short
            // toast.
            if (permissionBlockedValidator.shouldRequestPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    false
                )
            ) {
                MessageDialogs().showMessageDialog(this, ScanStrings.permissionBlockedMessage)
            } else {
                requireContext().showToast(ScanStrings.permissionDeniedTitle)
            }
        }
    }

    private fun hasCameraPermission(): Boolean = requireContext().hasPermissions(Manifest.permission.CAMERA)
    private fun hasStoragePermission(): Boolean = requireContext().hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun openGallery() {
        pickImageLauncher.launch("image/*")
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun requestStoragePermission() {
        storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * The torch flag and icon are reset before the camera restarts, so the newly built
     * ImageCapture starts with flash off.
     */
    override fun onResume() {
        super.onResume()
        torchEnabled = false
        updateTorchIcon(torchEnabled)
        if (hasCameraPermission()) {
            startCamera()
        } else if (!cameraPermissionRequested) {
            // If the user denies, nothing else runs and the preview stays empty; the prompt is
            // shown only once per fragment instance.
            cameraPermissionRequested = true
            requestCameraPermission()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread after the provider future completes; the view check
        // skips binding if the view is already gone, since bindCamera needs binding and
        // viewLifecycleOwner.
        cameraProviderFuture.addListener({
            if (view != null) {
                val cameraProvider = cameraProviderFuture.get()
                bindCamera(cameraProvider)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTorchIcon(torchEnabled)
        binding.torchButton.setOnClickListener { onTorchClicked(it) }
        binding.galleryButton.setOnClickListener { onGalleryClicked(it) }
        binding.captureButton.setOnClickListener { onCaptureClicked(it) }
        // The torch button is enabled only on devices that report a camera flash.
        binding.torchButton.isEnabled = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // The hint is visible only while the preference flag is still false.
        binding.hint.root.visibility = if (!preferenceManager.alreadyLaunchedCardScanHint) View.VISIBLE else View.GONE
        binding.hint.title.text = getString(ScanStrings.cardScanHintTitle)
        binding.hint.description.text = getString(ScanStrings.cardScanHintDescription)
        binding.hint.gotIt.setOnClickListener { onHintGotIt(view, it) }
    }

    private fun onTorchClicked(view: View) {
        // The flag changes even before the camera is bound; bindCamera then reads it when building
        // ImageCapture.
        torchEnabled = !torchEnabled
        updateTorchIcon(torchEnabled)
        imageCapture?.setFlashMode(FlashMode.flashModeFor(torchEnabled))
    }

    private fun onGalleryClicked(view: View) {
        if (hasStoragePermission()) {
            openGallery()
        } else {
            requestStoragePermission()
        }
    }

    private fun onCaptureClicked(view: View) {
        takePhoto()
    }

    private fun onHintGotIt(hintRoot: View, view: View) {
        (hintRoot as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        // Saving the flag keeps the hint hidden in later onViewCreated calls.
        preferenceManager.alreadyLaunchedCardScanHint = true
        binding.hint.root.visibility = View.GONE
    }

    private fun updateTorchIcon(enabled: Boolean) {
        binding.torchButton.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), TorchIcons.getTorchIconRes(enabled))
        )
        binding.torchButton.imageTintList = TorchIcons.getTorchTint(requireContext(), coloring, enabled)
    }

    private fun takePhoto() {
        // Returns silently until bindCamera has created the use case.
        val imageCapture = imageCapture ?: return
        // The file goes in the app's external Pictures directory, named from the current date-time
        // as formatted by the injected formatter, plus ".jpg".
        val photoFile = java.io.File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            simpleDateFormatter.format(TimeProvider().currentDateTime(), DateFormatPattern.DATETIME_FULL) + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                // Failure is only logged; the user stays on this screen with no message.
                override fun onError(exc: ImageCaptureException) {
                    Logger.e(exc, "Photo capture failed: ${exc.message}")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The URI is built from the local photoFile rather than read from output.
                    val savedUri = photoFile.toUri()
                    findNavController().navigate(
                        ScanFragmentDirections.actionFromScanToCrop(
                            cardUri = savedUri.toString(),
                            eventId = eventId,
                            originalCardUri = savedUri.toString()
                        )
                    )

                    Logger.debug("Image is successfully saved, saved URI:: $savedUri")
                }
            }
        )
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        // unbindAll before binding keeps repeated calls from each onResume from stacking use
        // cases; binding to viewLifecycleOwner ties the camera to the view's lifetime.
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.previewView.surfaceProvider)
        }
        // A new ImageCapture is built on every bind, taking the current torchEnabled for its flash
        // mode.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(FlashMode.flashModeFor(torchEnabled))
            .build()
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            imageCapture!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCardScanBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    /**
     * The colors are stored so later updateTorchIcon calls can tint with them; this method uses
     * binding, so it needs an existing view.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        this.coloring = coloring
        binding.cardFrame.imageTintList = coloring.secondaryColor.toColorStateList()
        binding.hint.container.setBackgroundColor(coloring.secondaryColor)
        binding.hint.title.setTextColor(coloring.secondaryColor)
        binding.hint.gotIt.applyPressedTextColor(coloring.secondaryColor)
    }
}
