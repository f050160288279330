/*
 * Shows a bottom sheet whose continue button asks the shared LocationViewModel to post a
 * permission request, then closes itself. Dagger injects the factory on attach, the ViewModel is
 * scoped to the hosting activity so observers there see the request, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.dravono.apps.privileges

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.viewmodel.AppViewModelFactory
import binding.LocationPermissionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.maps.ActivityUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LocationPermissionBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Uses the activity's ViewModelStore rather than this fragment's, so it is the same instance
     * the activity's own viewModels lookup returns.
     */
    private val viewModel: LocationViewModel by viewModels({ requireActivity() }) { viewModelFactory }

    private var binding: LocationPermissionBottomSheetBinding? = null
    /**
     * Throws IllegalArgumentException if read while no view exists.
     */
    private val requireBinding get() = requireNotNull(binding)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can read
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LocationPermissionBottomSheetBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueButton = requireBinding.continueButton
        continueButton.setText(ActivityUtils.buttonText)
        continueButton.setOnClickListener {
            viewModel.onRequestPermissions()
            dismiss()
        }
        expandOnShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
    }

    companion object {

        fun newInstance(): LocationPermissionBottomSheet {
            return LocationPermissionBottomSheet()
        }
    }

}
