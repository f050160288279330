/*
 * Hosts a profile editor as a ViewPager2 of pages built from the profile's custom field keys.
 * Callers launch it through the companion factories, which store the serialized profile and a
 * computed start page. onCreate passes the profile to the injected relay, has the view model
 * observe that relay, and registers a page callback. The callback connects each selected fragment
 * back to this activity for next and previous navigation. render shows the view model's update
 * state as a short-lived status text in the toolbar, plus an indefinite error snackbar with a
 * retry action.
 */
package com.dravono.apps.feature.people.edit

import com.dravono.apps.core.ui.utils.getContentRoot
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.makeSnackbar
import com.dravono.apps.core.ui.utils.setSnackbarColor
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.ActivityEditProfileBinding
import com.dravono.apps.feature.people.edit.EditProfileViewState.UpdateState.UPDATED
import com.dravono.apps.feature.people.edit.EditProfileViewState.UpdateState.UPDATE_ERROR
import com.dravono.apps.feature.people.edit.EditProfileViewState.UpdateState.UPDATING
import app.people.di.EditPagerAdapter
import app.people.di.EditableProfile
import app.people.di.ProfileRelay
import com.dravono.apps.feature.people.edit.fragment.EditFragmentCallbacks
import javax.inject.Inject

class EditProfileActivity : BaseStateActivity<EditProfileViewState, EditProfileViewModel>(), EditFragmentCallbacks {

    companion object IntentFactory {

        /**
         * Pages below 2 are returned unchanged, and any other page is moved past the custom field
         * pages. With 3 field keys, page 2 becomes 5. Null custom fields count as zero keys.
         */
        private fun getAdjustedPage(profile: EditableProfile, page: Int): Int {
            val count = profile.customFields?.getFieldKeys()?.size ?: 0
            if (page < 2) {
                return page
            }
            return page + count
        }

        /**
         * Returns the index of the first field key whose id matches, plus 2, so the first key maps
         * to page 2. An unmatched id or null custom fields gives page 0.
         */
        private fun findSectionPage(profile: EditableProfile, sectionId: String): Int {
            profile.customFields?.getFieldKeys()?.indexOfFirst { it.id == sectionId }
                ?.let {
                    if (it < 0) {
                        return 0
                    }
                    return it + 2
                }
            return 0
        }

        /**
         * Both factories write the "profile" and "page" extras that onCreate reads back.
         */
        fun createIntent(context: Context, profile: EditableProfile, page: Int): Intent {
            return Intent(context, EditProfileActivity::class.java)
                .putExtra("profile", profile)
                .putExtra("page", getAdjustedPage(profile, page))
        }

        fun createSectionIntent(context: Context, profile: EditableProfile, sectionId: String): Intent {
            return Intent(context, EditProfileActivity::class.java)
                .putExtra("profile", profile)
                .putExtra("page", findSectionPage(profile, sectionId))
        }
    }

    private val binding by ActivityViewBindingDelegate(this, ActivityEditProfileBinding::inflate)

    @Inject
    lateinit var communicator: ProfileRelay
    @Inject
    lateinit var stringResourceProvider: ResourceWrapper

    private var snackbar: Snackbar? = null

    /**
     * Held in a field so the same instance can be removed before it is posted again; a fresh
     * lambda on each call could not be cancelled.
     */
    private val hideStatusRunnable = Runnable { hideStatusText() }

    override fun createViewModel(): EditProfileViewModel =
        ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel::class.java)

    override fun render(state: EditProfileViewState) {
        with(state) {
            TransitionManager.beginDelayedTransition(binding.toolbarView)
            // The status text is visible only while updating or just updated, and every other
            // state hides it at once.
            binding.statusText.isVisible = state.state in listOf(UPDATING, UPDATED)
            when (state.state) {
                UPDATING -> {
                    binding.statusText.removeCallbacks(hideStatusRunnable)
                    binding.statusText.text = getString(R.string.updating)
                }
                UPDATED -> {
                    binding.statusText.text = getString(R.string.updated)
                    // Removing before posting leaves a single pending hide, so the text disappears
                    // 3 seconds after the latest UPDATED render.
                    binding.statusText.removeCallbacks(hideStatusRunnable)
                    binding.statusText.postDelayed(hideStatusRunnable, 3000L)
                }
                else -> Unit
            }
            if (state.state == UPDATE_ERROR) {
                // The new snackbar replaces the stored reference, and the else branch dismisses it
                // once the state leaves UPDATE_ERROR.
                snackbar = makeSnackbar(getContentRoot(), R.string.updateError, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry) { onRetryClicked(it) }
                    .setSnackbarColor(getContextColor(R.color.error))
                snackbar?.show()
            } else {
                snackbar?.dismiss()
            }
        }
    }

    private fun hideStatusText() {
        TransitionManager.beginDelayedTransition(binding.toolbarView)
        binding.statusText.isVisible = false
    }

    private fun onRetryClicked(view: View) {
        // Retry runs the profile update again through the view model.
        viewModel.executeProfileUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Requires an intent built by the companion factories; a missing or differently typed
        // extra makes this cast throw.
        val profile = intent.getSerializableExtra("profile") as EditableProfile
        communicator.setProfile(profile)
        viewModel.observeCommunicator(communicator)
        // Takes the keys of the custom fields map and drops null keys. When custom fields are
        // null, the list is empty.
        val fields = profile.customFields?.customFields?.keys?.filterNotNull()?.toMutableList().orEmpty()
        val adapter = EditPagerAdapter(stringResourceProvider, fields, supportFragmentManager, lifecycle)
        binding.pager.adapter = adapter
        // The limit equals the item count, so every page stays within the pager's retained range
        // instead of being recreated.
        binding.pager.offscreenPageLimit = adapter.itemCount
        val callback = PageChangeListener(adapter)
        binding.pager.registerOnPageChangeCallback(callback)
        // notify the listener of the current page once the pager has had its first layout, which
        // creates the page fragments (a Handler post can run before the window's first traversal)
        binding.pager.post(PendingPageRefresh(callback, this))
        // Set after the callback is registered, so the change to the requested page reaches
        // PageChangeListener.
        binding.pager.currentItem = intent.getIntExtra("page", 0)
    }

    override fun onNextPage() {
        binding.pager.currentItem++
    }

    override fun onPrevPage() {
        binding.pager.currentItem--
    }

    inner class PageChangeListener(private val adapter: EditPagerAdapter): ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A position with no fragment yet is skipped. PendingPageRefresh repeats this step
            // after the first layout.
            val fragment = adapter.getFragment(position) ?: return
            // Routes the fragment's next and previous requests to onNextPage and onPrevPage.
            fragment.callbacks = this@EditProfileActivity
            title = adapter.getPageTitle(position)
        }
    }

    /**
     * Nested rather than inner, so it reaches the binding through the activity it is given. It
     * reads currentItem only when it runs, which picks up the page set at the end of onCreate.
     */
    private class PendingPageRefresh(private val listener: PageChangeListener, private val activity: EditProfileActivity): Runnable {
        override fun run() {
            listener.onPageSelected(activity.binding.pager.currentItem)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbarView
    }
}
