/*
 * Screen for picking the app language. Attaching asks the view model to load the list, and each
 * rendered state updates the loader, the list and a locale-changed signal. Tapping a language
 * stores it as the pending code and country and asks the view model to update the selection. It
 * also shows a Save action only while that pick differs from the current default locale. Save
 * passes the pending values to the view model. Once a state reports localeChanged, the screen
 * either restarts MainActivity in a fresh task or, when the default locale is vi_VN, asks the user
 * to close the app.
 */
package com.dravono.apps.android.ui.me.language

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.core.AppColoring
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import app.ui.binding.FragmentLanguageBinding
import java.util.Locale
import kotlin.system.exitProcess

class LanguageFragment : ViewModelFragment<LanguageViewState, LanguageViewModel>(), ToolbarFragment {

    private var binding: FragmentLanguageBinding by viewBinding()

    /**
     * Created with the fragment and attached to the RecyclerView in onViewCreated, so it can
     * receive items before the view exists.
     */
    private val adapter = LanguageListAdapter(::onLanguageItemClick)

    /**
     * The last list from a rendered state, handed back to the view model on each tap; it is null
     * until the first render.
     */
    private var listItems: List<LanguageListItem>? = null
    private var languageChanged = false
    /**
     * The pending selection starts as the device default, matching a Save action that is hidden
     * until a different row is tapped.
     */
    private var selectedLanguageCode = Locale.getDefault().language
    private var selectedCountry = Locale.getDefault().country

    private fun onLanguageItemClick(item: LanguageItem) {
        // True when either part differs. With a default of fr_FR, tapping FR_CA gives true, while
        // tapping FR_FR again gives false and hides Save.
        languageChanged = Locale.getDefault().country != item.languageEnum.languageCountry
            || Locale.getDefault().language != item.languageEnum.languageCode
        // Makes onPrepareOptionsMenu run again so Save's visibility follows languageChanged.
        requireActivity().invalidateOptionsMenu()
        viewModel.updateSelection(listItems, item)
        selectedLanguageCode = item.languageEnum.languageCode
        selectedCountry = item.languageEnum.languageCountry
    }

    private fun checkLanguageAndRestart() {
        // Returns without doing anything when the fragment is no longer attached.
        val ctx = context ?: return

        // Checks the current default locale, not the pending selection. Only vi_VN gets the
        // dialog, and every other locale restarts MainActivity directly.
        if (Locale.getDefault().language == "vi" && Locale.getDefault().country == "VN") {
            showRestartDialog(requireContext().getString(LanguageEnum.VI_VN.languageName))
        } else
            startActivity(MainActivity.createIntent(ctx)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun showRestartDialog(language: String) {
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.common_restart_required)
            .setMessage(String.format(requireContext().getString(R.string.change_language_prompt), language))
            .setPositiveButton(R.string.common_change_and_close_app, ::restartApp)
            .setNegativeButton(R.string.common_cancel, ::dismissDialog)
            .create()
            .show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests the list before any view exists, and renderState fills the adapter later.
        viewModel.showLanguageList()
    }

    override fun createViewModel(): LanguageViewModel {
        return ViewModelProvider(this, viewModelFactory).get(LanguageViewModel::class.java)
    }

    override fun renderState(state: LanguageViewState) {
        binding.loader.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        listItems = state.languageList
        adapter.apply {
            setItems(state.languageList, true)
        }

        // Every rendered state with localeChanged set runs the restart check again.
        if (state.localeChanged) checkLanguageAndRestart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSave -> {
                viewModel.changeLanguage(selectedLanguageCode, selectedCountry)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_language, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Save stays hidden until a tap picks a locale that differs from the default.
        menu.findItem(R.id.actionSave).isVisible = languageChanged
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLanguageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called at all.
        setHasOptionsMenu(true)

        binding.recyclerView.apply {
            adapter = this@LanguageFragment.adapter
            layoutManager = LinearLayoutManager(this@LanguageFragment.context)
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
    }

    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbarLayout)

    private fun restartApp(dialog: DialogInterface, which: Int) {
        // Ends the process with status 0, and nothing here relaunches the app.
        exitProcess(0)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
