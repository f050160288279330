/*
 * Shows four text inputs for the signup profile, filled in from the activity's loaded profile when
 * it has one. A click on the bottom button builds the field edits from the inputs' current text
 * and stores them on the activity. It then asks the activity which page comes after the
 * info-collection page and goes there.
 */
package app.ui.cards

import android.view.inputmethod.EditorInfo
import cards.OnboardingButtonCard
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.utils.getDefaultColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.legacy.manager.unboarding.OnboardingManager
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.dravono.apps.legacy.phone.UserFieldsToUpdate
import ui.binding.LinearInputsBinding

/**
 * Onboarding info card: first name, last name, organization and job title, filled from the
 * loaded profile. The page's bottom button keeps the entries as the pending edits and moves on.
 */
class OnboardingInfoCard(private val activity: SignupOnboardingActivity) : OnboardingButtonCard(activity) {

    private val binding = LinearInputsBinding.inflate(getLayoutInflater(), this, true)

    init {
        binding.headerView.setText(R.string.onboarding_info_description)
        binding.firstInput.setHint(R.string.onboarding_first_name)
        binding.secondInput.setHint(R.string.onboarding_last_name)
        binding.thirdInput.setHint(R.string.onboarding_organization)
        binding.fourthInput.setHint(R.string.onboarding_job_title)
        // All four inputs take plain text with each word capitalised.
        listOf(binding.firstInput, binding.secondInput, binding.thirdInput, binding.fourthInput)
            .forEach { it.setInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS) }
        // This runs after the hints are set, so an already loaded profile shows its values at
        // once.
        resetCard()
        buttonColor = activity.getDefaultColoring().primaryColor
        buttonLabel = activity.getString(R.string.continueLabel)
        buttonListener = OnClickListener { onContinueClicked() }
    }

    override fun resetCard() {
        // With a null profile this returns early and leaves the inputs as they are.
        val profile = activity.profile ?: return
        binding.firstInput.setText(profile.firstName)
        binding.secondInput.setText(profile.lastName)
        // company and position may be null and are set as empty text.
        binding.thirdInput.setText(profile.company.orEmpty())
        binding.fourthInput.setText(profile.position.orEmpty())
    }

    private fun onContinueClicked() {
        // The edits are stored on the activity before the page change below.
        activity.setPendingEdits(
            UserFieldsToUpdate(
                firstName = binding.firstInput.text,
                lastName = binding.secondInput.text,
                organization = binding.thirdInput.text,
                jobTitle = binding.fourthInput.text,
            )
        )
        activity.goToPage(activity.computeNextPage(OnboardingManager.PAGE_INFO_COLLECTION_ONBOARDING_ENUM_KEY))
    }
}
