/*
 * Shows a themed AlertDialog that hides itself through remembered local state;
 * onAlertDialogDismiss runs only for a dismiss request such as a back press or an outside tap.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.core.ui.compose.theme.AppMaterialThemeCompose

@Composable
fun CustomAlertDialog(
    content: @Composable ((() -> Unit) -> Unit),
    onAlertDialogDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
) {
    // Starts true and nothing sets it back, so once hidden the dialog stays gone while this call
    // site stays composed.
    val isShow = remember { mutableStateOf(true) }
    if (isShow.value)
        AppMaterialThemeCompose {
            val onAlertDisMiss = {
                isShow.value = false
                onAlertDialogDismiss()
            }
            AlertDialog(
                onAlertDisMiss,
                {
                    // The close lambda given to content hides the dialog without calling
                    // onAlertDialogDismiss.
                    content { isShow.value = false }
                },
                modifier,
                properties = properties,
            )
        }
}
