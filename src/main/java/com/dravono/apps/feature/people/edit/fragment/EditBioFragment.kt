/*
 * Shows one page of a paged profile editor, with a biography text box and a list of editable
 * custom fields, and sends edits back through the injected ProfileRelay. Each profile emitted on
 * profileUpdates refills the text box and the custom field adapter. Typing in the text box is
 * saved as a copied profile through emitProfile after a 1000 ms debounce. Custom field edits and
 * chosen images go through updateCustomField, and the image flow keeps the target field in
 * pendingImageField until ImageSelector reports a result or an error.
 */
package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.core.AppColoring
import app.form.field.CustomField
import app.form.field.ImageCustomField
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.adapter.customField.edit.CustomFieldLengthFilter
import com.dravono.apps.core.ui.adapter.customField.edit.EditCustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.ImageSelector
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.people.PeopleStringRes
import app.binding.people.FragmentEditBioBinding
import app.people.di.EditableProfile
import app.people.di.ProfileRelay
import app.resources2.ColorIds
import app.resources2.ErrorMessageMapper
import app.resources2.StringIds
import javax.inject.Inject

class EditBioFragment : BaseLegacyFragment(), EditFragment, EditCustomFieldRecyclerAdapter.Callbacks, ImageSelector.Callbacks {

    /**
     * Set by the host to receive page navigation; while it is null, the previous and next buttons
     * do nothing.
     */
    override var callbacks: EditFragmentCallbacks? = null

    @Inject
    lateinit var communicator: ProfileRelay

    @Inject
    lateinit var imageSelector: ImageSelector

    @Inject
    lateinit var exceptionHandler: ErrorMessageMapper

    private var binding: FragmentEditBioBinding by viewBinding()

    /**
     * Field that a picture is being taken or picked for. It is set before handing off to
     * imageSelector and cleared on a result or an error, so a result with no pending field is
     * dropped.
     */
    private var pendingImageField: ImageCustomField? = null

    /**
     * Built with this fragment as its callbacks, so edits, URL taps and image requests from the
     * list arrive at the overrides below.
     */
    private val customFieldAdapter = EditCustomFieldRecyclerAdapter(this)

    /**
     * Runs for each profile on profileUpdates and syncs the text box and the custom field list
     * with it.
     */
    private fun updateProfile(profile: EditableProfile) {
        // Calls setText only when the text differs, so the box is not rewritten while the user
        // types. A null biography compares as an empty string, so an empty box counts as matching.
        if (profile.biography.orEmpty() != binding.aboutMeEditText.text.toString()) {
            binding.aboutMeEditText.setText(profile.biography)
        }
        // Takes the field group stored under the null key; a missing customFields holder or group
        // gives an empty list.
        val customFields = profile.customFields?.customFields?.get(null).orEmpty()
        customFieldAdapter.setItems(customFields)
        val eventName = profile.customFields?.eventContext?.eventName
        // Wraps the event name in bold tags and parses the formatted string as HTML.
        binding.eventContextText.text = getString(PeopleStringRes.profileEventContext, "<b>$eventName</b>").fromHtml()
        // The title, event text and list are shown or hidden together, depending on whether the
        // group has any fields.
        listOf(binding.customFieldsTitle, binding.eventContextText, binding.customFieldsList).forEach {
            it.isVisible = customFields.isNotEmpty()
        }
    }

    private fun onNextClick(view: View) {
        callbacks?.onNextPage()
    }

    private fun onPrevClick(view: View) {
        callbacks?.onPrevPage()
    }

    /**
     * Emits a copy of the relay's current profile only when the nullIfBlank result differs from
     * the stored biography. Repeated debounced calls with unchanged text therefore emit nothing.
     */
    private fun saveAboutMe() {
        val newBiography = binding.aboutMeEditText.text.toString().nullIfBlank()
        if (communicator.profile.biography != newBiography) {
            val newProfile = communicator.profile.copy(
                biography = newBiography
            )
            communicator.emitProfile(newProfile)
        }
    }

    /**
     * Caps the biography at 500 characters with CustomFieldLengthFilter, which also receives the
     * limit color, the box and both labels, then sets the starting counter.
     */
    private fun setupAboutMeInput() {
        val textColor = requireContext().getContextColor(ColorIds.lengthLimitColor)
        binding.aboutMeEditText.filters = arrayOf<InputFilter>(
            CustomFieldLengthFilter(500, textColor, binding.aboutMeEditText, binding.inputLabel, binding.aboutMeLimitLabel)
        )
        updateCharacterCount()
    }

    /**
     * Shows the current length against the same 500 limit; for example, 42 typed characters fill
     * the counter string with "42" and "500".
     */
    private fun updateCharacterCount() {
        binding.aboutMeLimitLabel.text = requireContext().getString(StringIds.characterCounter, binding.aboutMeEditText.text.length.toString(), "500")
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands permission results to imageSelector after the default handling, so the selector
        // can act on requests it started.
        imageSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers for onImageReady and onImageSelectError before any selection can start.
        imageSelector.setCallbacks(this)

        // A null label hides its button; newInstance already stores blank labels as null.
        val nextPage = requireArguments().getString(ARG_NEXT_PAGE)

        binding.nextPageButton.text = nextPage
        binding.nextPageButton.isVisible = nextPage != null
        binding.nextPageButton.setOnClickListener(this::onNextClick)
        val prevPage = requireArguments().getString(ARG_PREV_PAGE)

        binding.prevPageButton.text = prevPage
        binding.prevPageButton.isVisible = prevPage != null
        binding.prevPageButton.setOnClickListener(this::onPrevClick)

        setupAboutMeInput()

        // Refreshes the counter with the listener's default debounce; saving uses its own 1000 ms
        // debounce below.
        binding.aboutMeEditText.addDebouncedTextListener {
            updateCharacterCount()
        }

        communicator.profileUpdates.subscribe(::updateProfile).addToDisposables()

        // Saves the biography once typing has paused for 1000 ms.
        binding.aboutMeEditText.addDebouncedTextListener(1000L) {
            saveAboutMe()
        }

        binding.customFieldsList.adapter = customFieldAdapter
        binding.customFieldsList.layoutManager = LinearLayoutManager(context)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Both buttons are tinted with coloring.secondaryColor.
        val primaryColor = coloring.secondaryColor
        for (button in arrayOf(binding.nextPageButton, binding.prevPageButton)) {
            button.applyColor(primaryColor)
        }
        binding.aboutMeEditText.applyColoringToEditText(coloring)

        customFieldAdapter.coloring = coloring
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes camera and gallery results on to imageSelector, which reports back through
        // onImageReady or onImageSelectError.
        imageSelector.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Each edit from the list goes straight to the relay, with no debounce in this fragment.
     */
    override fun onCustomFieldEdited(field: CustomField) {
        communicator.updateCustomField(field)
    }

    /**
     * Ignored when the fragment has no context.
     */
    override fun onOpenUrl(url: String) {
        val context = context ?: return
        startActivity(WebViewActivity.createIntent(context, url, null))
    }

    /**
     * Stores the target field and then starts selection. A second call before a result replaces
     * the pending field, so only the last field receives the image.
     */
    override fun onTakePicture(field: ImageCustomField) {
        pendingImageField = field
        imageSelector.startImageSelection(this)
    }

    override fun onSelectPicture(field: ImageCustomField) {
        pendingImageField = field
        imageSelector.launchGalleryPicker(this)
    }

    /**
     * Takes and clears the pending field, then sends a copy whose url is the image URI as a
     * string.
     */
    override fun onImageReady(uri: Uri) {
        val field = pendingImageField ?: return
        pendingImageField = null
        val updated = field.copy(url = uri.toString())
        communicator.updateCustomField(updated)
    }

    /**
     * Clears the pending field, shows the mapped message as a toast when a context exists, and
     * logs the message through CrashReporter.
     */
    override fun onImageSelectError(exception: Exception) {
        pendingImageField = null
        val message = exceptionHandler.messageFor(exception)
        context?.showToastMessage(message)
        CrashReporter.logMessage("Error selecting the photo: $message")
    }

    companion object {
        private const val ARG_PREV_PAGE = "prev_page"
        private const val ARG_NEXT_PAGE = "next_page"

        /**
         * Blank labels are stored as null, so onViewCreated hides the matching button.
         */
        fun newInstance(prevPage: String?, nextPage: String?) =
            EditBioFragment().apply {
                arguments = bundleOf(
                    ARG_PREV_PAGE to prevPage.nullIfBlank(),
                    ARG_NEXT_PAGE to nextPage.nullIfBlank()
                )
            }
    }
}
