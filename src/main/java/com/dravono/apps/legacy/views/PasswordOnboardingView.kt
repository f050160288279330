/*
 * Builds the password step of the signup card: a password field with a show/hide icon, two
 * agreement check boxes, two links that report terms-of-use and privacy clicks, and a submit
 * button. Submit is enabled only when the field is non-empty and, while the agreements are shown,
 * both boxes are checked. A BooleanRef shared by the text watcher and both check-box listeners
 * records whether a password has been typed. Clicks go to the Callbacks given to setCallbacks.
 * setTermsAndConditionsVisibilityStatus gives submit its click handler and, when the agreements
 * aren't needed, hides them.
 */
package com.dravono.apps.legacy.views

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import jf.StringResources
import kotlin.jvm.internal.Ref
import ui.binding.ConstraintFormBinding
import app.ui.cards.BaseCardView

class PasswordOnboardingView(activity: SignupOnboardingActivity) :
    BaseCardView(activity) {

    /**
     * True while the password is shown as plain text; toggleShowIcon flips it.
     */
    private var iconToggled = false
    private lateinit var binding: ConstraintFormBinding
    /**
     * The transformation last set from outside, restored each time the password is hidden again.
     */
    private var transformation: TransformationMethod? = null
    private var callbacks: Callbacks? = null
    /**
     * Starts true, so the agreement check applies until setTermsAndConditionsVisibilityStatus says
     * otherwise.
     */
    private var termsVisible = true

    private class PasswordWatcher(
        private val setPassword: Ref.BooleanRef,
        private val view: PasswordOnboardingView
    ) : TextWatcher {

        override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Example with the agreements shown: the terms box is checked and the newsletter box
            // is not, so typing "a" sets the flag but leaves submit disabled. Checking the
            // newsletter box then enables submit through its own listener.
            setPassword.element = s != null && s.isNotEmpty()
            val button = view.binding.submitButton
            val validationCheck =
                (view.binding.termsCheckBox.isChecked && view.binding.newsletterCheckBox.isChecked)
            // While the terms are shown, both boxes must be checked before submitting
            if (!validationCheck && view.termsVisible) {
                button.isEnabled = false
            } else {
                button.isEnabled = setPassword.element
            }
        }
    }

    override fun resetCard() {}

    private fun setupViews() {
        binding = ConstraintFormBinding.inflate(LayoutInflater.from(context), this, true)
        binding.errorView.setText(StringResources.showPasswordIcon)
        binding.errorView.visibility = View.VISIBLE
        binding.emailInput.setHint(StringResources.passwordHint)
        // Text class with the password variation of InputType.
        binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)

        // Shared flag, so the check-box listeners enable submit only once a password exists.
        val setPassword = Ref.BooleanRef()
        binding.emailInput.addTextWatcher(PasswordWatcher(setPassword, this))
        // These listeners do not read termsVisible. When the terms are hidden the boxes are GONE,
        // and the watcher alone decides.
        binding.newsletterCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val accepted = binding.termsCheckBox.isChecked && isChecked
            binding.submitButton.isEnabled = accepted && setPassword.element
        }
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val accepted = binding.newsletterCheckBox.isChecked && isChecked
            binding.submitButton.isEnabled = accepted && setPassword.element
        }
        binding.footerView.setOnClickListener { if (callbacks != null) callbacks!!.onTermsOfUseClicked() }
        binding.termsView.setOnClickListener { if (callbacks != null) callbacks!!.onPrivacyPolicyClicked() }
    }

    fun getInputValue(): String = binding.emailInput.text

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    fun setInputTransformation(value: TransformationMethod?) {
        transformation = value
        binding.emailInput.setTransformationMethod(value)
    }

    fun setShowIconListener(listener: OnClickListener) {
        binding.errorView.setOnClickListener(listener)
    }

    fun setTermsAndConditionsVisibilityStatus(shouldDisplayTermsAgreement: Boolean) {
        termsVisible = shouldDisplayTermsAgreement
        // The click handler is installed only here, so submit does nothing until this is called.
        // It reports the flag it was given.
        binding.submitButton.setOnClickListener {
            if (callbacks != null) callbacks!!.onAcceptClicked(shouldDisplayTermsAgreement)
        }
        if (!shouldDisplayTermsAgreement) {
            getActivity().runOnUiThread {
                binding.newsletterCheckBox.visibility = GONE
                binding.termsCheckBox.visibility = GONE
                binding.footerView.visibility = GONE
                binding.termsView.visibility = GONE
            }
        }
    }

    fun toggleShowIcon() {
        iconToggled = !iconToggled
        // Showing switches the icon to hidePasswordIcon and removes the transformation, so the
        // characters display. Hiding brings back the saved transformation.
        if (iconToggled) applyPasswordVisibility(
            StringResources.hidePasswordIcon,
            null
        ) else applyPasswordVisibility(StringResources.showPasswordIcon, transformation)
    }

    private fun applyPasswordVisibility(showIconResId: Int, method: TransformationMethod?) {
        binding.errorView.setText(showIconResId)
        binding.emailInput.setTransformationMethod(method)
        // Places the cursor after the last character, so typing continues at the end after the
        // switch.
        binding.emailInput.setSelection(binding.emailInput.getTextLength())
    }

    interface Callbacks {
        fun onTermsOfUseClicked()
        fun onPrivacyPolicyClicked()
        fun onAcceptClicked(shouldDisplayTermsAgreement: Boolean)
    }

    /**
     * Placed last, so every property initializer above, such as termsVisible = true, has run
     * before setupViews wires the listeners.
     */
    init {
        setupViews()
    }
}
