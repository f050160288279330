package com.dravono.apps.android.ui.main.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.terms.view.TermsAndConditionsViewState
import com.dravono.apps.android.databinding.ActivityTermsAndConditionsBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.web.web.WebViewActivity
import javax.inject.Inject

/**
 * Asks the user to accept the privacy policy and the terms of use; both boxes must be checked
 * before accepting. Closes itself once the acceptance has gone through.
 */
class TermsAndConditionsActivity : BaseStateActivity<TermsAndConditionsViewState, TermsAndConditionsViewModel>() {

    @Inject
    lateinit var termsAndConditionsViewModelFactory: TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory

    private val binding by ActivityViewBindingDelegate(this, ActivityTermsAndConditionsBinding::inflate)

    override fun createViewModel(): TermsAndConditionsViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                termsAndConditionsViewModelFactory.create() as T
        })[TermsAndConditionsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            val onCheckedChange = CompoundButton.OnCheckedChangeListener { _, _ ->
                viewModel.onCheckedChanged(privacyPolicyCheckbox.isChecked, termsOfUseCheckbox.isChecked)
            }
            privacyPolicyCheckbox.setOnCheckedChangeListener(onCheckedChange)
            termsOfUseCheckbox.setOnCheckedChangeListener(onCheckedChange)
            privacyPolicyLink.setOnClickListener { viewModel.showPrivacyPolicy() }
            termsOfUseLink.setOnClickListener { viewModel.showTermsOfUse() }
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
        binding.progress.isVisible = state.isProgressVisible
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TermsAndConditionsActivity::class.java)
    }
}
