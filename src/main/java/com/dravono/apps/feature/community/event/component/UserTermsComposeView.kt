/*
 * Shows a Compose terms dialog inside a classic View hierarchy. Callers push data in through the
 * two observable state holders, Compose redraws Content when either changes, and user actions
 * leave through the two callback properties. The dialog is built only when the terms list has
 * items. Outside taps cannot dismiss it when any term is required, while back press keeps the
 * dialog default.
 */
package com.dravono.apps.feature.community.event.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.di.core.AppColoring
import com.dravono.apps.core.ui.compose.components.CustomAlertDialog
import com.dravono.apps.core.ui.compose.theme.AppDimens
import app.community.ui.UserTermsDialogState

/**
 * Renders nothing until both braroTecDialogState and appColoring hold values. Setting either back
 * to null removes the dialog.
 */
class UserTermsComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These are Compose snapshot state holders, so assigning .value from ordinary View code is
     * enough to trigger recomposition of Content.
     */
    val braroTecDialogState = mutableStateOf<UserTermsDialogState?>(null)
    val appColoring = mutableStateOf<AppColoring?>(null)

    /**
     * This receives the ids that the component reports as checked. It runs on each continue
     * action, does nothing while null, and does not hide the dialog by itself.
     */
    var onContinueClick: ((checkedUserTermsIds: List<String>) -> Unit)? = null
    var onBraroTecDialogDismissOnClickedOutSideOrOnBackPressed: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // Reading .value here subscribes this composition to both holders. A later change to
        // either one re-runs Content.
        val userTermsDialogState = this.braroTecDialogState.value
        val appColoring = this.appColoring.value

        if (userTermsDialogState != null && appColoring != null) {
            // Required terms must not be dismissed by tapping outside the dialog
            val isNotDismissible = userTermsDialogState.immutableUserTerms
                .items
                .any { terms -> terms.isRequired }
            // A state with an empty terms list still shows nothing. For example, if one item has
            // isRequired true, dismissOnClickOutside becomes false.
            if (userTermsDialogState.immutableUserTerms.items.isNotEmpty()) {
                CustomAlertDialog(
                    content = {
                        UserTermsComponent(
                            userTermsState = userTermsDialogState,
                            appColor = appColoring,
                        ) { checkedUserTermsIds ->
                            onContinueClick?.invoke(checkedUserTermsIds)
                        }
                    },
                    onAlertDialogDismiss = {
                        // This only forwards the dismiss event. The view never clears its own
                        // state, so the dialog stays until the caller changes braroTecDialogState.
                        onBraroTecDialogDismissOnClickedOutSideOrOnBackPressed?.invoke()
                    },
                    modifier = Modifier
                        .padding(AppDimens.Large)
                        .clip(RoundedCornerShape(12.dp)).widthIn(max = 360.dp).wrapContentHeight(),
                    properties = DialogProperties(
                        dismissOnClickOutside = isNotDismissible.not(),
                        usePlatformDefaultWidth = false,
                    ),
                )
            }
        }
    }
}
