/*
 * Receiving side of the bottom sheet results: builds the hide, show and select keys from the same
 * prefix the sender used, listens for each through listenForFragmentResult, and unpacks the
 * identifier and menu id into typed callbacks. The select listener is always set up; the hide and
 * show listeners are set up only when their callbacks are non-null.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravono.apps.core.common.listenForFragmentResult

object BottomSheetResults {

    /**
     * Throws IllegalArgumentException when the bundle has no identifier; the cast to T is
     * unchecked.
     */
    private fun <T : Parcelable> identifierFrom(bundle: Bundle): T =
        requireNotNull(bundle.getParcelable<T>(ARG_IDENTIFIER))

    fun <T : Parcelable> registerListeners(
        fragment: Fragment,
        requestKeyPrefix: String,
        onDialogVisible: ((identifier: T) -> Unit)? = null,
        onDialogHide: ((identifier: T) -> Unit)? = null,
        onItemSelected: (identifier: T, menuId: Int) -> Unit
    ) {
        val keyGenerator = RequestKeys(requestKeyPrefix)
        with(fragment) {
            onDialogHide?.let { l ->
                listenForFragmentResult(keyGenerator.hideActionKey) { _, bundle ->
                    l(identifierFrom(bundle))
                }
            }

            onDialogVisible?.let { l ->
                listenForFragmentResult(keyGenerator.showActionKey) { _, bundle ->
                    l(identifierFrom(bundle))
                }
            }

            listenForFragmentResult(keyGenerator.selectActionKey) { _, bundle ->
                onItemSelected(identifierFrom(bundle), bundle.getInt(ARG_MENU_ID))
            }
        }
    }
}
