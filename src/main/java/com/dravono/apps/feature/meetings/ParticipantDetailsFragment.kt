/*
 * Shows a bottom-sheet menu for one meeting participant, with a header coloured by the
 * participant's status and menu rows loaded from a menu resource. newInstance packs the menu id,
 * the MeetingSummary and a request-key prefix into the arguments. Lazy properties unpack these on
 * first use, so they must not be read before the arguments are set. The shown, selected and
 * dismissed events all go through one BottomSheetActionSender built from the prefix and the
 * summary, so the caller receives them under its own keys.
 */
package com.dravono.apps.feature.meetings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetActionSender
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuAdapter
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuItem
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenus
import com.dravono.apps.core.ui.base.bottomsheet.RequestKeys
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus

import app.resources2.StyleIds

import viewbinding.FragmentParticipantDetailsBinding

class ParticipantDetailsFragment : BaseFragment() {

    private var binding: FragmentParticipantDetailsBinding by viewBinding()

    private val identifier: MeetingSummary by lazy {
        // Throws if the argument is missing, and the cast throws if it is not a MeetingSummary, so
        // the arguments must come from newInstance.
        requireNotNull(requireArguments().getParcelable<Parcelable>("identifier")) as MeetingSummary
    }
    private val requestPrefix: String by lazy {
        requireNotNull(requireArguments().getString("requestPrefix"))
    }
    private val menuItems: List<BottomSheetMenuItem> by lazy {
        // getInt returns 0 when the "menu" key is absent, so the menu resource id has to be stored
        // by createArgs.
        BottomSheetMenus.loadMenuItems(requireContext(), requireArguments().getInt("menu"))
    }

    /**
     * Being lazy, its first use reads both requestPrefix and identifier from the arguments.
     */
    private val actionSender: BottomSheetActionSender<MeetingSummary> by lazy {
        BottomSheetActionSender(RequestKeys(requestPrefix), identifier)
    }


    companion object {
        fun newInstance(
            @MenuRes @Suppress("SameParameterValue") menuRes: Int,
            identifier: MeetingSummary,
            requestKeyPrefix: String
        ): ParticipantDetailsFragment {
            return ParticipantDetailsFragment().apply {
                arguments = createArgs(menuRes, identifier, requestKeyPrefix)
            }
        }

        private fun createArgs(
            @MenuRes menuRes: Int,
            identifier: MeetingSummary,
            requestKeyPrefix: String
        ): Bundle = Bundle().apply {
            putInt("menu", menuRes)
            putParcelable("identifier", identifier)
            putString("requestPrefix", requestKeyPrefix)
        }
    }

    /**
     * Removes the background and tints both the text and the start icon with the status colour.
     * The status string resource receives the name as its format argument.
     */
    private fun bindHeader(header: TextView, name: String, status: MeetingParticipantStatus) {
        header.background = null
        header.text = getString(status.textRes, name)
        header.setTextColor(ContextCompat.getColor(requireContext(), status.colorRes))
        TextViewCompat.setCompoundDrawableTintList(
            header,
            ContextCompat.getColorStateList(requireContext(), status.colorRes)
        )
        header.setCompoundDrawablesRelativeWithIntrinsicBounds(
            status.iconRes, 0, 0, 0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout =
        FragmentParticipantDetailsBinding.inflate(layoutInflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuHeader = binding.headerMenuIncluded.menuButton
        bindHeader(menuHeader, identifier.name, identifier.status)
        val menuAdapter = BottomSheetMenuAdapter(this) { onMenuItemClicked(it) }
        menuAdapter.setItems(menuItems)
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context)
        binding.itemList.adapter = menuAdapter
    }

    override fun getTheme(): Int {
        return StyleIds.dialogTheme
    }

    private fun onMenuItemClicked(item: BottomSheetMenuItem) {
        // Sends the selection before dismissing. The dismissal then reaches onDismiss, which sends
        // the hide event.
        actionSender.sendSelect(this, item.id)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The show event is sent when the dialog is actually shown, not when it is created.
            setOnShowListener {
                actionSender.sendShow(this@ParticipantDetailsFragment)
            }
            // Keep the content behind the sheet undimmed.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same theme that getTheme returns as the dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, theme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionSender.sendHide(this)
    }

    override fun onDestroyView() {
        // Clears the show listener, which captures this fragment, when the view is destroyed.
        dialog?.setOnShowListener(null)
        super.onDestroyView()
    }
}
