/*
 * Shows four sort-order buttons for the contact list and passes the chosen ContactSortOrder to the
 * injected ContactsSortManager. When the view is created, the button for the manager's current
 * mode gets a check mark and each button is wired to one mode. A click goes back up the navigation
 * stack and then stores the new mode. The check mark is drawn again whenever coloring is applied,
 * so its tint follows the current secondary color.
 */
package com.dravono.apps.android.ui.contacts

import com.dravono.apps.core.ui.utils.applyColoringToChildren
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.setCompoundDrawables
import databinding.FragmentSortModeBinding
import javax.inject.Inject
import app.di.core.AppColoring

class SortModeFragment : BaseLegacyFragment(), ToolbarFragment {

    /*  ///////////////////////////////////////////////////////////////////////////
    // Injected fields
    ///////////////////////////////////////////////////////////////////////////  */

    @Inject
    lateinit var communicator: ContactsSortManager

    /*  ///////////////////////////////////////////////////////////////////////////
    // Ui
    ///////////////////////////////////////////////////////////////////////////  */
    private var binding: FragmentSortModeBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSortModeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    /*  ///////////////////////////////////////////////////////////////////////////
    // UI logic
    ///////////////////////////////////////////////////////////////////////////  */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        highlightMode(communicator.getSortMode())
        binding.nameButton.setOnClickListener(::onNameClicked)
        binding.lastNameButton.setOnClickListener(::onLastNameClicked)
        binding.companyButton.setOnClickListener(::onCompanyClicked)
        binding.dateButton.setOnClickListener(::onDateClicked)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        (view as? ViewGroup)?.let { it.applyColoringToChildren(coloring) }
        // Runs after the children are colored, so the check mark is tinted with the newly applied
        // secondary color.
        highlightMode(communicator.getSortMode())
    }

    /*  ///////////////////////////////////////////////////////////////////////////
    // UI events
    ///////////////////////////////////////////////////////////////////////////  */

    private fun selectMode(mode: ContactSortOrder) {
        // Leaves this screen first and stores the mode afterwards, so no check mark is redrawn
        // here for the new choice.
        findNavController().navigateUp()
        communicator.setSortMode(mode)
    }

    // Puts a tinted check mark on the button of the given sort mode
    private fun highlightMode(mode: ContactSortOrder) {
        // Taken from currentColoring, so the mark matches the coloring most recently applied to
        // the fragment.
        val color = currentColoring.secondaryColor
        // Only the button for the given mode is changed, and the other three keep whatever
        // drawables they already have.
        when (mode) {
            ContactSortOrder.NAME -> binding.nameButton.setCompoundDrawables(
                right = R.drawable.ic_check_small, tint = color
            )
            ContactSortOrder.LAST_NAME -> binding.lastNameButton.setCompoundDrawables(
                right = R.drawable.ic_check_small, tint = color
            )
            ContactSortOrder.COMPANY -> binding.companyButton.setCompoundDrawables(
                right = R.drawable.ic_check_small, tint = color
            )
            ContactSortOrder.DATE -> binding.dateButton.setCompoundDrawables(
                right = R.drawable.ic_check_small, tint = color
            )
        }
    }

    /**
     * Each handler ignores its View and maps one button to one ContactSortOrder value.
     */
    private fun onNameClicked(v: View) = selectMode(ContactSortOrder.NAME)

    private fun onLastNameClicked(v: View) = selectMode(ContactSortOrder.LAST_NAME)

    private fun onCompanyClicked(v: View) = selectMode(ContactSortOrder.COMPANY)

    private fun onDateClicked(v: View) = selectMode(ContactSortOrder.DATE)
}
