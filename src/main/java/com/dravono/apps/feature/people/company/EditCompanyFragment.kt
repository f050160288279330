/*
 * Edits one Company held by EditCompanyViewModel. On view creation the form is filled from the
 * view model's company, and each text, spinner, tag or photo change rebuilds a Company from the
 * widgets through buildCompany and sends it to the view model. The view model answers through
 * renderState, which turns the state type into navigation, a blocking loader dialog, an indefinite
 * error snackbar with a retry action, or a toolbar status text that hides itself after an update.
 * onAttach must run before onViewCreated, because it sets the company from the navigation
 * arguments and creates the suggestion adapter and autocomplete manager that the view setup
 * attaches. A new logo goes through a gallery pick, then a crop activity, and the cropped file's
 * Uri is stored on the view model.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.utils.launchDelayedWithLifecycle
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import com.dravono.apps.core.ui.utils.autocomplete.SuggestionAdapter
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.makeSnackbar
import com.dravono.apps.core.ui.utils.setSnackbarColor
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.PeopleIds
import com.dravono.apps.feature.people.PeopleLayouts
import com.dravono.apps.feature.people.PeopleMenus
import com.dravono.apps.feature.people.PeopleStringRes
import app.binding.people.FragmentEditCompanyBinding
import app.feature.imagepicker.GalleryPickContract
import adapters.SpacingItemDecoration
import dataconverter.source.TextTagAdapter
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.Job

internal class EditCompanyFragment : ViewModelFragment<EditCompanyViewState, EditCompanyViewModel>(),
    ToolbarFragment,
    AdapterView.OnItemSelectedListener {

    /**
     * Non-null only while a UI_BLOCKED dialog is showing, so repeated blocked states never stack a
     * second dialog.
     */
    private var loadingDialog: LoaderDialogFragment? = null
    /**
     * Kept so that any later state that is not an error can dismiss the error snackbar.
     */
    private var snackbar: Snackbar? = null
    private lateinit var autocompleteManager: AutocompleteManager
    private lateinit var adapter: SuggestionAdapter
    /**
     * Pending timer that hides the status text; it is replaced or cancelled on each UPDATING or
     * UPDATED state, so an older timer cannot hide a newer message.
     */
    private var statusJob: Job? = null

    /**
     * Holds the tag chips and is the only source buildCompany reads tags from.
     */
    private val tagsAdapter = TextTagAdapter(PeopleLayouts.tagItem)

    private var binding: FragmentEditCompanyBinding by viewBinding()

    /**
     * A null result, such as a cancelled pick, is dropped in onCropUriPicked.
     */
    private val photoPickerLauncher = registerForActivityResult(GalleryPickContract()) { onCropUriPicked(it) }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCropResult(it) }

    private fun launchPhotoPicker() {
        photoPickerLauncher.launch(Unit)
    }

    /**
     * A cancelled or failed crop leaves the current photo untouched; only RESULT_OK with data
     * reaches setPhotoUri.
     */
    private fun onCropResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val resultUri = UCrop.getOutput(data)
            setPhotoUri(resultUri)
        }
    }

    private fun onCropUriPicked(imageUri: Uri?) {
        if (imageUri != null) {
            cropImage(imageUri)
        }
    }

    /**
     * Crops to a 2:1 aspect ratio, and the 2048 by 1024 size cap keeps that same ratio. Bottom
     * controls are hidden, and the result is encoded as JPEG.
     */
    private fun cropImage(sourceUri: Uri) {
        val options = UCrop.Options().apply {
            setActiveControlsWidgetColor(currentColoring.primaryColor)
            setHideBottomControls(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            withMaxResultSize(2048, 1024)
            setShowCropGrid(true)
        }
        // The file name is fixed, so each crop overwrites the last one and produces the same Uri;
        // setPhotoUri handles that repeat.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_company.jpg"))
        val intent = UCrop.of(sourceUri, destinationUri)
            .withOptions(options)
            .withAspectRatio(2f, 1f)
            .getIntent(requireContext())
        cropLauncher.launch(intent)
    }

    /**
     * Starts from a copy of viewModel.company, so fields this form does not edit, such as logoUrl,
     * carry over. Blank text becomes null, an empty tag list becomes null, and a spinner with no
     * selection gives null.
     */
    private fun buildCompany(): Company {
        val company = viewModel.company
        val nameEditText = binding.name.text
        val name = nameEditText?.toString().nullIfBlank()
        val website = binding.website.getFormattedText(true)?.nullIfBlank()
        val size = binding.companySize.selectedItem?.toString()
        val industry = binding.industry.selectedItem?.toString()
        val tags = tagsAdapter.items.nullIfEmptyCollection()
        val descriptionEditText = binding.description.text
        val description = descriptionEditText?.toString().nullIfBlank()

        return company.copy(
            name = name,
            website = website,
            size = size,
            industry = industry,
            tags = tags,
            description = description,
        )
    }

    override fun createViewModel(): EditCompanyViewModel =
        ViewModelProvider(this, viewModelFactory).get(EditCompanyViewModel::class.java)

    override fun getToolbar(): Toolbar = binding.toolbarView

    /**
     * Runs on every attach and overwrites viewModel.company with the argument's company, or with
     * an empty Company when none was passed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        viewModel.company = EditCompanyFragmentArgs.fromBundle(requireArguments()).company ?: Company()

        adapter = SuggestionAdapter(context)

        autocompleteManager = AutocompleteManager(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(PeopleMenus.editCompany, menu)
    }

    /**
     * The create action appears only for a company that does not exist yet.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(PeopleIds.createCompanyItem)
        menuItem.isVisible = !viewModel.company.exists
    }

    /**
     * Create sends a Company built from the current widget contents, not the stored copy.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            PeopleIds.createCompanyItem -> {
                viewModel.createCompany(company = buildCompany())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Autocomplete is wired to the tag input and its suggestion adapter, which were both
        // prepared in onAttach.
        autocompleteManager.attach(binding.tags, adapter)

        binding.tags.setAdapter(adapter)
        binding.tags.setOnItemClickListener { parent, v, position, id -> onTagSuggestionClick(parent, v, position, id) }

        bindCompany()

        binding.image.setOnClickListener(this::onImageClick)
        binding.addPhotoButton.setOnClickListener(this::onAddPhotoButtonClick)
        binding.askUnlinkCompanyButton.setOnClickListener(this::onAskUnlinkClick)
        binding.cancelUnlinkButton.setOnClickListener(this::onCancelUnlinkClick)

        binding.tagsList.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    context = view.context,
                    rightInDp = 8f,
                    bottomInDp = 4f
                )
            )
            adapter = tagsAdapter
        }
        binding.tagsList.layoutManager = FlexboxLayoutManager(view.context)

        // Tapping a chip removes that tag and saves straight away.
        tagsAdapter.setItemClickListener { tag, _ ->
            tagsAdapter.removeItem(tag)
            saveCompany()
        }

        binding.askAdminPermissionButton.setOnClickListener(this::onAskAdminClick)
        binding.unlinkButton.setOnClickListener(this::onUnlinkConfirmClick)
        binding.tags.setOnEditorActionListener(this::onTagEditorAction)

        // Each text field saves once typing pauses for DEBOUNCE_INTERVAL_MS, not on every
        // keystroke.
        listOf(binding.description, binding.website, binding.name).forEach {
            it.addDebouncedTextListener(DEBOUNCE_INTERVAL_MS) { saveCompany() }
        }

        // Spinner listeners and the title are set on a later main-loop pass, after the initial selections.
        Handler(Looper.getMainLooper()).post {
            // Attaching the listeners only after this pass keeps the selections made by
            // bindCompany from reaching onItemSelected as user edits that would trigger a save.
            listOf(binding.industry, binding.companySize).forEach { it.onItemSelectedListener = this }

            (activity as? TempToolbarTitleListener)?.updateTitle(getString(PeopleStringRes.commonMyCompany))
        }
    }

    /**
     * A null suggestion is ignored.
     */
    private fun onTagSuggestionClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {
        val tag = adapter.getItem(position) as String? ?: return
        addTag(tag)
    }

    /**
     * A tag is added only if it has at least three characters and is not already present, with
     * TextTag equality used for the check. For example, "ab" is rejected, while "abc" clears the
     * input, is added and saved. Returns whether it was added.
     */
    private fun addTag(tag: String): Boolean {
        val textTag = TextTag(value = tag)
        return if (tag.length > 2 && !tagsAdapter.contains(textTag)) {
            binding.tags.setText("")
            tagsAdapter.addItem(textTag)
            saveCompany()
            true
        } else {
            false
        }
    }

    /**
     * Returning true consumes the editor action when the tag was rejected. When it was added,
     * false lets the default keyboard action go ahead.
     */
    private fun onTagEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val input = binding.tags.text.toString()
        return !addTag(input)
    }

    /**
     * NAVIGATE_BACK pops back to companyReturnDestination, keeping that destination on the stack,
     * and skips all other rendering.
     */
    override fun renderState(state: EditCompanyViewState) {
        if (state.state == EditCompanyViewState.EditCompanyStateType.NAVIGATE_BACK) {
            findNavController().popBackStack(PeopleIds.companyReturnDestination, false)
            return
        }

        if (state.state == EditCompanyViewState.EditCompanyStateType.UI_BLOCKED) {
            if (loadingDialog == null) {
                loadingDialog = LoaderDialogFragment.newMinimalInstance().also { it.show(childFragmentManager, null) }
            }
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }

        if (state.state == EditCompanyViewState.EditCompanyStateType.UPDATE_ERROR) {
            // Without a view the method returns here, so the status text below is not updated
            // either.
            val view = this.view ?: return
            val builtSnackbar = makeSnackbar(view, PeopleStringRes.companyUpdateError, Snackbar.LENGTH_INDEFINITE).run {
                setAction(PeopleStringRes.retry) { onRetrySaveClick(it) }
            }
            val contextColor = view.context.getContextColor(PeopleColorRes.snackbarError)
            val coloredSnackbar = builtSnackbar.setSnackbarColor(contextColor)
            snackbar = coloredSnackbar
            coloredSnackbar.show()
        } else {
            snackbar?.dismiss()
        }

        val showingStatuses = listOf(EditCompanyViewState.EditCompanyStateType.UPDATING, EditCompanyViewState.EditCompanyStateType.UPDATED)
        // The status text is visible only for UPDATING and UPDATED.
        binding.statusText.isVisible = state.state in showingStatuses

        if (state.state == EditCompanyViewState.EditCompanyStateType.UPDATING) {
            // Cancelling the timer keeps "updating" on screen until an UPDATED state arrives.
            cancelStatusJob()
            binding.statusText.text = getString(PeopleStringRes.updating)
        } else if (state.state == EditCompanyViewState.EditCompanyStateType.UPDATED) {
            binding.statusText.text = getString(PeopleStringRes.updated)
            cancelStatusJob()
            // After 3000 ms the text fades out, animated within the toolbar.
            statusJob = binding.statusText.launchDelayedWithLifecycle(3_000L) {
                TransitionManager.beginDelayedTransition(binding.toolbarView)
                binding.statusText.isVisible = false
            }
        }
    }

    private fun cancelStatusJob() {
        statusJob?.cancel()
        statusJob = null
    }

    /**
     * Retry rebuilds the Company from the current widgets and sends it through
     * viewModel.saveCompany rather than updateCompany.
     */
    private fun onRetrySaveClick(view: View) {
        viewModel.saveCompany(buildCompany())
    }

    private fun saveCompany() {
        val company = buildCompany()
        viewModel.updateCompany(company)
    }

    private fun onImageClick(view: View) {
        showPhotoOptionsDialog()
    }

    private fun onAddPhotoButtonClick(view: View) {
        showPhotoOptionsDialog()
    }

    /**
     * Does nothing once the fragment is detached. Item 0 picks a photo and item 1 removes it.
     */
    private fun showPhotoOptionsDialog() {
        val context = context ?: return
        AlertDialogBuilder(context)
            .setItems(arrayOf(getString(PeopleStringRes.choosePhoto), getString(PeopleStringRes.deletePhoto))) { _, which ->
                when (which) {
                    0 -> launchPhotoPicker()
                    1 -> removePhoto()
                }
            }
            .show()
    }

    private fun onAskUnlinkClick(view: View) {
        setUnlinkMode(unlinking = true)
    }

    private fun onCancelUnlinkClick(view: View) {
        setUnlinkMode(unlinking = false)
    }

    private fun onAskAdminClick(view: View) {
        requestAdminAccess()
    }

    private fun onUnlinkConfirmClick(view: View) {
        viewModel.leaveCompany()
    }

    /**
     * Copies the stored company into the widgets and sets which sections are visible according to
     * whether the company exists and whether the user is an admin.
     */
    private fun bindCompany() {
        val company = viewModel.company

        binding.name.setText(company.name)
        binding.website.setText(company.website)
        binding.description.setText(company.description)

        binding.image.loadOptimizedImage(company.logoUrl)

        tagsAdapter.setItems(company.tags.orEmpty())

        selectCompanySize(company.size)

        // The industry is matched by the text of each spinner item. With no match, the spinner
        // keeps its current selection.
        company.industry?.let { industry ->
            with(binding.industry) {
                (0 until adapter.count).find { index ->
                    adapter.getItem(index).toString() == industry
                }?.let { setSelection(it) }
            }
        }

        // A company that does not exist yet hides the whole unlink and admin section. An existing
        // company where the user is an admin hides only the admin request and the explanation.
        val newMode = !company.exists

        val editModeUi = arrayOf(
            binding.cancelUnlinkButton,
            binding.askAdminPermissionButton,
            binding.unlinkButton,
            binding.askUnlinkCompanyButton,
            binding.explanation,
            binding.unlinkSection.root
        )

        if (newMode) {
            editModeUi.forEach { it.isVisible = false }
        } else if (company.isAdmin) {
            binding.askAdminPermissionButton.isVisible = false
            binding.explanation.isVisible = false
        }
        // The overlay is shown whenever the user is not an admin.
        binding.overlay.isVisible = !company.isAdmin
        // The add-photo button appears only when there is no logo URL.
        binding.addPhotoButton.isVisible = company.logoUrl == null
    }

    /**
     * Compares parsed ranges, not raw text, so a stored size matches an entry whose text differs
     * but parses to an equal value. An unparseable stored size leaves the spinner as it is, and if
     * several entries match, the last one is selected.
     */
    private fun selectCompanySize(companySize: String?) {
        companySize ?: return

        val size = EmployeeRangeParser.parse(companySize) ?: return

        (0 until binding.companySize.adapter.count).forEach { index ->
            val sizeEntry = EmployeeRangeParser.parse(binding.companySize.adapter.getItem(index).toString())

            if (sizeEntry == size) {
                binding.companySize.setSelection(index)
            }
        }
    }

    /**
     * An existing company is sent straight to updateCompany with its logo cleared. A new one just
     * keeps the cleared copy on the view model.
     */
    private fun removePhoto() {
        val updatedCompany = viewModel.company.copy(logoUrl = null)

        viewModel.logoUri = null
        binding.image.setImageDrawable(null)
        binding.addPhotoButton.isVisible = true

        if (updatedCompany.exists) {
            viewModel.updateCompany(updatedCompany)
        } else {
            viewModel.company = updatedCompany
        }
    }

    /**
     * Because every crop writes the same file, the Uri can repeat. Clearing the drawable first
     * makes ImageView load the file again instead of treating it as unchanged. The save reads the
     * widgets, and the Uri is kept separately on the view model.
     */
    private fun setPhotoUri(uri: Uri?) {
        binding.image.setImageDrawable(null)
        binding.image.post { setImageUriOnUi(uri) }

        viewModel.logoUri = uri

        binding.addPhotoButton.isVisible = uri == null

        saveCompany()
    }

    private fun setImageUriOnUi(imageUri: Uri?) {
        binding.image.setImageURI(imageUri)
    }

    /**
     * ACTION_SENDTO with a mailto Uri limits the chooser to mail apps. The subject line carries
     * the company name.
     */
    private fun requestAdminAccess() {
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto", "support@company.example", null
            )
        ).apply {
            putExtra(
                Intent.EXTRA_SUBJECT,
                "I would like to become an admin of ${viewModel.company.name}"
            )
        }
        startActivity(Intent.createChooser(emailIntent, getString(PeopleStringRes.sendEmailChooserTitle)))
    }

    /**
     * Animates the swap between the ask-to-unlink button and the confirm and cancel pair. It does
     * nothing when the fragment's view is missing or is not a ViewGroup.
     */
    private fun setUnlinkMode(unlinking: Boolean) {
        val root = view as? ViewGroup ?: return
        TransitionManager.beginDelayedTransition(root)
        binding.askUnlinkCompanyButton.isVisible = !unlinking
        binding.cancelUnlinkButton.isVisible = unlinking
        binding.unlinkButton.isVisible = unlinking
    }

    /**
     * Any spinner change saves the whole form.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        saveCompany()
    }

    /**
     * Losing the selection also saves, and buildCompany then records that field as null.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        saveCompany()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so every binding access elsewhere must happen between view
        // creation and view destruction.
        binding = FragmentEditCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    private companion object {
        /**
         * Length of the typing pause, in milliseconds, before a text field triggers a save.
         */
        private const val DEBOUNCE_INTERVAL_MS = 800L
    }
}
