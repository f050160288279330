/*
 * Shows a two-step rating card inside a DialogFragment. onCreateView inflates the binding, and
 * onViewCreated styles the card and fills in the first step. In the first step, the primary button
 * sends a feedback email and closes the dialog. The secondary button fades the card out, then
 * FadeOutListener switches to the second step and fades the card back in. The second step offers a
 * Twitter share or the store listing, and each closes the dialog. Both steps reuse the same two
 * ButtonLabelView instances, so each step sets their style and click action again.
 */
package ratedialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dravono.apps.core.common.AppStoreAndEmailHelper
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.legacy.views.ButtonLabelView

import java.util.concurrent.Callable

import legacy.R

import ui.binding.FrameButtonsBinding as DialogRateAppBinding

import app.utils.AppUtils
import app.utils.ListenerFactory
import app.utils.TwitterShare
import app.utils.ViewBackgrounds

class RateAppDialog : DialogFragment() {
    /**
     * This is assigned in onCreateView, so it is only read from onViewCreated onward.
     */
    private var binding: DialogRateAppBinding by viewBinding()

    private fun setupViews() {
        binding.separatorView.setOnClickListener { dismiss() }
        val drawable = GradientDrawable().apply {
            mutate()
            setColor(Color.WHITE)
            // A white background with corners rounded by 5 dp, converted to pixels for the current
            // screen density.
            cornerRadius = requireContext().dpToPx(5F).toFloat()
        }
        ViewBackgrounds.backgroundTintCompat(binding.secondRow, drawable)
        binding.messageView.typeface = ResourcesCompat.getFont(requireContext(), R.font.archivo_semi_bold)
    }

    private fun showFirstStep() {
        setTitleText(getString(R.string.like_dravono_dialog_title_1))
        setButtonStyle(
                button = binding.primaryButton,
                pictoTextRes = R.string.fa_envelope,
                color = ContextCompat.getColor(requireContext(), R.color.background_grey),
                label = getString(R.string.like_dravono_dialog_button1_1)
        )

        setButtonAction(binding.primaryButton) {
            shareFeedbackEmail()
            dismiss()
            // The action is a Callable<Void?>, so each lambda ends by returning null.
            null
        }

        setButtonStyle(
                button = binding.secondaryButton,
                pictoTextRes = R.string.fa_close,
                color = AppUtils.getThemeColor(requireContext(), R.attr.accent_color),
                label = getString(R.string.like_dravono_dialog_button2_1)
        )
        setButtonAction(binding.secondaryButton) {
            // The text and buttons change only after the fade-out ends, so the swap is never
            // visible mid-animation.
            fadeOutThen {
                showSecondStep()
                null
            }
            // This returns at once, and the second step appears about 500 ms later when the
            // fade-out finishes.
            null
        }
    }

    private fun showSecondStep() {
        setTitleText(getString(R.string.like_dravono_dialog_title_2))
        setButtonStyle(
                button = binding.primaryButton,
                pictoTextRes = R.string.fa_twitter,
                color = ContextCompat.getColor(requireContext(), R.color.twitter_blue),
                label = getString(R.string.like_dravono_dialog_button1_2)
        )
        // The same primary button now gets the second step's action in place of the email action.
        setButtonAction(binding.primaryButton) {
            TwitterShare.shareOnTwitter(requireContext(), getString(R.string.like_dravono_dialog_twitter_share))
            dismiss()
            null
        }

        setButtonStyle(
                button = binding.secondaryButton,
                pictoTextRes = R.string.fa_star,
                color = ContextCompat.getColor(requireContext(), R.color.rating_star_color),
                label = getString(R.string.rate_app_rate_on_appstore_button)
        )
        setButtonAction(binding.secondaryButton) {
            AppStoreAndEmailHelper.openAppStoreListing(requireActivity())
            dismiss()
            null
        }
    }

    // Runs the callable once the card has faded out, then fades it back in.
    private class FadeOutListener(
            private val callable: Callable<Void?>,
            private val dialog: RateAppDialog
    ) : AnimatorListenerAdapter() {
        /**
         * The callable runs on the main thread when the fade-out ends, and it sets the new title
         * and buttons before the card fades in again.
         */
        override fun onAnimationEnd(animation: Animator) {
            try {
                callable.call()
            } catch (ignored: Exception) {
            }
            // The fade-in uses the same 500 ms and view as fadeOutThen, so one full step change
            // takes about 1000 ms.
            YoYo.with(Techniques.FadeIn)
                    .duration(500)
                    .playOn(dialog.binding.secondRow)
        }
    }

    /**
     * The binding is stored before the root is returned, so setupViews and the step methods can
     * use it in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogRateAppBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // No step is saved in savedInstanceState, so each new view starts again from the first
        // step.
        showFirstStep()
    }

    private fun setButtonStyle(button: ButtonLabelView, @StringRes pictoTextRes: Int, @ColorInt color: Int, label: String) {
        button.configure(pictoTextRes, color, label)
    }

    private fun setButtonAction(button: ButtonLabelView, onClick: Callable<Void?>) {
        button.setListener(ListenerFactory.fromCallable(onClick))
    }

    private fun setTitleText(titleToSet: String) {
        binding.messageView.apply {
            text = titleToSet
            // The title is set to visible each time it is written, whatever its visibility was
            // before.
            visibility = View.VISIBLE
        }
    }

    private fun fadeOutThen(callable: Callable<Void?>) {
        YoYo.with(Techniques.FadeOut)
                .duration(500)
                .withListener(FadeOutListener(callable, this@RateAppDialog))
                .playOn(binding.secondRow)
    }

    private fun shareFeedbackEmail() {
        AppStoreAndEmailHelper.sendEmail(
                requireActivity(),
                getString(R.string.txt_email_dravono_feedbacks),
                String.format(getString(R.string.feedback_email_subject), getString(R.string.rate_app_contact_email)),
                AppUtils.buildDebugInfo(requireContext())
        )
    }

    private companion object
}
