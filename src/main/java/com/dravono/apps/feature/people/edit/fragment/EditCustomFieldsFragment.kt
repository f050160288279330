/*
 * Edits one section of a profile's custom fields. The section and optional previous/next page
 * titles come from its arguments. It subscribes to the relay's profile updates to fill the
 * recycler adapter and sends each edited field back to the relay. Image fields go through
 * ImageSelector: the field being changed is kept in pendingField until the selector reports a Uri
 * or an error, so only one image request is tracked at a time. Permission and activity results are
 * passed on to the selector so it can finish the flow it started.
 */
package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.applyColor
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.core.AppColoring
import app.resources2.ErrorMessageMapper
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.nullIfBlank
import app.form.field.CustomField
import app.form.field.TextValue as FieldsSection
import app.form.field.ImageCustomField
import com.dravono.apps.core.ui.adapter.customField.edit.EditCustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.ImageSelector
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.people.PeopleStringRes
import app.binding.people.FragmentEditCustomFieldsBinding
import app.people.di.EditableProfile
import app.people.di.ProfileRelay
import javax.inject.Inject

class EditCustomFieldsFragment : BaseLegacyFragment(), EditFragment, EditCustomFieldRecyclerAdapter.Callbacks, ImageSelector.Callbacks {

    companion object {
        private const val KEY_SECTION = "key_section"
        private const val KEY_PREV_PAGE = "prev_page"
        private const val KEY_NEXT_PAGE = "next_page"
        fun newInstance(section: FieldsSection, previousPageTitle: String?, nextPageTitle: String?): EditCustomFieldsFragment {
            return EditCustomFieldsFragment().apply {
                arguments = createArguments(section, previousPageTitle, nextPageTitle)
            }
        }

        /**
         * Blank titles are stored as null, which makes onViewCreated hide the matching button; for
         * example a next title of "  " gives no next button.
         */
        private fun createArguments(section: FieldsSection, previousPageTitle: String?, nextPageTitle: String?): Bundle = bundleOf(
                KEY_SECTION to section,
                KEY_PREV_PAGE to previousPageTitle.nullIfBlank(),
                KEY_NEXT_PAGE to nextPageTitle.nullIfBlank()
        )
    }

    /**
     * Lazy, so the arguments are read only on first use; the cast throws if the bundle holds no
     * section, as happens when the fragment is not built through newInstance.
     */
    private val section: FieldsSection by lazy {
        requireArguments().getSerializable(KEY_SECTION) as FieldsSection
    }

    @Inject
    lateinit var communicator: ProfileRelay

    @Inject
    lateinit var imageSelector: ImageSelector

    @Inject
    lateinit var exceptionHandler: ErrorMessageMapper

    override var callbacks: EditFragmentCallbacks? = null

    private val adapter: EditCustomFieldRecyclerAdapter = EditCustomFieldRecyclerAdapter(this)

    private var binding: FragmentEditCustomFieldsBinding by viewBinding()

    /**
     * Holds the image field that is waiting for a result from ImageSelector; it is cleared on
     * success or error so that a later result is not applied to it again.
     */
    private var pendingField: ImageCustomField? = null

    private fun updateProfile(profile: EditableProfile) {
        // A missing customFields object or a missing section gives an empty list, which empties
        // the adapter.
        val fields = profile.customFields?.customFields?.get(section) ?: emptyList()
        // The event name is wrapped in bold tags before it goes into the string resource and is
        // parsed as HTML; a null name becomes an empty "<b></b>".
        val boldEventName = "<b>${profile.customFields?.eventContext?.eventName.orEmpty()}</b>"
        binding.eventContextText.text = getString(PeopleStringRes.title_custom_fields_default_title, boldEventName).fromHtml()
        adapter.setItems(fields)
    }

    private fun onNextPageClick(view: View) {
        callbacks?.onNextPage()
    }

    private fun onPrevPageClick(view: View) {
        callbacks?.onPrevPage()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passed on after super so the selector can continue a permission request it started.
        imageSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks are registered before the adapter can trigger any picture request.
        imageSelector.setCallbacks(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        requireArguments().getString(KEY_NEXT_PAGE).let { next ->
            binding.nextPageButton.text = next
            // A null title hides the button with GONE, the same rule the previous button gets
            // through isVisible.
            binding.nextPageButton.visibility = next?.let { View.VISIBLE } ?: View.GONE
            binding.nextPageButton.setOnClickListener(::onNextPageClick)
        }
        requireArguments().getString(KEY_PREV_PAGE).let { prev ->
            binding.prevPageButton.text = prev
            binding.prevPageButton.isVisible = prev != null
            binding.prevPageButton.setOnClickListener(::onPrevPageClick)
        }
        // Each emission redraws the header and the items; the subscription is added to the base
        // fragment's disposables.
        communicator.profileUpdates.subscribeBy { updateProfile(it) }.addToDisposables()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter gets the coloring too, so the field rows match the buttons.
        adapter.coloring = coloring
        arrayOf(binding.nextPageButton, binding.prevPageButton).forEach { button ->
            button.applyColor(coloring.secondaryColor)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageSelector.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCustomFieldEdited(field: CustomField) {
        communicator.updateCustomField(field)
    }

    override fun onImageReady(uri: Uri) {
        // A result that arrives with no pending field is ignored.
        val field: ImageCustomField = pendingField ?: return
        pendingField = null
        // Only the url changes; the relay receives the updated copy of the field.
        communicator.updateCustomField(field.copy(url = uri.toString()))
    }

    override fun onImageSelectError(exception: Exception) {
        pendingField = null
        val errorMessage = exceptionHandler.messageFor(exception)
        // If the fragment is detached, context is null and no toast is shown, but the message is
        // still logged.
        context?.showToastMessage(errorMessage)
        CrashReporter.logMessage("Error selecting the photo: $errorMessage")
    }

    override fun onOpenUrl(url: String) {
        // When detached, the URL is dropped without opening anything.
        val context: Context = context ?: return
        startActivity(WebViewActivity.createIntent(context, url, null))
    }

    override fun onSelectPicture(field: ImageCustomField) {
        // Replaces any earlier pending field, so the last request wins.
        pendingField = field
        imageSelector.launchGalleryPicker(this)
    }

    override fun onTakePicture(field: ImageCustomField) {
        // Same pending-field rule as gallery picking; only the selector call differs.
        pendingField = field
        imageSelector.startImageSelection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentEditCustomFieldsBinding.inflate(inflater, container, false)
        return binding.root
    }

}
