/*
 * Builds the profile-and-menu tab: it inflates the layout, wires each button to the view model,
 * navigation or an external activity, and redraws itself from MeUiState in renderState. User
 * actions mostly go through MeViewModel, which answers with one-off MeViewState events that
 * onMeEvents turns into web pages, a language dialog or a restart of MainActivity. The masks
 * stream from MaskStore only toggles the mask indicator on the profile card. The binding is set in
 * onCreateView and read by every later callback, so those callbacks rely on the view existing.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.core.ui.utils.applyColoringToChildren
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import config.AppConfig as AppSettings
import appinfo.getAppName
import app.di.core.AppColoring
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import app.ui.binding.FragmentMeBinding
import app.ui.binding.LanguagePreferenceBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.me.language.LanguageEnum as Language
import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.getViewsRecursive
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.MaskStore
import app.contacts.PersonEntity
import java.util.Locale
import javax.inject.Inject
import logging.Logger
import androidx.navigation.fragment.findNavController
import ratedialog.RateAppDialog

/**
 * Shows the current user profile as well as other menu entries
 */
class MeFragment : ViewModelFragment<MeUiState, MeViewModel>(), ToolbarFragment {

    /**
     * Assigned in onCreateView; every other method reads it, so it must not be touched before the
     * view is inflated.
     */
    private var binding: FragmentMeBinding by viewBinding()

    /**
     * Fixed name reported for this tab through the overridden screen-name property.
     */
    override val currentScreenName = "MeTab"

    /**
     * Its masks stream is subscribed once per view in onViewCreated.
     */
    @Inject
    lateinit var maskedPersonCommunicator: MaskStore

    @Inject
    lateinit var config: AppSettings

    override fun createViewModel(): MeViewModel {
        // Scoped to this fragment, so the same MeViewModel instance survives configuration changes
        // while the fragment lives.
        return ViewModelProvider(this, viewModelFactory).get(MeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the foreground, in addition to the refresh in onAttach, so
        // login or profile changes made elsewhere show up.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAppVersion()
        binding.poweredByText.visibility = if (config.showPoweredBy) View.VISIBLE else View.GONE

        binding.meLayout.root.setOnClickListener { openPeopleCarousel() }
        binding.rateButton.setOnClickListener { showInfoDialog() }
        binding.loginButton.setOnClickListener {
            // Passes null and true to the login screen's factory; the result of that activity is
            // not read here.
            LoginWebViewActivity.createIntent(view.context, null, true).let(::startActivity)
        }
        binding.logoutButton.setOnClickListener { showLogoutDialog() }
        binding.contactUsButton.setOnClickListener { viewModel.onMenuItemClick(MenuItemType.CONTACT_US) }
        binding.resourceCenterButton.setOnClickListener { viewModel.onMenuItemClick(MenuItemType.RESOURCE_CENTER) }
        binding.termsOfUseButton.setOnClickListener { viewModel.onMenuItemClick(MenuItemType.TERMS_OF_USE) }
        binding.privacyPolicyButton.setOnClickListener { viewModel.onMenuItemClick(MenuItemType.PRIVACY_POLICY) }
        binding.cookiePolicyButton.setOnClickListener { viewModel.onMenuItemClick(MenuItemType.COOKIE_POLICY) }
        binding.legalNoticeButton.setOnClickListener { viewModel.onMenuItemClick(MenuItemType.LEGAL_NOTICE) }
        binding.settingsButton.setOnClickListener { findNavController().navigate(MeNavigation.toSettingsDirections()) }
        binding.contactsButton.setOnClickListener { findNavController().navigate(MeNavigation.toContactsDirections()) }
        binding.exhibitorButton.setOnClickListener {
            // If the view model has no app config or the config has no teamWebDomain, the click
            // does nothing; otherwise the domain is forced to https before it is opened.
            viewModel.getAppConfig()?.teamWebDomain?.let {
                openUrl(it.ensureHttps())
            }
        }
        binding.organizerButton.setOnClickListener { openUrl("https://studio.example") }
        // Each emitted Mask updates the indicator, and errors are only logged; the subscription is
        // added to the fragment's disposables rather than kept in a field.
        maskedPersonCommunicator.masks.subscribeBy(
            onError = ::onMaskLoadingError,
            onNext = ::onMaskLoaded
        ).addToDisposables()
        binding.licenseButton.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }
        // Observed with viewLifecycleOwner so events stop reaching a destroyed view and the
        // observer is not registered twice after the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, Observer(::onMeEvents))
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Tints the start drawable of buttons tagged as colorable text
        val tagColorableText = context?.getString(R.string.tagColorableText)
        // getCompoundDrawables returns left, top, right, bottom, so the start drawable is index 0
        // in left-to-right locales and index 2 (right) in right-to-left ones.
        val drawableIndex =
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) 2
            else 0
        binding.root.applyColoringToChildren(coloring)
        (binding.root as? ViewGroup)?.getViewsRecursive()?.forEach { view ->
            if (view is Button && view.tag == tagColorableText) {
                // The tint is posted to the view's message queue and runs after this method
                // returns; a button with no drawable at that index is skipped by the safe call.
                view.post {
                    view.compoundDrawables[drawableIndex]?.colorFilter =
                        PorterDuffColorFilter(coloring.textColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        binding.loginButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    override fun getToolbar(): Toolbar? {
        // Returns null when the view is not created yet or has no toolbarLayout.
        return view?.findViewById(R.id.toolbarLayout)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts loading as soon as the fragment attaches, before any view exists, so state may be
        // ready by the first render.
        viewModel.refresh()
    }

    override fun renderState(state: MeUiState) {
        val user = state.user
        val image = user?.data?.image
        // Clearing the avatar when there is no image stops a previous user's picture from staying
        // on screen.
        if (image != null) {
            binding.meLayout.avatar.loadImage(image)
        } else {
            binding.meLayout.avatar.setImageDrawable(null)
        }
        binding.meLayout.userName.text = user?.data?.fullName
        // Missing position or company falls back to placeholder text asking the user to add it.
        binding.meLayout.firstTitle.text = user?.data?.position ?: getString(R.string.add_job_placeholder)
        binding.meLayout.companyName.text = user?.data?.company ?: getString(R.string.add_company_placeholder)
        // Shows the first character of the full name, e.g. "Ana Lee" gives "A"; a null user, null
        // name or empty name gives an empty string.
        binding.meLayout.nameLetter.text = "${user?.data?.fullName?.firstOrNull() ?: ""}"
        binding.exhibitorButton.isVisible = state.displayExhibitorButton
        binding.organizerButton.isVisible = state.displayOrganizerButton
        // The separator is shown when at least one of the exhibitor or organizer buttons is
        // visible and hidden only when both are.
        binding.organizerSeparator.root.isVisible = state.displayExhibitorButton || state.displayOrganizerButton
        // The profile card, logout and contacts entries appear only when logged in, and the login
        // button is their exact opposite.
        listOf(binding.meLayout.root, binding.logoutButton, binding.contactsButton)
            .onEach { it.isVisible = state.isLoggedIn }
        binding.loginButton.isVisible = !state.isLoggedIn
        // The skeleton and the main layout are always toggled in opposite directions, so exactly
        // one of them is visible.
        binding.skeleton.root.isVisible = state.isLoading
        binding.mainLayout.isVisible = !state.isLoading
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun showLogoutDialog() {
        // Without an attached context no dialog is shown.
        context?.let { context ->
            val loaderDialog = LoaderDialogFragment.newMinimalInstance()
            AlertDialogBuilder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.common_log_out)
                .setMessage(R.string.logout_title_message)
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.common_log_out) { dialog, _ ->
                    dialog.dismiss()
                    // The loader is shown only after confirmation and before the logout call; it
                    // is not dismissed in this method.
                    loaderDialog.show(childFragmentManager, null)
                    this@MeFragment.logOut()
                }.show()
        }
    }

    private fun onMaskLoaded(mask: Mask) {
        binding.meLayout.maskIndicator.isVisible = mask is ProfileMask
    }

    private fun onMaskLoadingError(throwable: Throwable) {
        Logger.logError(throwable, "Error getting the masked profile!")
    }

    private fun onMeEvents(meEvents: MeViewState) {
        when (meEvents) {
            is MeViewState.MeLinkItem -> startActivity(
                WebViewActivity.createIntent(requireContext(), meEvents.url, meEvents.title)
            )
            is MeViewState.LanguageSwitchPrompt -> showLanguageMismatchDialog(
                meEvents.appLanguage, meEvents.backendLanguageEnum
            )
            // Starts MainActivity with NEW_TASK and CLEAR_TASK, which replaces the whole current
            // task including this fragment's activity.
            MeViewState.NoopEvent -> startActivity(
                MainActivity.createIntent(requireContext())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    private fun openPeopleCarousel() {
        // Does nothing when the state or its user is null, e.g. while logged out.
        val user = viewModel.stateHolder.value?.user ?: return
        // Opens the carousel with a one-element list made from the current user and starts at
        // index 0, that single entry.
        startActivity(
            PeopleCarouselActivity.createCarouselIntent(
                requireContext(),
                listOf(PersonEntity.UserEntity(user.userId, user.data, user.status)),
                0
            )
        )
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        // ACTION_VIEW leaves the choice of app to the system; with no context attached the intent
        // is built but not started.
        Intent(Intent.ACTION_VIEW, uri).also { intent ->
            context?.let { context -> context.startActivity(intent) }
        }
    }

    private fun logOut() {
        viewModel.logOut()
    }

    private fun showInfoDialog() {
        val dialog = RateAppDialog()
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
        dialog.show(childFragmentManager, null)
    }

    private fun showLanguageMismatchDialog(appLanguage: String, backendLanguageEnum: Language) {
        // Inflated with a null parent because the root is handed to the dialog through setView.
        val bindingDialog: LanguagePreferenceBinding =
            LanguagePreferenceBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        bindingDialog.titleText.text = requireContext().getString(R.string.languages_dont_match_title)
        bindingDialog.messageText.text = requireContext().getString(R.string.languages_dont_match_explanation)
        // languageName is a string resource id, so it is resolved here, while appLanguage is
        // already a display string.
        bindingDialog.backendLanguageButton.text = getString(backendLanguageEnum.languageName)
        bindingDialog.appLanguageButton.text = appLanguage

        val dialog = AlertDialogBuilder(requireContext()).setView(bindingDialog.root).create()
        dialog.show()

        // Listeners are attached after show(); only the app-language button dismisses the dialog
        // in this method.
        bindingDialog.backendLanguageButton.setOnClickListener {
            viewModel.setLanguage(backendLanguageEnum)
        }
        bindingDialog.appLanguageButton.setOnClickListener {
            viewModel.updateAppLanguage()
            dialog.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAppVersion() {
        context?.let { context ->
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val version = pInfo.versionName
                // Uses the compat helper to read the version code as a long on every API level,
                // e.g. giving "MyApp 1.2.0 / 42" for the label.
                val code = PackageInfoCompat.getLongVersionCode(pInfo)
                binding.buildVersionText.text = "${context.getAppName()} $version / $code"
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package lookup fails, the version label keeps whatever text the layout
                // gave it.
                Logger.logError(e, "Error reading version name")
            }
        }
    }
}
