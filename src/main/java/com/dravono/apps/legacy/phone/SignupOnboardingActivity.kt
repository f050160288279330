/*
 * Runs a signup onboarding flow that signs the user in, loads their account, and then walks them
 * through pages for a new password, missing profile fields and an avatar before saving the
 * profile. Sign-in comes either from token extras or from a deep link carrying a key and secret,
 * and both paths end in fetchCurrentUser. After that, each step that succeeds asks computeNextPage
 * for the following page and hands it to goToPage, where page 4 means saving and opening the main
 * activity. profile must be loaded first, because pendingEdits and imageUrl only override its
 * values when buildUpdateParams runs.
 */
package com.dravono.apps.legacy.phone

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.arasthel.asyncjob.AsyncJob
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.data.repository.MeRepository
import com.dravono.apps.core.graphql.GraphQLResponseException
import com.dravono.apps.core.ui.utils.ImageCropper
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.legacyUtils.LegacyCodeDependencyProvider
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.legacy.bo.Token
import com.yalantis.ucrop.UCrop
import app.resources2.ErrorMessageMapper
import java.io.IOException
import kotlinx.coroutines.launch
import resources.R
import app.data.factories.MeSimpleUser
import app.data.factories.SimpleUserDataToUpdate
import app.utils.AppUtils
import app.utils.LegacySessionManager

/**
 * Pages 0 to 3 are the onboarding steps chosen by computeNextPage; 4 is not a real page but the
 * signal to finish.
 */
class SignupOnboardingActivity : UnboardingAbstractActivity() {

    /**
     * Loaded account data, set only when fetchCurrentUser succeeds; while it is null,
     * computeNextPage returns 4.
     */
    var profile: MeSimpleUser? = null
        private set
    /**
     * Non-null fields of the stored object replace the matching profile values when the update is
     * built.
     */
    private var pendingEdits: UserFieldsToUpdate? = null
    /**
     * Image URL returned by resolveUri after an avatar upload; it takes precedence over
     * profile.image on save.
     */
    private var imageUrl: String? = null
    /**
     * Kept between launching the camera and its result, because the TakePicture callback only
     * reports success and not the Uri.
     */
    private var photoUri: Uri? = null

    /**
     * Looked up on every access by casting the application context, which throws
     * ClassCastException if the application does not implement LegacyCodeDependencyProvider.
     */
    private val legacyRepo: MeRepository
        get() = (applicationContext as LegacyCodeDependencyProvider).legacyRepository()

    /**
     * Result launchers are registered as field initializers so that registration happens before
     * the activity is started, which registerForActivityResult requires.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) startCrop(uri)
    }

    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) launchCameraCapture()
    }

    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) photoUri?.let { startCrop(it) }
    }

    /**
     * A cancelled crop or a missing result intent leaves the current page unchanged.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        val data = res.data
        if (res.resultCode == Activity.RESULT_OK && data != null) {
            // UCrop.getOutput can yield null; uploadAvatar ignores that case.
            uploadAvatar(UCrop.getOutput(data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onStop() {
        super.onStop()
        AppUtils.hideKeyboard(this)
    }

    private fun init() {
        // The secondary button goes back one page, or closes the activity when already on the
        // first page.
        setSecondaryClickListener {
            if (getCurrentPage() != 0) {
                removeLastPage()
            } else {
                finish()
            }
        }

        // createIntent sets this extra, so the token path is taken for intents built there and the
        // deep link path for all others.
        if (intent.getBooleanExtra("openedWithIntentExtraParameters", false)) {
            handleTokenExtras()
        } else {
            handleDeepLink()
        }
    }

    private fun handleTokenExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            val accessToken = bundle.getString("access_token")
            val refreshToken = bundle.getString("refresh_token")
            // Both tokens must be non-empty, or nothing else happens in this path.
            if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                LegacySessionManager.storeTokens(this, Token(accessToken, refreshToken))
                clearPages()
                // fetchCurrentUser returns as soon as its coroutine is launched, so
                // setSinglePage(0) does not wait for the user to load.
                fetchCurrentUser()
                setSinglePage(0)
            }
        }
    }

    private fun handleDeepLink() {
        // No parameters in launching extras, check if we have external parameters
        val uri = intent.data
        if (uri != null) {
            val key = uri.getQueryParameter("key")
            val secret = uri.getQueryParameter("secret")
            // A link missing either query parameter, or with either one empty, is ignored without
            // logging out.
            if (key.isNullOrEmpty() || secret.isNullOrEmpty()) {
                return
            }

            val accessRepository = (applicationContext as LegacyCodeDependencyProvider).accessRepository()
            // Local data and the current session are cleared before the link's credentials are
            // used, so the new login replaces any earlier account.
            accessRepository.clearAllLocalData()
            accessRepository.logout()
            AppUtils.logoutAsync(this)

            clearPages()
            // A universal link makes loginWithKeyAndSecret call resetAndLogin instead of login.
            loginWithKeyAndSecret(key, secret, UniversalLinkMatcher().isUniversalLink(this, uri))
        }
    }

    private fun fetchCurrentUser() {
        setProgressVisible(true)

        lifecycleScope.launch {
            runCatching { legacyRepo.fetchMe() }
                .onSuccess { me ->
                    val m = me.meSimpleUser
                    // The primary email becomes a one-element list, or an empty list when it is
                    // null.
                    val user = SelfUser(
                        me.userId, m.firstName, m.lastName, listOfNotNull(m.primaryEmail),
                        me.hasPassword, m.position, m.company, m.image, false
                    )
                    CrashReporter.setUserId(me.userId)
                    (applicationContext as LegacyCodeDependencyProvider).accessRepository().setSafeSelfUser(user)

                    profile = m
                    // A user without a password goes to page 1; otherwise routing starts from page
                    // 0, e.g. an empty firstName gives page 2.
                    goToPage(if (!me.hasPassword) 1 else computeNextPage(0))
                }
                .onFailure {
                    it.printStackTrace()
                    // On failure no page is added; showErrorResourceFor also hides the progress
                    // indicator.
                    showErrorResourceFor(R.string.error_loading_user)
                }
        }
    }

    fun changePassword(newPassword: String) {
        // Password is not strong enough!
        if (showErrorMessageFor(newPassword.length < 8, getString(R.string.password_length))) return

        setProgressVisible(true)

        lifecycleScope.launch {
            runCatching { legacyRepo.authenticate(newPassword) }
                .onSuccess {
                    setProgressVisible(false)
                    goToPage(computeNextPage(1))
                }
                .onFailure {
                    setProgressVisible(false)
                    // Only a GraphQLResponseException whose errorCode is WEAK_PASSWORD gets the
                    // specific message; every other failure shows the generic one.
                    when (it) {
                        is GraphQLResponseException -> {
                            // The password doesn't meet the strength requirements
                            if (it.errorCode == "WEAK_PASSWORD") {
                                showErrorMessageFor(true, getString(R.string.commons_error_weak_password))
                            } else {
                                showErrorResourceFor(R.string.error_changing_password)
                            }
                        }
                        else -> {
                            it.printStackTrace()
                            showErrorResourceFor(R.string.error_changing_password)
                        }
                    }
                }
        }
    }

    /**
     * Item 0 opens the gallery for any image type; item 1 goes to the camera, asking for
     * permission if needed.
     */
    fun showPhotoPickerDialog() {
        AlertDialog.Builder(this)
            .setItems(arrayOf<CharSequence>(
                getString(R.string.me_profile_picture_selection),
                getString(R.string.common_take_picture)
            )) { _, which ->
                if (which == 0) galleryLauncher.launch("image/*")
                else openCameraOrRequestPermission()
            }
            .show()
    }

    fun setPendingEdits(fieldsToUpdate: UserFieldsToUpdate) {
        pendingEdits = fieldsToUpdate
    }

    fun saveProfile() {
        setProgressVisible(true)
        // buildUpdateParams runs here on the calling thread, before subscribeOn takes effect; only
        // convertUserData's work moves to the io scheduler.
        val single = legacyRepo.convertUserData(buildUpdateParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The first lambda handles errors and the second handles success.
        single.subscribeBy(
            {
                Timber.e(it, "Error updating the user!")
                showErrorResourceFor(R.string.error_updating_user)
            },
            { navigateToMainActivity() }
        )
    }

    /**
     * Any RuntimeException from hiding the progress or showing the toast is swallowed, so
     * reporting an error cannot throw.
     */
    private fun showErrorResourceFor(@StringRes textRes: Int) {
        try {
            setProgressVisible(false)
            Toast.makeText(this, textRes, Toast.LENGTH_LONG).show()
        } catch (e: RuntimeException) {
        }
    }

    /**
     * Returns the show flag so callers can write if (...) return; the toast is posted through
     * runOnUiThread.
     */
    private fun showErrorMessageFor(show: Boolean, text: String): Boolean {
        if (show) {
            runOnUiThread { Toast.makeText(this, text, Toast.LENGTH_LONG).show() }
            return true
        }
        return false
    }

    private fun hasCameraPermission(): Boolean {
        return hasPermissions(Manifest.permission.CAMERA)
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * If permission is denied, cameraPermissionLauncher does nothing and the user stays on the
     * current page.
     */
    private fun openCameraOrRequestPermission() {
        if (hasCameraPermission()) {
            launchCameraCapture()
        } else {
            requestCameraPermission()
        }
    }

    private fun launchCameraCapture() {
        try {
            // Setting photoUri before launch lets takePictureLauncher crop the same file; an
            // IOException or a missing camera app is only logged.
            val uri = createPhotoUri()
            photoUri = uri
            takePictureLauncher.launch(uri)
        } catch (ioe: IOException) {
            Timber.e(ioe)
        } catch (anfe: ActivityNotFoundException) {
            Timber.e(anfe)
        }
    }

    @Throws(IOException::class)
    private fun createPhotoUri(): Uri {
        val provider = (applicationContext as LegacyCodeDependencyProvider)
        // Creates a shared temporary Uri with a .jpg suffix for the camera to write into.
        return provider.tmpFileProviderUriGenerator.createSharedUri(this, ".jpg")
    }

    private fun startCrop(uri: Uri) {
        val intent = ImageCropper().createCropper(this, uri, null).getIntent(this)
        cropLauncher.launch(intent)
    }

    private fun uploadAvatar(output: Uri?) {
        if (output == null) return

        val provider = (this.applicationContext as LegacyCodeDependencyProvider)
        // The Uri is resolved on the io scheduler and the result arrives on the main thread; on
        // error the progress indicator and page stay as they are.
        provider.legacyRepository().resolveUri(output)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            // Upload errors are ignored
            { },
            {
                imageUrl = it
                // computeNextPage(3) always returns 4, so a successful upload leads straight to
                // saveProfile.
                goToPage(computeNextPage(3))
            }
        )
    }

    fun goToPage(page: Int) {
        // Runs on the main thread because callers reach it from coroutine, Rx and activity-result
        // callbacks; for any page other than 4, the page is appended and the current index moves
        // forward by one.
        AsyncJob.doOnMainThread {
            // Page 4 means all pages are done: save the profile
            if (page != 4) {
                setProgressVisible(false)
                showWaves()
                addPage(page)
                setCurrentPage(getCurrentPage() + 1, true)
            } else {
                saveProfile()
            }
        }
    }

    /**
     * Worked cases: from 0 with an empty company gives 2; from 2 with no image gives 3; from 2
     * with an image gives 4; from 3 or above gives 4.
     */
    fun computeNextPage(currentPage: Int): Int {
        val profile = profile
        if (profile == null) {
            return 4
        }

        // The completeness check applies only to steps before page 2, and it reads profile rather
        // than pendingEdits.
        if (currentPage < 2 && isProfileIncomplete(profile)) {
            return 2
        }

        if (currentPage >= 3) {
            return 4
        }

        // This reads the loaded profile image, not imageUrl from an upload.
        val imageUrl = profile.image
        return if (!imageUrl.isNullOrEmpty()) {
            4
        } else {
            3
        }
    }

    private fun isProfileIncomplete(profile: MeSimpleUser): Boolean {
        // Names count as missing only when empty; position and company also count when null.
        return profile.firstName.isEmpty()
                || profile.lastName.isEmpty()
                || profile.position.isNullOrEmpty()
                || profile.company.isNullOrEmpty()
    }

    private fun loginWithKeyAndSecret(key: String, secret: String, reset: Boolean) {
        setProgressVisible(true)

        val accessRepository = (this.applicationContext as LegacyCodeDependencyProvider).accessRepository()

        val task = if (reset) {
            accessRepository.resetAndLogin(key, secret)
        } else {
            accessRepository.login(key, secret)
        }

        // On error the failure is logged, the progress is hidden and a short mapped message is
        // shown; on success fetchCurrentUser picks the first page.
        task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            {
                Timber.e(it, "Error logging in using secret!")
                setProgressVisible(false)

                val message = ErrorMessageMapper(this).messageFor(it)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            },
            {
                setProgressVisible(false)
                fetchCurrentUser()
            }
        )
    }

    private fun navigateToMainActivity() {
        val provider = (this.applicationContext as LegacyCodeDependencyProvider)
        val mainActivity = provider.getMainActivity(this)

        startActivity(mainActivity)
        // Finishing removes onboarding from the back stack once the main activity has been
        // started.
        finish()
    }

    private fun buildUpdateParams(): SimpleUserDataToUpdate {
        // Each field prefers the pending edit and falls back to profile; requireNotNull throws
        // IllegalArgumentException if profile is null when a fallback is needed.
        val firstName = pendingEdits?.firstName ?: requireNotNull(profile).firstName
        val lastName = pendingEdits?.lastName ?: requireNotNull(profile).lastName
        val position = pendingEdits?.jobTitle ?: requireNotNull(profile).position
        val company = pendingEdits?.organization ?: requireNotNull(profile).company
        val image = imageUrl ?: requireNotNull(profile).image
        // Arguments are passed as company then position.
        return SimpleUserDataToUpdate(firstName, lastName, company, position, image)
    }

    companion object {
        /**
         * Factory for onboarding intent
         *
         * @param context the context to open activity from
         * @param refreshToken the refresh token
         * @param accessToken the access token
         * @param clearBackStack when true the navigation stack is cleared
         * @return the intent
         */
        fun createIntent(
            context: Context,
            refreshToken: String,
            accessToken: String,
            clearBackStack: Boolean
        ): Intent {
            val intent = Intent(context, SignupOnboardingActivity::class.java)
            // These extra keys are the ones handleTokenExtras reads back; the boolean routes init
            // to the token path.
            intent.putExtra("openedWithIntentExtraParameters", true)
            intent.putExtra("access_token", accessToken)
            intent.putExtra("refresh_token", refreshToken)
            if (clearBackStack) {
                // NEW_TASK with CLEAR_TASK starts this activity in a fresh task and drops the
                // existing stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }
    }

}
