/*
 * Hosts the home tab and sends the user on to a first destination. Each time the fragment resumes,
 * it asks HomeTabViewModel to load config and navigate. The view model's navigationEvents are
 * observed for the lifetime of the view. Each HomeEvent is mapped to a CommunityDirections action
 * and navigated with shared animations. Navigation happens only when the current destination
 * declares that action, so an event that arrives where the action is unknown is dropped. render
 * does nothing because the screen draws no state of its own.
 */
package com.dravono.apps.feature.community.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.base.SimpleViewState
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.community.databinding.FragmentHomeBinding
import app.bravano.nav.CommunityDirections
import app.bravano.nav.ThemeAttrs

class HomeTabDecisionMakerFragment :
    ViewModelFragment<SimpleViewState, HomeTabViewModel>(),
    ToolbarFragment {

    private var binding: FragmentHomeBinding by viewBinding()

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    private fun createNavOptions() =
        NavOptions.Builder()
            .setEnterAnim(ThemeAttrs.attrOne)
            .setExitAnim(ThemeAttrs.attrTwo)
            .setPopEnterAnim(ThemeAttrs.attrThree)
            .setPopExitAnim(ThemeAttrs.attrFour)
            .build()

    /**
     * Returns without navigating when there is no current destination or it lacks the action id.
     * Without this check, navigate would throw when the tab is not where the action starts, for
     * example after it has already navigated away.
     */
    private fun NavController.navigateIfPossible(
        direction: NavDirections,
        navOptions: NavOptions
    ) {
        this
            .currentDestination
            ?.getAction(direction.actionId)
            ?: return
        navigate(direction, navOptions)
    }

    private fun handleHomeEvent(event: HomeEvent) {
        val direction = when (event) {
            is HomeEvent.OpenEventDetails ->
                CommunityDirections.eventDetails(event.eventId)

            is HomeEvent.OpenCommunityDetails ->
                CommunityDirections.communityDetails(event.communityId)

            // NoneEvent is not a no-op: it maps to an action without arguments, which passes
            // through the same guard.
            HomeEvent.NoneEvent -> CommunityDirections.noArgsAction()
        }
        NavHostFragment.findNavController(this).navigateIfPossible(
            direction = direction,
            navOptions = createNavOptions()
        )
    }

    /**
     * Runs on every resume, not only the first, so coming back to this tab makes the decision
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadConfigAndNavigate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel
            .navigationEvents
            .observe(viewLifecycleOwner, ::handleHomeEvent)
    }

    override fun createViewModel(): HomeTabViewModel =
        ViewModelProvider(this, viewModelFactory).get(HomeTabViewModel::class.java)

    override fun render(state: SimpleViewState) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before root is returned so that getToolbar works as soon as the
        // view exists.
        return FragmentHomeBinding.inflate(inflater, container, false).apply {
            this@HomeTabDecisionMakerFragment.binding = this
        }.root
    }
}
