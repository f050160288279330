/*
 * Lets the user edit a profile's first and last name, job, company and picture, and pushes each
 * valid edit to the shared ProfileRelay as a copy of its current profile. Field edits go out
 * through a debounced listener, and a tap on either navigation button also sends them. A picture
 * is replaced by a chain of results: gallery pick (code 79) or camera capture (code 1, after the
 * permission request with code 0). Either result starts a crop (code 123), and the crop output
 * goes to showCroppedImage and updateGeneralInfo. The camera's temp file is kept between launch
 * and result and handed back to TempFileManager when the view is destroyed.
 */
package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.di.core.AppColoring
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.ImageCropper
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.hasAllPermissions
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.FragmentEditGeneralInfoBinding
import com.yalantis.ucrop.UCrop
import fileshare.FileProviderUriGenerator
import java.io.File
import java.io.IOException
import javax.inject.Inject
import logging.Logger
import app.people.di.ProfileRelay
import app.tempfile.TempFileManager
import validation.LengthTextValidator

/**
 * Reads and writes the profile only through communicator, so the shown fields and the emitted
 * profile come from the same object.
 */
class EditGeneralInfoFragment : BaseLegacyFragment(), EditFragment {

    @Inject
    lateinit var communicator: ProfileRelay
    @Inject
    lateinit var tmpFileManager: TempFileManager
    @Inject
    lateinit var uriGenerator: FileProviderUriGenerator

    /**
     * Nullable and set from outside; while it is null, the navigation buttons still emit the
     * profile but call no page change.
     */
    override var callbacks: EditFragmentCallbacks? = null

    /**
     * Set by launchCamera so that the capture result (code 1) knows which file to crop, and read
     * again in onDestroyView.
     */
    private var tempPhotoFile: File? = null

    private val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    private var binding: FragmentEditGeneralInfoBinding by viewBinding()

    companion object {
        fun newInstance(prevPage: String?, nextPage: String?) = EditGeneralInfoFragment().apply {
            // A null label hides the matching navigation button in onViewCreated.
            arguments = bundleOf("prev_page" to prevPage.nullIfBlank(), "next_page" to nextPage.nullIfBlank())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isValid reads these two validators, and while either name fails, updateGeneralInfo
        // returns without emitting anything.
        binding.edProfileEditFirstName.validator = LengthTextValidator(1)
        binding.edProfileEditLastName.validator = LengthTextValidator(1)

        // Inside apply, this is the label or null; null hides the button and leaves it without
        // text.
        requireArguments().getString("next_page").apply {
            binding.nextPageButton.text = this
            binding.nextPageButton.visibility = if (this != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.nextPageButton.setOnClickListener {
                // The page change is requested first, and the current fields are then emitted even
                // if no debounced change has fired yet.
                callbacks?.onNextPage()
                updateGeneralInfo(null, false)
            }
        }

        requireArguments().getString("prev_page").apply {
            binding.prevPageButton.text = this
            binding.prevPageButton.visibility = if (this != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.prevPageButton.setOnClickListener {
                callbacks?.onPrevPage()
                updateGeneralInfo(null, false)
            }
        }

        populateFields()
        // debounce text changes so the profile is only updated once typing pauses
        val debounceMillis = 1000L
        listOf(
            binding.edProfileEditFirstName,
            binding.edProfileEditLastName,
            binding.edProfileEditJob,
            binding.edProfileEditCompany
        ).forEach {
            // Each pause in typing in any of the four fields emits with a null image and
            // removeImage false, so the existing picture and imageUrl carry over.
            it.addDebouncedTextListener(debounceMillis) {
                updateGeneralInfo(null, false)
            }
        }
        // The add button and the image itself both open the same options dialog.
        listOf(binding.addImageButton, binding.image).forEach {
            it.setOnClickListener { view -> showImageOptions(view) }
        }
    }

    private fun launchCamera() {

        try {
            // The camera app writes into this file through the provider URI, and the image never
            // comes back in the result intent.
            val file = tmpFileManager.createTempFile(".jpg")
            this.tempPhotoFile = file

            val uri = uriGenerator.createFileUri(requireContext(), file)

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            // request code 1: image capture
            startActivityForResult(intent, 1)
        } catch (e: IOException) {
            Logger.d(e, "Error creating temp file!")
        } catch (e: ActivityNotFoundException) {
            Logger.d(e, "no image capture activity available")
        }
    }

    /**
     * Runs after the permission dialog; if access is still missing, the tap ends silently.
     */
    private fun launchCameraIfPermitted() {
        if (hasCameraPermission()) {
            launchCamera()
        }
    }

    /**
     * Nothing is emitted unless first and last name pass their validators. A non-null argument
     * replaces the updated picture; both the picture and imageUrl are kept unless removeImage is true.
     */
    private fun updateGeneralInfo(profileImageUri: Uri?, removeImage: Boolean) {
        if (!isValid()) return
        val currentProfile = communicator.profile

        // Example: with removeImage false, a null argument, and a current profile whose imageUrl
        // and updatedPicture are both null, noImage is true and the placeholder and add button
        // become visible.
        val imageUrl = if (removeImage) null else currentProfile.imageUrl
        val picture = if (removeImage) null else profileImageUri ?: currentProfile.updatedPicture
        val noImage = imageUrl.isNullOrEmpty() && picture == null

        binding.placeholderText.visibility = if (noImage) View.VISIBLE else View.GONE
        binding.addImageButton.visibility = if (noImage) View.VISIBLE else View.GONE

        // All other profile fields are copied unchanged; a null name text becomes an empty string,
        // while job and company go through nullIfBlank.
        val edited = currentProfile.copy(
            firstName = binding.edProfileEditFirstName.text?.toString() ?: "",
            lastName = binding.edProfileEditLastName.text?.toString() ?: "",
            job = binding.edProfileEditJob.text?.toString().nullIfBlank(),
            company = binding.edProfileEditCompany.text?.toString().nullIfBlank(),
            updatedPicture = picture,
            imageUrl = imageUrl
        )
        communicator.emitProfile(edited)
    }

    private fun pickImageFromGallery() {
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // request code 79: gallery pick
        startActivityForResult(pickPhoto, 79)
    }

    private fun showImageOptions(v: View) {
        // The delete option is added only when the profile has an imageUrl, so position 2 and
        // clearImage can only be reached in that case.
        val options = if (communicator.profile.imageUrl.isNullOrEmpty()) {
            arrayOf(
                getString(R.string.selectImageFromGallery),
                getString(R.string.takeAPhoto),
            )
        } else {
            arrayOf(
                getString(R.string.selectImageFromGallery),
                getString(R.string.takeAPhoto),
                getString(R.string.deletePicture)
            )
        }

        AlertDialogBuilder(v.context)
            .setItems(options) { _, position ->
                when (position) {
                    0 -> pickImageFromGallery()
                    1 -> takePhotoWithPermission()
                    2 -> clearImage()
                }
            }.show()
    }

    private fun takePhotoWithPermission() {
        if (hasCameraPermission()) {
            launchCamera()
        } else {
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        // Request code 0 is the only one onRequestPermissionsResult acts on.
        requestPermissions(cameraPermissions, 0)
    }

    private fun startCrop(uri: Uri) {
        // Skipped when the fragment is detached, because the cropper needs a context.
        val ctx = context ?: return

        // request code 123: crop
        ImageCropper()
            .createCropper(ctx, uri, currentColoring.secondaryColor)
            .start(ctx, this, 123)
    }

    private fun clearImage() {
        // Resource 0 clears the view, and removeImage true then drops both imageUrl and
        // updatedPicture from the emitted profile.
        binding.image.setImageResource(0)
        updateGeneralInfo(null, true)
    }

    private fun showCroppedImage(resultUri: Uri?) {
        if (resultUri != null) {
            // Clearing the drawable first makes the view load the URI again, even when the cropper
            // hands back the same output URI as last time.
            binding.image.setImageDrawable(null)
            binding.image.setImageURI(resultUri)
            updateGeneralInfo(resultUri, false)
        }
    }

    private fun hasCameraPermission(): Boolean {
        // A detached fragment counts as having no permission.
        return context?.hasAllPermissions(cameraPermissions.toList()) ?: false
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // Permission is checked again instead of reading grantResults, so a denial simply
                // launches nothing.
                launchCameraIfPermitted()
            }
        }
    }

    private fun populateFields() {
        val currentProfile = communicator.profile

        binding.edProfileEditFirstName.setText(currentProfile.firstName)
        binding.edProfileEditLastName.setText(currentProfile.lastName)
        binding.edProfileEditJob.setText(currentProfile.job)
        binding.edProfileEditCompany.setText(currentProfile.company)

        // The placeholder shows the first character of the stored first name, not the text being
        // edited.
        binding.placeholderText.text = currentProfile.firstName.first().toString()
        binding.placeholderText.visibility = if (currentProfile.imageUrl.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.addImageButton.visibility = if (currentProfile.imageUrl.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.image.loadOptimizedImage(currentProfile.imageUrl)

    }

    /**
     * Also used by updateGeneralInfo as the gate for every emit.
     */
    fun isValid(): Boolean {
        return binding.edProfileEditFirstName.isInputValid() &&
            binding.edProfileEditLastName.isInputValid()
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // only successful results are handled
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            // The capture is handled before the null check on data, because a camera app given
            // EXTRA_OUTPUT commonly returns no data intent; the photo is in tempPhotoFile instead.
            1 -> {
                // after trying to capture image
                // check if temp file exists and start crop
                tempPhotoFile?.let { startCrop(Uri.fromFile(it)) }
            }
        }
        // check that the result is not null
        if (data == null)
            return
        // Gallery and crop results both carry their URI in data, so they are handled only once
        // data is known to be non-null.
        when (requestCode) {
            79 -> {
                val selectedImage = data.data
                if (selectedImage != null) {
                    startCrop(selectedImage)
                }
            }
            123 -> {
                val croppedImage = UCrop.getOutput(data)
                // A null crop output is ignored by showCroppedImage, so the picture stays
                // unchanged.
                showCroppedImage(croppedImage)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEditGeneralInfoBinding.inflate(inflater, container, false).also {
            // The binding is stored here, before onViewCreated and applyColoring read it.
            binding = it
        }.root
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.nextPageButton.applyColor(coloring.secondaryColor)
        binding.prevPageButton.applyColor(coloring.secondaryColor)

        // The two navigation buttons get the secondary color, and the four edit texts are colored
        // by the shared helper.
        listOf(
            binding.edProfileEditFirstName,
            binding.edProfileEditLastName,
            binding.edProfileEditJob,
            binding.edProfileEditCompany,
        ).forEach {
            it.applyColoringToEditText(coloring)
        }
    }

    override fun onDestroyView() {
        // The current photo file is untracked before the cleanup runs.
        tempPhotoFile?.let { tmpFileManager.untrack(it) }
        tmpFileManager.cleanupTempFiles()
        super.onDestroyView()
    }
}
