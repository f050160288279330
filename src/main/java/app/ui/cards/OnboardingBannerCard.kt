/*
 * Sets a card's description text and a Lottie animation loaded from an asset, loops that animation
 * without end, and passes the button color, label and click handler to the OnboardingButtonCard
 * base.
 */
package app.ui.cards

import android.content.Context
import android.view.View
import cards.OnboardingButtonCard
import com.dravono.apps.core.ui.utils.getDefaultColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.binding.LinearLottieBinding

/**
 * Onboarding banner: a description over a looping Lottie animation, with the page's bottom
 * button as its action.
 */
class OnboardingBannerCard(context: Context) : OnboardingButtonCard(context) {

    /**
     * With attach set to true, the inflated layout becomes a child of this card.
     */
    private val binding = LinearLottieBinding.inflate(getLayoutInflater(), this, true)

    fun setContent(description: String, buttonLabel: String, listener: View.OnClickListener, animationAsset: String) {
        binding.messageView.text = description
        binding.animationView.setAnimation(animationAsset)
        // INFINITE keeps the animation repeating with no end count.
        binding.animationView.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        binding.animationView.playAnimation()
        this.buttonColor = context.getDefaultColoring().primaryColor
        this.buttonLabel = buttonLabel
        this.buttonListener = listener
    }
}
