/*
 * Shows a confirmation dialog with a looping Lottie animation, a title, a message and a confirm
 * button, all read from the arguments that newInstance sets. The host activity must implement
 * Callbacks. Confirming dismisses the dialog and passes the stored AuthEvent back to the activity,
 * while cancelling only dismisses it. The animation file name comes from a string resource, and
 * the file loads asynchronously and starts playing once its listener fires.
 */
package com.dravono.apps.core.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.branded.dialog.AuthEvent
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import app.binding.DialogLottieBinding as FragmentDialogLoginConfirmationBinding
import config.AppConfig
import app.resources2.StringIds
import javax.inject.Inject

class BrandedConfirmationDialogFragment : BaseDialogFragment() {
    interface Callbacks {
        fun onAcceptButtonClicked(mode: AuthEvent)
    }

    @Inject
    lateinit var coreUINavigator: CoreUINavigator

    @Inject
    lateinit var analyticsTracker: AppConfig

    private var callbacks: Callbacks? = null

    private var binding: FragmentDialogLoginConfirmationBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener(::onDismissClick)
        binding.confirmButton.setOnClickListener(::onAcceptClick)
        // Set before any composition arrives, so the animation loops indefinitely once it has
        // loaded.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        LottieCompositionFactory.fromAsset(
            requireContext(),
            getString(StringIds.confirmationAnimation)
        ).addListener(::onAnimationLoaded)
        // requireArguments throws if the fragment was created without an arguments bundle, which
        // newInstance supplies.
        binding.titleText.text = requireArguments().getString(KEY_TITLE)
        binding.messageText.text = requireArguments().getString(KEY_MESSAGE)
        binding.confirmButton.text = requireArguments().getString(KEY_ACTION_BUTTON_TEXT)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogLoginConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement Callbacks.
        callbacks = activity as Callbacks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callbacks = null
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onAcceptClick(view: View) {
        dismiss()
        // Dismiss runs first. The callback then gets the AuthEvent stored under KEY_MODE, and
        // requireNotNull throws if that entry is missing.
        callbacks?.onAcceptButtonClicked(requireNotNull(requireArguments().getParcelable<AuthEvent>(KEY_MODE)))
    }

    private fun onAnimationLoaded(composition: LottieComposition?) {
        // A null composition means nothing was loaded, so the animation view is left empty.
        if (composition != null) {
            binding.animationView.setComposition(composition)
            binding.animationView.playAnimation()
        }
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_ACTION_BUTTON_TEXT = "key_action_button"
        private const val KEY_MODE = "key_mode"

        /**
         * Packs all four values into the arguments bundle, which is kept when the fragment is
         * recreated, so the dialog can restore its text and mode afterwards.
         */
        fun newInstance(title: String, message: String, actionButtonText: String, mode: AuthEvent): BrandedConfirmationDialogFragment {
            val fragment = BrandedConfirmationDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_ACTION_BUTTON_TEXT, actionButtonText)
                putParcelable(KEY_MODE, mode)
            }
            return fragment
        }
    }
}
