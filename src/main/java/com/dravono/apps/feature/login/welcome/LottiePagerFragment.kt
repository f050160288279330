/*
 * Shows one onboarding page: an optional title and description plus a Lottie animation loaded from
 * assets or raw resources, as described by the LottiePage in the arguments. onViewCreated fills
 * the texts and attaches an animator listener that forwards animation ends to callbacks. It also
 * starts an asynchronous composition load whose result is set on the view. Playback is not started
 * here; the host calls playAnimation when the page becomes current. The load listener is detached
 * in onDestroyView so a late result does not reach a destroyed binding.
 */
package com.dravono.apps.feature.login.welcome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.FragmentViewBindingDelegate
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.login.databinding.FragmentLottiePagerBinding

class LottiePagerFragment : BaseLegacyFragment() {

    /**
     * Set and cleared by the host; while null, animation ends are ignored.
     */
    var callbacks: Callbacks? = null
    /**
     * Kept only so onDestroyView can detach the listener from the pending load.
     */
    private var compositionTask: LottieTask<LottieComposition>? = null
    /**
     * Lazy, so arguments are read on first use; throws when the fragment was not created through
     * newInstance.
     */
    private val pageDefinition: LottiePage by lazy {
        requireNotNull(requireArguments().getParcelable<LottiePage>(KEY_PAGE_DEFINITION))
    }

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentLottiePagerBinding> = viewBinding()
    private var binding: FragmentLottiePagerBinding by bindingDelegate

    /**
     * A single held instance, so onDestroyView removes exactly the listener that was added.
     */
    private val compositionListener = LottieListener(this::onCompositionLoaded)
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            callbacks?.onAnimationEnd()
        }
    }

    private fun loadAnimation(animationFile: AnimationFile): LottieTask<LottieComposition> {
        // Exhaustive over the sealed AnimationFile, so a new subclass fails to compile until it
        // gets a branch here. For assets, the string resource holds the asset path.
        return when (animationFile) {
            is AssetsAnimationFile -> LottieCompositionFactory.fromAsset(
                requireContext(),
                getString(animationFile.fileWithAnimationAssetsPathRes)
            )
            is ResAnimationFile -> LottieCompositionFactory.fromRawRes(
                requireContext(),
                animationFile.fileWithAnimationRes
            )
        }
    }

    private fun onCompositionLoaded(composition: LottieComposition?) {
        // A null composition leaves the view as it was.
        if (composition != null) {
            binding.animationView.setComposition(composition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageDefinition.titleRes?.let {
            binding.titleText.setText(it)
        }
        pageDefinition.descriptionRes?.let {
            binding.descriptionText.setText(it)
        }
        binding.animationView.addAnimatorListener(animationListener)
        val task = loadAnimation(pageDefinition.animationFile)
        task.addListener(compositionListener)
        compositionTask = task
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLottiePagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    fun playAnimation() {
        // Rewinds to the start so a page selected again replays its whole animation.
        binding.animationView.progress = 0f
        binding.animationView.duration
        binding.animationView.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositionTask?.removeListener(compositionListener)
    }

    interface Callbacks {
        fun onAnimationEnd()
    }

    companion object LottiePagerFragmentFactory {
        private const val KEY_PAGE_DEFINITION = "pageDefinition"

        private fun createArguments(lottiePage: LottiePage): Bundle {
            return Bundle().apply {
                putParcelable(KEY_PAGE_DEFINITION, lottiePage)
            }
        }

        fun newInstance(lottiePage: LottiePage): LottiePagerFragment {
            return LottiePagerFragment().apply {
                arguments = createArguments(lottiePage)
            }
        }
    }
}
