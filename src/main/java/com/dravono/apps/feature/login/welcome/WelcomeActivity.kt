/*
 * Runs the welcome screen: a pager of Lottie pages that advances on its own whenever the current
 * page's animation finishes, plus buttons for login, the legal page and guest entry. Only the
 * selected page has this activity as its callbacks, so only its animation end moves the pager, and
 * selecting a page restarts its animation. The presenter's state decides whether the guest button
 * shows. Guest entry clears access through the presenter before opening the main screen. Login
 * opens LoginWebViewActivity with no event id and in sign-up mode.
 */
package com.dravono.apps.feature.login.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.databinding.ActivityWelcomeBinding
import javax.inject.Inject
import login.StringResIds

class WelcomeActivity : BaseStateActivity<WelcomeViewState, WelcomePresenter>(), LottiePagerFragment.Callbacks {

    @Inject
    lateinit var navigtor: LoginNavigator

    /**
     * Index of the page whose fragment holds the callbacks; starts at 0, the pager's first item.
     */
    private var currentPage = 0

    private val bindingDelegate = ActivityViewBindingDelegate(this, ActivityWelcomeBinding::inflate)
    private val binding: ActivityWelcomeBinding by bindingDelegate
    private val adapter: LottiePagerAdapter by lazy { LottiePagerAdapter(this) }
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            (adapter.getFragmentAtPosition(currentPage))?.callbacks = null
            currentPage = position
            (adapter.getFragmentAtPosition(position))?.run {
                callbacks = this@WelcomeActivity
                playAnimation()
            }
        }
    }

    private fun openMainActivity() {
        viewModel.clearAccess()
        startActivity(navigtor.mainActivityIntent(this))
    }

    private fun openLoginWebView() {
        startActivity(LoginWebViewActivity.createIntent(this, null, false))
    }

    private fun openLegalPage() {
        startActivity(
            WebViewActivity.createIntent(
                this,
                getString(StringResIds.url_legal),
                getString(StringResIds.legal_page_title)
            )
        )
    }

    override fun onSessionRevoked(isSessionRevoked: Boolean) {}

    override fun createViewModel(): WelcomePresenter {
        return ViewModelProvider(this, viewModelFactory)[WelcomePresenter::class.java]
    }

    override fun renderState(state: WelcomeViewState) {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        binding.guestButton.isVisible = state.isGuestModeEnabled
    }

    override fun onAnimationEnd() {
        // Skips while the user drags or the pager settles, so an automatic move does not fight a
        // swipe.
        if (binding.viewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            return
        }
        // Wraps to the first page after the last; with 3 pages, index 1 goes to 2 and index 2 goes
        // to 0.
        binding.viewPager.currentItem =
            if (binding.viewPager.currentItem < adapter.itemCount - 1) {
                binding.viewPager.currentItem + 1
            } else {
                0
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewPager.adapter = adapter
        // Keeps up to the whole item count of pages created on each side, so a newly selected
        // page's fragment usually already exists.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.pageIndicator.setViewPager(binding.viewPager)

        binding.loginButton.setOnClickListener { openLoginWebView() }
        binding.legalButton.setOnClickListener { openLegalPage() }
        binding.guestButton.setOnClickListener { openMainActivity() }
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, WelcomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
