/*
 * Shows a screen where the user sets a star rating and writes feedback for one session, starting
 * from the values passed in the navigation arguments. Each edit is stored in local fields and
 * invalidates the options menu. When those fields differ from the original values, the menu colors
 * the submit item with the changed color. Tapping submit hides the keyboard and asks the view
 * model to rate the session. renderState then follows the view model's load state: loading shows a
 * dialog, failure dismisses it and shows the error as a toast, and success navigates up.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showSoftKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.feature.sessions.databinding.FragmentSessionRateBinding
import androidx.navigation.fragment.NavHostFragment
import app.navigation.AppResources
import resources.ColorResources
import resources.ItemIds
import resources.MenuResources

class SessionRateFragment :
    ViewModelFragment<SessionRateViewState, SessionRateViewModel>(),
    ToolbarFragment {
    /**
     * Lazy, so the bundle is read only on first use, once the arguments are attached.
     */
    private val argsLazy: Lazy<SessionRateFragmentArgs> = lazy { SessionRateFragmentArgs.fromBundle(requireArguments()) }

    private val args: SessionRateFragmentArgs get() = argsLazy.value

    /**
     * Created on first use and reused, so isAdded checks in renderState refer to the same dialog
     * instance.
     */
    private val loadingDialogLazy: Lazy<LoaderDialogFragment> = lazy { LoaderDialogFragment.newMinimalInstance() }

    private val loadingDialog: LoaderDialogFragment get() = loadingDialogLazy.value

    /**
     * The user's working values; seeded from the arguments in onViewCreated and compared against
     * them in hasUnsavedChanges.
     */
    private var currentRating: Float = 0f
    private var feedback: String? = null

    private var binding: FragmentSessionRateBinding by viewBinding()

    private val menuProvider: MenuProvider =
        object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater,
            ) {
                menuInflater.inflate(MenuResources.sessionRate, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    // Consumes the tap only when something changed; with no changes it returns
                    // false and nothing is sent.
                    ItemIds.rateItem -> {
                        // Submit the changes
                        if (hasUnsavedChanges()) {
                            view?.hideKeyboard()

                            viewModel.rateSession(args.data.sessionId, currentRating, feedback, args.eventId)

                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }

            // Runs on every invalidateOptionsMenu call, rebuilding the title with a span from 0 to
            // its full length in the color for the current changed state.
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)

                val context = requireContext()
                val textColor = ContextCompat.getColor(context, getChangedColorRes(hasUnsavedChanges()))

                val item = menu.findItem(ItemIds.rateItem)

                val spannableTitle = SpannableStringBuilder()
                val foregroundColorSpan = ForegroundColorSpan(textColor)
                spannableTitle.append(getString(AppResources.submitRateLabel))
                spannableTitle.setSpan(
                    foregroundColorSpan,
                    0,
                    spannableTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                item.title = SpannedString(spannableTitle)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the provider is removed when this fragment's view is
        // destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        (activity as? TempToolbarTitleListener)?.updateTitle(getString(AppResources.feedbackTitle))

        // The rating starts from rateValueToSet, not currentRateValue; with rateValueToSet 4 and
        // currentRateValue 3, submit counts as changed before any edit.
        currentRating = args.data.rateValueToSet
        feedback = args.data.feedback

        binding.sessionName.text = args.data.sessionName
        binding.feedbackText.setText(args.data.feedback)
        binding.feedbackText.requestFocus()
        binding.feedbackText.showSoftKeyboard()

        // The listener stores text as a non-null string, so with null original feedback, typing
        // then clearing leaves "" and still counts as changed.
        binding.feedbackText.addDebouncedTextListener {
            feedback = it.toString()
            activity?.invalidateOptionsMenu()
        }

        binding.ratingBar.rating = currentRating
        // Each rating change updates the working value and refreshes the submit item's color.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            currentRating = rating
            activity?.invalidateOptionsMenu()
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        (view as? ViewGroup)?.applyColoringToChildren(coloring)
    }

    /**
     * Hides the keyboard before the base class decides whether back navigation proceeds.
     */
    override fun canNavigateBack(): Boolean {
        view?.hideKeyboard()

        return super.canNavigateBack()
    }

    override fun createViewModel(): SessionRateViewModel =
        ViewModelProvider(this, viewModelFactory).get(SessionRateViewModel::class.java)

    /**
     * States other than these three are ignored.
     */
    override fun renderState(state: SessionRateViewState) {
        when (state.state) {
            SessionRateViewState.LoadState.SUCCESS -> {
                NavHostFragment.findNavController(this).navigateUp()
            }

            SessionRateViewState.LoadState.FAILURE -> {
                if (loadingDialog.isAdded) loadingDialog.dismiss()
                state.errorMessage?.let { context?.showToastMessage(it) }
            }

            SessionRateViewState.LoadState.LOADING -> {
                // The isAdded guard keeps repeated LOADING states from showing the same dialog
                // twice.
                if (!loadingDialog.isAdded) loadingDialog.show(childFragmentManager, null)
            }

            else -> {} // Do nothing
        }
    }

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    /**
     * True if either value differs. A null currentRateValue never equals a Float, so a session
     * with no prior rating always counts as changed.
     */
    private fun hasUnsavedChanges(): Boolean =
        feedback != args.data.feedback || currentRating != args.data.currentRateValue

    /**
     * Picks the submit title color: the changed color when there are unsaved edits, otherwise the
     * default color.
     */
    @ColorRes
    private fun getChangedColorRes(isChanged: Boolean): Int =
        if (isChanged) {
            ColorResources.changedColor
        } else {
            ColorResources.defaultColor
        }

    companion object
}
