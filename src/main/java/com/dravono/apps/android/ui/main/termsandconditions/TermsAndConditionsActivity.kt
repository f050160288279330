/*
 * Shows the terms screen and forwards each UI action to TermsAndConditionsViewModel, which is
 * built through an injected factory. Checkbox changes send both boxes' states, the text links ask
 * for a document, and the accept button starts acceptance. The view model replies with one-off
 * events (close, open a web page, toast) and with state that enables the button and shows or hides
 * a loader.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.terms.view.TermsAndConditionsViewState
import app.ui.binding.TermsConditionsBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.web.web.WebViewActivity
import javax.inject.Inject

/**
 * Asks the user to accept the privacy policy and the terms of use; both boxes must be checked
 * before accepting. Closes itself once the acceptance has gone through.
 */
class TermsAndConditionsActivity : BaseStateActivity<TermsAndConditionsViewState, TermsAndConditionsViewModel>() {

    /**
     * createViewModel reads this lateinit property, so injection must have happened by then;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var termsAndConditionsViewModelFactory: TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory

    private val binding by ActivityViewBindingDelegate(this, TermsConditionsBinding::inflate)

    private var loader: LoaderDialogFragment? = null

    /**
     * ViewModelProvider calls create only when no view model is stored for this activity yet.
     * After a configuration change the existing instance is reused, and the injected factory is
     * not called again.
     */
    override fun createViewModel(): TermsAndConditionsViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                termsAndConditionsViewModelFactory.create() as T
        })[TermsAndConditionsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // One listener serves both boxes and reads both states each time, so the view model
            // gets the full pair whichever box changed.
            val onCheckedChange = CompoundButton.OnCheckedChangeListener { _, _ ->
                viewModel.onCheckedChanged(privacyPolicyCheckBox.isChecked, termsOfUseCheckBox.isChecked)
            }
            privacyPolicyCheckBox.setOnCheckedChangeListener(onCheckedChange)
            termsOfUseCheckBox.setOnCheckedChangeListener(onCheckedChange)
            privacyPolicyText.setOnClickListener { viewModel.showPrivacyPolicy() }
            termsOfUseText.setOnClickListener { viewModel.showTermsOfUse() }
            acceptButton.setOnClickListener { viewModel.acceptTerms() }
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                TermsAndConditionsEvent.Dismiss -> finish()
                is TermsAndConditionsEvent.OpenWebview ->
                    startActivity(WebViewActivity.createIntent(this, event.url, event.title))
                is TermsAndConditionsEvent.ShowToast -> showToastMessage(event.message)
            }
        }
    }

    override fun renderState(state: TermsAndConditionsViewState) {
        binding.acceptButton.isEnabled = state.isAcceptButtonEnabled
        // While the acceptance is sent, a loader dialog covers the screen.
        if (state.isProgressVisible) {
            // The null check keeps repeated progress states from stacking dialogs; only the first
            // one shows a loader.
            if (loader == null) {
                loader = LoaderDialogFragment.newMinimalInstance().also { it.show(supportFragmentManager, null) }
            }
        } else {
            // Clearing the reference lets the next progress state show a new loader.
            loader?.dismiss()
            loader = null
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TermsAndConditionsActivity::class.java)
    }
}
