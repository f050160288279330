package com.dravono.apps.core.common

import android.os.Bundle
import androidx.fragment.app.Fragment

val Fragment.isInPictureInPictureMode: Boolean
    get() = activity?.isInPictureInPictureMode ?: false

fun Fragment.listenForFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) {
    // Tied to this fragment's lifecycle, so the listener is removed when the fragment is
    // destroyed. The sheets that answer are shown on this fragment's childFragmentManager, which
    // is the manager their results go to.
    childFragmentManager.setFragmentResultListener(requestKey, this, listener::invoke)
}
