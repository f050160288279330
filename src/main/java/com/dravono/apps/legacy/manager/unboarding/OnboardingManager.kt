/*
 * Builds one signup onboarding page, a title plus its card views, for the page key given at
 * construction. getPage picks a builder by key and returns an untitled, empty page for any other
 * key. The password page hides the activity's button and loads the current user's terms state in
 * the background to decide whether the terms agreement is shown. The activity supplies strings and
 * context and also receives every navigation, photo-picker and password-change call.
 */
package com.dravono.apps.legacy.manager.unboarding

import timber.log.Timber
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.annotation.IntDef
import app.ui.cards.CardView
import app.ui.cards.OnboardingBannerCard
import app.ui.cards.OnboardingInfoCard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dravono.apps.core.ui.utils.legacyUtils.LegacyCodeDependencyProvider
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.dravono.apps.legacy.views.PasswordOnboardingView
import io.reactivex.rxjava3.kotlin.subscribeBy
import resources.R

/**
 * The page key is expected to be one of the companion constants; any other value still works but
 * yields an empty page.
 */
class OnboardingManager(private val activity: SignupOnboardingActivity, private val page: Int) {

    /**
     * Lint-only constraint limiting annotated ints to the three page keys; SOURCE retention keeps
     * it out of the compiled classes.
     */
    @IntDef(
        PAGE_ENTER_A_PASSWORD_ONBOARDING_ENUM_KEY,
        PAGE_INFO_COLLECTION_ONBOARDING_ENUM_KEY,
        PAGE_PICTURE_ONBOARDING_ENUM_KEY,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class PageOnboardingEnumKey

    /**
     * Each call builds fresh views and repeats the builder's side effects, so calling it twice for
     * the password page starts a second query. Example: key 3 gives the picture page; key 0 gives
     * OnboardingPageObject(null, empty list).
     */
    fun getPage(): OnboardingPageObject {
        return when (page) {
            PAGE_ENTER_A_PASSWORD_ONBOARDING_ENUM_KEY -> createPasswordPage()
            PAGE_INFO_COLLECTION_ONBOARDING_ENUM_KEY -> createInfoPage()
            PAGE_PICTURE_ONBOARDING_ENUM_KEY -> createPicturePage()
            else -> OnboardingPageObject(null, listOf())
        }
    }

    private fun createPasswordPage(): OnboardingPageObject {

        // Precondition: the application object must implement LegacyCodeDependencyProvider,
        // otherwise this cast throws ClassCastException.
        val legacyCodeDependencyProvider = activity.applicationContext as LegacyCodeDependencyProvider

        activity.setButtonVisibility(View.GONE)
        val onboardingView = PasswordOnboardingView(activity)
        // Takes only the first emitted self user (firstOrError errors if the stream completes
        // empty), destructures its first component as userId, then queries that user's terms
        // state; results arrive on the main thread so the view can be updated.
        val loadAcceptedTermsDateDisposable = legacyCodeDependencyProvider
            .accessRepository()
            .observeSelfUser()
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .flatMap { (userId) -> legacyCodeDependencyProvider.userRepository().getUserTermsAndConditionsState(userId) }
            .observeOn(AndroidSchedulers.mainThread())
        // On failure the error is only logged and the view keeps whatever terms visibility it
        // already had.
        loadAcceptedTermsDateDisposable.subscribeBy({ throwable ->
            Timber.e(throwable, "Error getting users terms and conditions state!")

        }, { userTermsAndConditionsStateQueryData ->
            val selfUser = userTermsAndConditionsStateQueryData.user?.onCore_SelfUser
            // A missing self user also leaves the current visibility untouched.
            if (selfUser != null) {
                // The terms agreement is only shown while the user has not agreed yet
                onboardingView.setTermsAndConditionsVisibilityStatus(selfUser.termsAgreedOn == null)
            }
        })


        onboardingView.setCallbacks(object : PasswordOnboardingView.Callbacks {
            override fun onAcceptClicked(shouldDisplayTermsAgreement: Boolean) {
                if (shouldDisplayTermsAgreement) {
                    val acceptTermsAndConditionsDisposable = legacyCodeDependencyProvider.userRepository()
                        .clearLocalData()
                        .subscribeOn(Schedulers.io())
                        .observeOn((AndroidSchedulers.mainThread()))
                    // Toast text falls back in order: a non-blank localizedMessage, then a
                    // non-blank message, then the generic error string.
                    acceptTermsAndConditionsDisposable.subscribeBy({ throwable ->
                        Toast.makeText(onboardingView.context, throwable.localizedMessage?.takeIf { !it.isBlank() } ?: throwable.message.takeIf {
                            !it.isNullOrBlank() } ?: activity.getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show()
                    }, {
                        // The password is read and submitted only after clearLocalData completes
                        // without error; on error nothing is submitted.
                        activity.changePassword(onboardingView.getInputValue())
                    })
                } else {
                    activity.changePassword(onboardingView.getInputValue())
                }
            }

            override fun onTermsOfUseClicked() {
                // Both legal links open the same web activity, differing only in the URL and title
                // resources passed.
                val intent = WebViewActivity.createIntent(
                    activity.baseContext,
                    activity.getString(R.string.url_terms_of_use),
                    activity.getString(R.string.terms_of_use),
                    true
                )
                activity.startActivity(intent)
            }

            override fun onPrivacyPolicyClicked() {
                val intent = WebViewActivity.createIntent(
                    activity.baseContext,
                    activity.getString(R.string.url_privacy_policy),
                    activity.getString(R.string.privacy_policy),
                    true
                )
                activity.startActivity(intent)
            }
        })


        // Input starts masked; the show icon listener below toggles only the icon state on the
        // card.
        onboardingView.setInputTransformation(PasswordTransformationMethod())
        // The view argument handed to togglePasswordVisibility is not used there.
        onboardingView.setShowIconListener { showIcon -> this.togglePasswordVisibility(onboardingView, showIcon) }
        return OnboardingPageObject(
            activity.getString(R.string.page_title_3), listOf<CardView>(onboardingView)
        )
    }

    private fun createPicturePage(): OnboardingPageObject {
        val bannerView = OnboardingBannerCard(activity)
        // The picture page hides the button like the password page does, while the info page
        // leaves its visibility as it was.
        activity.setButtonVisibility(View.GONE)
        bannerView.setContent(
            activity.getString(R.string.onboarding_addpic_description),
            activity.getString(R.string.controller_button_photo),
            { this.onPictureClicked(it) },
            "json/picture_lottie_onboarding_animation.json"
        )
        // Only this page supplies a skip listener, so only here can the user move on without
        // choosing a photo.
        return OnboardingPageObject(
            activity.getString(R.string.page_title_4),
            listOf(bannerView),
            View.OnClickListener { this.goToPage(it) })
    }

    private fun createInfoPage(): OnboardingPageObject {

        val formView = OnboardingInfoCard(activity)
        return OnboardingPageObject(activity.getString(R.string.page_title_2), listOf(formView))
    }

    private fun goToPage(view: View) {
        // The next page is always computed from the picture key, whichever view was clicked.
        activity.goToPage(activity.computeNextPage(PAGE_PICTURE_ONBOARDING_ENUM_KEY))
    }

    private fun onPictureClicked(view: View) {
        activity.showPhotoPickerDialog()
    }

    private fun togglePasswordVisibility(onboardingView: PasswordOnboardingView, view: View) {
        onboardingView.toggleShowIcon()
    }

    companion object {
        /**
         * Page index for password.
         */
        const val PAGE_ENTER_A_PASSWORD_ONBOARDING_ENUM_KEY = 1

        /**
         * Page index for information collection.
         */
        const val PAGE_INFO_COLLECTION_ONBOARDING_ENUM_KEY = 2

        /**
         * Page index for picture.
         */
        const val PAGE_PICTURE_ONBOARDING_ENUM_KEY = 3
    }
}
