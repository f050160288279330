/*
 * Shows two ProfileMask values from the navigation arguments side by side: the outdated
 * userProfile and the updated eventProfile. compareFields turns each old/new pair into show flags.
 * buildContactRows uses those flags to make adapter rows, and updateVisibility uses them to hide
 * header fields. The follow and message buttons call applySettings and discardChanges on
 * MaskPresenter. render reacts to the LoadingViewState that comes back: it shows or dismisses the
 * progress dialog, or on success posts NoMask to MaskStore and navigates up. onCreateView must
 * assign binding before onViewCreated and the binders read it.
 */
package com.dravono.apps.feature.people.mask

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.LoadingViewState
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleIcons
import com.dravono.apps.feature.people.PeopleIds
import com.dravono.apps.feature.people.person.MaskStore
import databinding.FragmentPersonMaskBinding
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment

class PersonMaskFragment : ViewModelFragment<LoadingViewState, MaskPresenter>(), ToolbarFragment {

    @Inject lateinit var maskedPersonCommunicator: MaskStore
    private lateinit var progressDialog: LoaderDialogFragment

    /**
     * Both profiles are parsed from the fragment arguments on first access. requireArguments
     * throws if the fragment has no arguments, and the code here first reads them in
     * onViewCreated.
     */
    private val outdatedProfile: ProfileMask by lazy { PersonMaskFragmentArgs.fromBundle(requireArguments()).userProfile }
    private val updatedProfile: ProfileMask by lazy { PersonMaskFragmentArgs.fromBundle(requireArguments()).eventProfile }

    private var binding: FragmentPersonMaskBinding by viewBinding()
    /**
     * Created with the fragment, so onViewCreated and applyColoring work on the same instance.
     */
    private val adapter = ContactDetailAdapter()

    /**
     * Builds one row per contact field that has something to show, each with its icon and an old
     * and new value, either of which may be null. Example: old mobile "123" and new "456" give
     * (true, true) and a row with both values. Equal values give a row with only the old side. A
     * value present only in the outdated profile gives (false, false) and no row.
     */
    private fun buildContactRows(): List<ContactDetail> {
        val list = mutableListOf<ContactDetail>()
        // Mobile
        val showMobile = compareFields(outdatedProfile.mobile, updatedProfile.mobile)
        val (showMobileOld, showMobileNew) = showMobile
        val outdatedMobile = if (showMobileOld) outdatedProfile.mobile else null
        val updatedMobile = if (showMobileNew) updatedProfile.mobile else null
        if (showMobileNew || showMobileOld) {
            list.add(ContactDetail(PeopleIcons.mobile, outdatedMobile, updatedMobile))
        }

        // Landline
        val showLandline = compareFields(outdatedProfile.landline, updatedProfile.landline)
        val (showLandlineOld, showLandlineNew) = showLandline
        val outdatedLandline = if (showLandlineOld) outdatedProfile.landline else null
        val updatedLandline = if (showLandlineNew) updatedProfile.landline else null
        if (showLandlineNew || showLandlineOld) {
            list.add(ContactDetail(PeopleIcons.landline, outdatedLandline, updatedLandline))
        }

        // Website
        val showWebsite = compareFields(outdatedProfile.website, updatedProfile.website)
        val (showWebsiteOld, showWebsiteNew) = showWebsite
        val outdatedWebsite = if (showWebsiteOld) outdatedProfile.website else null
        val updatedWebsite = if (showWebsiteNew) updatedProfile.website else null
        if (showWebsiteNew || showWebsiteOld) {
            list.add(ContactDetail(PeopleIcons.website, outdatedWebsite, updatedWebsite))
        }

        // Email
        val showEmail = compareFields(outdatedProfile.email, updatedProfile.email)
        val (showEmailOld, showEmailNew) = showEmail
        val outdatedEmail = if (showEmailOld) outdatedProfile.email else null
        val updatedEmail = if (showEmailNew) updatedProfile.email else null
        if (showEmailNew || showEmailOld) {
            list.add(ContactDetail(PeopleIcons.email, outdatedEmail, updatedEmail))
        }

        // Address
        val showLocation = compareFields(outdatedProfile.location?.toFull(), updatedProfile.location?.toFull())
        val (showLocationOld, showLocationNew) = showLocation
        val outdatedLocation = if (showLocationOld) outdatedProfile.location?.toFull() else null
        val updatedLocation = if (showLocationNew) updatedProfile.location?.toFull() else null
        if (showLocationNew || showLocationOld) {
            list.add(ContactDetail(PeopleIcons.location, outdatedLocation, updatedLocation))
        }
        return list
    }

    private fun bindProfiles() {

        binding.outdatedPhoto.loadOptimizedImage(outdatedProfile.image)
        binding.jobTitleView.text = outdatedProfile.firstName.orEmpty() + " " + outdatedProfile.lastName.orEmpty()
        binding.phoneView.text = outdatedProfile.position
        binding.companyView.text = outdatedProfile.company
        binding.outdatedBiography.text = outdatedProfile.biography.toString()

        binding.updatedPhoto.loadOptimizedImage(updatedProfile.image)
        binding.updatedName.text = updatedProfile.firstName.orEmpty() + " " + updatedProfile.lastName.orEmpty()
        binding.updatedPosition.text = updatedProfile.position
        binding.updatedCompany.text = updatedProfile.company
        binding.updatedBiography.text = updatedProfile.biography.toString()
    }

    private fun updateVisibility() {
        // Concatenating nullable names always yields a non-null string, so only (true, false) or
        // (true, true) can come back here, and only the new flag is used.
        val showName = compareFields(outdatedProfile.firstName +" "+ outdatedProfile.lastName, updatedProfile.firstName +" "+ updatedProfile.lastName)
        val (_, showNameNew) = showName
        val showTag = compareFields(outdatedProfile.company, updatedProfile.company)
        val (_, showTagNew) = showTag
        val showExtra = compareFields(outdatedProfile.position, updatedProfile.position)
        val (_, showExtraNew) = showExtra
        val showBio = compareFields(outdatedProfile.biography, updatedProfile.biography)
        val (showBioOld, showBioNew) = showBio
        binding.updatedName.visibility = if (showNameNew) View.VISIBLE else View.GONE
        binding.updatedCompany.visibility = if (showTagNew) View.VISIBLE else View.GONE
        binding.updatedPosition.visibility = if (showExtraNew) View.VISIBLE else View.GONE
        binding.updatedBiography.visibility = if (showBioNew) View.VISIBLE else View.GONE
        // Photo visibility depends only on whether an updated image exists, not on compareFields.
        binding.updatedPhoto.visibility = if (updatedProfile.image != null) View.VISIBLE else View.GONE
        binding.statusView.text = updatedProfile.firstName?.firstOrNull()?.toString().orEmpty()
        binding.locationView.text = outdatedProfile.firstName?.firstOrNull()?.toString().orEmpty()
        binding.outdatedBiography.visibility = if (showBioOld) View.VISIBLE else View.GONE
        // The header stays visible if either side has a biography, even when old-only input hides
        // both sections below it.
        binding.biographyHeader.visibility = if (outdatedProfile.biography == null && updatedProfile.biography == null) View.GONE else View.VISIBLE
    }

    // ------------------ HELPERS ------------------

    /**
     * Compares an outdated and an updated value.
     * Returns Pair<showOld, showNew>.
     * - Pair(false, false): no updated value
     * - Pair(false, true): only the updated value exists
     * - Pair(true, false): values are equal
     * - Pair(true, true): value changed
     */
    private fun compareFields(old: String?, new: String?): Pair<Boolean, Boolean> {
        // Branches are checked in order. An old value with a null new value is treated like no
        // value at all, so neither side shows. The four null combinations above cover every input,
        // so the else branch is never reached.
        return when {
            old == null && new == null -> false to false
            old != null && new == null -> false to false
            old == null && new != null -> false to true
            old == new && old != null && new != null -> true to false
            old != new && old != null && new != null -> true to true
            else -> false to false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // progressDialog is lateinit and render uses it, so it must be assigned before any state
        // reaches render.
        progressDialog = LoaderDialogFragment.newMinimalInstance()

        binding.sessionsList.layoutManager = LinearLayoutManager(view.context)
        binding.sessionsList.adapter = adapter
        // Rows are built first so their count can drive the details header below.
        val dataItems = buildContactRows()
        bindProfiles()
        updateVisibility()
        adapter.setItems(dataItems)
        // The details header is hidden when no contact row was produced.
        binding.detailsHeader.visibility = if (dataItems.isEmpty()) View.GONE else View.VISIBLE

        binding.followButton.setOnClickListener { onPrimaryButtonClick(it) }
        binding.messageButton.setOnClickListener { onSecondaryButtonClick(it) }
    }

    /**
     * The clicked view is unused; the outcome of applying comes back through render as a
     * LoadingViewState.
     */
    private fun onPrimaryButtonClick(view: View) {
        viewModel.applySettings()
    }

    /**
     * The clicked view is unused; discarding is delegated entirely to the presenter.
     */
    private fun onSecondaryButtonClick(view: View) {
        viewModel.discardChanges()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter receives the coloring for its rows, while the updated-side views and the
        // follow button take the secondary color.
        adapter.coloring = coloring
        with(binding) {
            updatedName.setTextColor(coloring.secondaryColor)
            updatedPosition.setTextColor(coloring.secondaryColor)
            updatedCompany.setTextColor(coloring.secondaryColor)
            updatedBiography.setTextColors(coloring.secondaryColor, coloring.primaryColor)
            updatedPhoto.setBorderColor(coloring.secondaryColor)
            followButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
            // SRC_OVER draws the tint over the button's own background.
            followButton.backgroundTintMode = PorterDuff.Mode.SRC_OVER
        }
    }

    /**
     * Back navigation discards pending changes and posts NoMask before the base class decides
     * whether leaving is allowed.
     */
    override fun canNavigateBack(): Boolean {
        viewModel.discardChanges()
        maskedPersonCommunicator.postMask(NoMask)
        return super.canNavigateBack()
    }

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(PeopleIds.toolbar)

    override fun createViewModel(): MaskPresenter {
        // Scoped to this fragment through viewModelFactory, so the presenter outlives
        // configuration changes of this fragment instance.
        return ViewModelProvider(this, viewModelFactory)[MaskPresenter::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored here because onViewCreated, bindProfiles, updateVisibility and
        // applyColoring all read it.
        return FragmentPersonMaskBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Branch order matters. A finished load without an error counts as success: it posts NoMask
     * and leaves the screen. A finished load with an error only dismisses the dialog and stays.
     * Any loading state shows the dialog.
     */
    override fun render(state: LoadingViewState) {
        when {
            // Case: loading finished and masked successfully
            !state.isLoading && state.errorMessage == null -> {
                maskedPersonCommunicator.postMask(NoMask)
                // Navigates up through the enclosing NavHostFragment's controller.
                NavHostFragment.findNavController(this).navigateUp()
            }
            // Case: not loading and there is an error message
            !state.isLoading && state.errorMessage != null -> {
                progressDialog.dismiss()
            }

            // Case: currently loading
            state.isLoading -> {
                // A null tag is used, so the dialog is shown under childFragmentManager without a
                // lookup name.
                progressDialog.show(childFragmentManager, null)
            }
        }
    }

}
