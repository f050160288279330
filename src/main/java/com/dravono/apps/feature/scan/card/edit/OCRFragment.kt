/*
 * Shows a scanned card next to an editable contact form that the view model fills from the image,
 * then saves the edited form as a new contact. The card URI is displayed and passed to the view
 * model, and state returns through renderState to fill fields, show loading and react to a created
 * contact. Back navigation returns to crop with the original image.
 */
package com.dravono.apps.feature.scan.card.edit

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.contacts.ConnectionIndicator
import app.contacts.OcrContact
import app.contacts.PersonEntity
import app.contacts.SimplePersonData
import res.ColorIds
import res.ScanStrings
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.scan.base.OCRCommunicator
import com.dravono.apps.feature.scan.databinding.FragmentOcrBinding
import javax.inject.Inject

class OCRFragment : ViewModelFragment<OCRViewState, OCRViewModel>(), ToolbarFragment {

  @Inject lateinit var navigator: ScanNavigator
  @Inject lateinit var communicator: OCRCommunicator

  /**
   * Parsed on first use, and requireArguments throws if the fragment has no arguments bundle.
   */
  private val args: OCRFragmentArgs by lazy { OCRFragmentArgs.fromBundle(requireArguments()) }
  private var binding: FragmentOcrBinding by viewBinding()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Since onAttach precedes onViewCreated, the event is always selected before loadPersonFromUri
    // runs.
    viewModel.selectEvent(args.eventId)
  }

  override fun createViewModel(): OCRViewModel {
    return ViewModelProvider(this, viewModelFactory).get(OCRViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentOcrBinding.inflate(inflater, container, false).also {
      binding = it
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbarView.setTitle("")
    binding.cardImage.setImageURI(Uri.parse(args.cardUri))
    viewModel.loadPersonFromUri(Uri.parse(args.cardUri))

    binding.saveButton.setOnClickListener {
      // Both checks must pass, and areNamesEmpty returns true only when both name fields hold
      // non-blank text.
      if (validatePhoneNumbers() && areNamesEmpty()) {
        val contact = collectFormData()
        viewModel.createContact(contact)
      }
    }

    // The button turns clickable only when this field's new text and the other name field are both
    // non-blank, so typing a first name while the last name is empty keeps it grey. The listener
    // below applies the same rule with the fields swapped.
    binding.profileSectionIncluded.firstNameEditText.addDebouncedTextListener { text ->
      binding.saveButton.apply {
        if (text.isNotBlank() && binding.profileSectionIncluded.lastNameEditText.text.isNullOrBlank().not()
        ) {
          isClickable = true
          setTextColor(ContextCompat.getColor(requireContext(), ColorIds.enabledText))
        } else {
          isClickable = false
          setTextColor(ContextCompat.getColor(requireContext(), ColorIds.disabledText))
        }
      }
    }

    binding.profileSectionIncluded.lastNameEditText.addDebouncedTextListener { text ->
      binding.saveButton.apply {
        if (text.isNotBlank() && binding.profileSectionIncluded.firstNameEditText.text.isNullOrBlank().not()
        ) {
          isClickable = true
          setTextColor(ContextCompat.getColor(requireContext(), ColorIds.enabledText))
        } else {
          isClickable = false
          setTextColor(ContextCompat.getColor(requireContext(), ColorIds.disabledText))
        }
      }
    }
  }

  /**
   * This pairing must stay the inverse of renderState: company is read from firstInput, position
   * from companyInput, email from nameInput, mobile from countryInput, landline from phoneInput
   * and website from emailInput. Blank phone numbers become null, while blank text fields stay
   * empty strings.
   */
  private fun collectFormData() = OcrContact(
        firstName = binding.profileSectionIncluded.firstNameEditText.text.toString(),
        lastName = binding.profileSectionIncluded.lastNameEditText.text.toString(),
        company = binding.profileSectionIncluded.firstInput.text?.toString(),
        position = binding.profileSectionIncluded.companyInput.text?.toString(),
        email = binding.detailsSectionIncluded.nameInput.text?.toString(),
        mobile = binding.detailsSectionIncluded.countryInput.getFullNumberWithPlus()?.nullIfBlank(),
        landline = binding.detailsSectionIncluded.phoneInput.getFullNumberWithPlus()?.nullIfBlank(),
        website = binding.detailsSectionIncluded.emailInput.text?.toString()
      )

  private fun areNamesEmpty(): Boolean {
    return binding.profileSectionIncluded.firstNameEditText.text
      .isNullOrBlank()
      .not() &&
      binding.profileSectionIncluded.lastNameEditText.text
        .isNullOrBlank()
        .not()
  }

  /**
   * A phone field fails only when something was typed and it is invalid, so an empty number
   * passes. The landline is checked first, so only one toast appears.
   */
  private fun validatePhoneNumbers(): Boolean {
    if (
      binding.detailsSectionIncluded.phoneInput.hasNumberTypedIn
        && binding.detailsSectionIncluded.phoneInput.isNumberValid().not()
    ) {
      requireContext().showToastMessage(requireContext().getString(ScanStrings.wrongPhoneFormat))
      return false
    }
    if (
      binding.detailsSectionIncluded.countryInput.hasNumberTypedIn
        && binding.detailsSectionIncluded.countryInput.isNumberValid().not()
    ) {
      requireContext().showToastMessage(requireContext().getString(ScanStrings.wrongPhoneFormat))
      return false
    }
    return true
  }

  /**
   * Returning true consumes the back press and replaces the default pop with navigation to crop.
   */
  fun onBackPressed(): Boolean {
    navigateToCrop()
    return true
  }

  private fun navigateToCrop() {
    val action =
      OCRFragmentDirections.actionFromOcrToCrop(
        cardUri = args.originalCardUri, // URI to the original captured image
        eventId = args.eventId,
        originalCardUri = args.originalCardUri // Pass the original captured image URI again
      )

    findNavController().navigate(action)
  }

  override fun getToolbar(): Toolbar = binding.toolbarView

  /**
   * Every render overwrites all form fields from state.person, and a null person passes null to
   * each field.
   */
  override fun renderState(state: OCRViewState) {
    val personData = state.person

    binding.profileSectionIncluded.firstNameEditText.setText(personData?.firstName)
    binding.profileSectionIncluded.lastNameEditText.setText(personData?.lastName)
    binding.detailsSectionIncluded.phoneInput.setFullNumber(personData?.landline)
    binding.detailsSectionIncluded.countryInput.setFullNumber(personData?.mobile)
    binding.profileSectionIncluded.companyInput.setText((personData?.position))
    binding.profileSectionIncluded.firstInput.setText(personData?.company)
    binding.detailsSectionIncluded.emailInput.setText(personData?.website)
    binding.detailsSectionIncluded.nameInput.setText(personData?.email)

    // The communicator is notified whenever the state holds a created contact. The detail screen
    // opens only if person data exists too, using the new contact id with the names, position and
    // company.
    state.contactCreated?.let {
      communicator.emitCreated(true)
      if (personData != null) {
        val person =
          PersonEntity.ContactEntity(
            it.contactId,
            SimplePersonData(personData.firstName, personData.lastName, personData.position, personData.company, null),
            ConnectionIndicator.RECORD
          )
        startActivity(navigator.userDetails(requireContext(), person, null))
      }
    }
    // The loading animation and the form are never shown together: while isLoading is true, the
    // scroll view and the save button are hidden.
    binding.lottieView.isVisible = state.isLoading
    binding.scrollView.isVisible = binding.lottieView.isVisible.not()
    binding.saveButton.isVisible = binding.lottieView.isVisible.not()

    // Here clickability follows the names held in the state, not the edit fields, so each render
    // resets what the text listeners set.
    binding.saveButton.apply {
      isClickable = personData?.firstName.isNullOrBlank()
        .not() && personData?.lastName.isNullOrBlank()
        .not()
      if (isClickable){
        setTextColor(ContextCompat.getColor(requireContext(), ColorIds.enabledText))
      }else {
        setTextColor(ContextCompat.getColor(requireContext(), ColorIds.disabledText))
      }
    }
  }
}
