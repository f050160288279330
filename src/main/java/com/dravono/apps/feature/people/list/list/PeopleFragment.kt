/*
 * Hosts the people list for an event inside the filter sheet base. PeopleFragmentArgs are read in
 * onAttach. onViewCreated then sets the toolbar title to the label, applies the colour background
 * and binds a screen context for the event, whose emitted value becomes the toolbar subtitle. The
 * list itself is a PeopleListFragment built from all five arguments; this fragment's own view
 * model is a plain ViewStateViewModel, and renderState does nothing.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.core.ui.base.filter.BaseFilterSheetFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.people.PeopleStringRes

class PeopleFragment : BaseFilterSheetFragment<ViewState, ViewStateViewModel>() {

    private val titleResId = PeopleStringRes.people_title

    fun getTitleResId() = this.titleResId

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var args: PeopleFragmentArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
        applyPeakBackground(args.color)
        ScreenContextBinder.bindFragment(this, viewModelFactory, ScreenContext.EventId(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }
    }

    //******************************************************************************************************************
    // CHILD FRAGMENT
    //******************************************************************************************************************

    override fun renderState(state: ViewState) {}

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)
    }

    /**
     * Passes every argument on unchanged, in the order viewId, eventId, eventName, label, color.
     */
    override fun createContentFragment(): Fragment {
        return PeopleListFragment.newInstance(
            args.viewId,
            args.eventId,
            args.eventName,
            args.label,
            args.color
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Null arguments are rejected with IllegalStateException; a missing or null individual
        // value makes fromBundle throw IllegalArgumentException instead.
        if (arguments != null) {
            args = PeopleFragmentArgs.fromBundle(requireArguments())
        } else {
            throw IllegalStateException("AttendeesFragment didn't get args!")
        }
    }
}
