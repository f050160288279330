/*
 * Shows the contact page of the profile editor: two phone inputs, email, website and postal
 * address. These are filled once from ProfileRelay's current profile when the view is created and
 * are not refreshed from profile updates afterwards. Every EditText in the view tree gets a 1000
 * ms debounced listener that rebuilds all these fields into a copy of the relay's profile and
 * emits it, but only when both phone inputs report a valid number. The previous and next buttons
 * appear only when they have a label, and they forward clicks to callbacks.
 */
package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.di.core.AppColoring
import app.contacts.PostalAddress
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getViewsRecursive
import app.binding.people.FragmentEditContactBinding
import app.people.di.ProfileRelay
import javax.inject.Inject

class EditContactFragment : BaseLegacyFragment(), EditFragment {

    override var callbacks: EditFragmentCallbacks? = null

    private var binding: FragmentEditContactBinding by viewBinding()

    @Inject
    lateinit var communicator: ProfileRelay

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null label, which newInstance makes from a blank one, hides the button.
        val prevPage = requireArguments().getString(ARG_PREV_PAGE)
        binding.navPrev.text = prevPage
        binding.navPrev.isVisible = prevPage != null
        binding.navPrev.setOnClickListener(this::onPrevClick)

        val nextPage = requireArguments().getString(ARG_NEXT_PAGE)
        binding.navNext.text = nextPage
        binding.navNext.isVisible = nextPage != null
        binding.navNext.setOnClickListener(this::onNextClick)

        // Fields are filled before the listeners below are attached, so these initial setText
        // calls cannot trigger a save.
        bindProfile()

        (view as? ViewGroup)?.getViewsRecursive()?.forEach {
            // Covers every descendant of the root view, so an edit in any text box saves the whole
            // page after 1000 ms without typing.
            if (it is EditText) {
                it.addDebouncedTextListener(1000L) {
                    saveContact()
                }
            }
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        val primaryColor = coloring.secondaryColor
        binding.mobileNumberInput.applyColoring(coloring)
        binding.navPrev.applyColor(primaryColor)
        binding.navNext.applyColor(primaryColor)

        (view as? ViewGroup)?.getViewsRecursive()?.forEach {
            // Every EditText in the tree gets the edit-text coloring.
            if (it is EditText) {
                it.applyColoringToEditText(coloring)
            }
        }

        listOf(binding.mobileNumberInput, binding.landlineNumberInput).forEach {
            it.applyColoring(coloring)
        }
    }

    /**
     * Reads the relay's profile once. With no address, the five address boxes keep whatever they
     * already show.
     */
    private fun bindProfile() {
        val profile = communicator.profile
        binding.mobileNumberInput.setFullNumber(profile.mobileNumber)
        binding.landlineNumberInput.setFullNumber(profile.landlineNumber)
        binding.email.setText(profile.email)
        binding.website.setText(profile.website)
        profile.address?.let { address ->
            binding.street.setText(address.street)
            binding.city.setText(address.city)
            binding.state.setText(address.state)
            binding.zip.setText(address.zipCode)
            binding.country.setText(address.country)
        }
    }

    private fun onNextClick(view: View) {
        callbacks?.onNextPage()
    }

    private fun onPrevClick(view: View) {
        callbacks?.onPrevPage()
    }

    /**
     * Both inputs must pass, so one invalid number blocks saving the whole page, including the
     * email and the address.
     */
    private fun isPhoneValid(): Boolean {
        return binding.mobileNumberInput.isNumberValid() && binding.landlineNumberInput.isNumberValid()
    }

    /**
     * Rebuilds every contact field from the views rather than only the edited one, so each save
     * overwrites all of them at once.
     */
    private fun saveContact() {
        if (!isPhoneValid()) return
        val profile = communicator.profile
        // Fields not set here, such as the biography and custom fields, are kept from the relay's
        // current profile.
        val newProfile = profile.copy(
            email = binding.email.text.nullIfBlank()?.toString(),
            mobileNumber = binding.mobileNumberInput.getFullNumberWithPlus().nullIfBlank(),
            landlineNumber = binding.landlineNumberInput.getFullNumberWithPlus().nullIfBlank(),
            website = binding.website.text.nullIfBlank()?.toString(),
            address = PostalAddress(
                street = binding.street.text.nullIfBlank()?.toString(),
                city = binding.city.text.nullIfBlank()?.toString(),
                state = binding.state.text.nullIfBlank()?.toString(),
                zipCode = binding.zip.text.nullIfBlank()?.toString(),
                country = binding.country.text.nullIfBlank()?.toString()
            ).orNullIfEmpty()
        )
        // Emits on every passing call, even when nothing changed, unlike saveAboutMe on the bio
        // page.
        communicator.emitProfile(newProfile)
    }

    companion object {
        private const val ARG_PREV_PAGE = "prev_page"
        private const val ARG_NEXT_PAGE = "next_page"

        /**
         * Blank labels are stored as null, so the matching button stays hidden.
         */
        fun newInstance(prevPage: String?, nextPage: String?) =
            EditContactFragment().apply {
                arguments = bundleOf(
                    ARG_PREV_PAGE to prevPage.nullIfBlank(),
                    ARG_NEXT_PAGE to nextPage.nullIfBlank()
                )
            }
    }
}
