/*
 * Renders a terms-acceptance screen: a centered title above a scrollable list of terms, each with
 * a check toggle, then an accept-all action and a continue button. UserTermsComponent stacks
 * Header over Body. Body keeps the ids of checked terms in remembered state, gives each row its
 * checked flag, and updates those ids from row callbacks and from the accept-all button. The
 * continue button works only when every required id is checked and the submit state is not
 * LOADING. Clicking it hands the caller a list of the checked ids, and while loading it shows a
 * progress indicator instead of its label.
 */
package com.dravono.apps.feature.community.event.component

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.community.ui.SubmitButtonState
import app.community.ui.UserTermsDialogState
import app.di.core.AppColoring
import app.bravano.nav.AppStrings
import app.bravano.nav.ColorResources
import com.dravono.apps.core.ui.compose.theme.AppDimens
import com.dravono.apps.core.ui.compose.theme.AppTypography

@Composable
private fun Header(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(AppStrings.userTermsTitle),
        modifier = modifier,
        style = AppTypography.H1.copy(
            color = colorResource(ColorResources.titleTextColor),
            textAlign = TextAlign.Center
        )
    )
}

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    userTermsState: UserTermsDialogState,
    appColor: AppColoring,
    onContinueClick: (checkedUserTerms: List<String>) -> Unit
) {
    // This is a snapshot-state list, so adding or removing an id recomposes the rows and
    // recomputes the enabled flag. It has no remember key, so it keeps its contents for as long as
    // Body stays composed, even when userTermsState supplies a different terms list.
    val checkedUserTermsIds = remember { mutableStateListOf<String>() }
    val userTerms = userTermsState.immutableUserTerms.items
    // Continuing is only possible once every required term is checked.
    val requiredTermIds = userTerms.filter { it.isRequired }.map { it.id }
    // containsAll on an empty list is true, so with no required terms the button is enabled even
    // when nothing is checked. For example, required [a, c] with checked [a, b] gives false until
    // c is added.
    val isContinueButtonEnabled = checkedUserTermsIds.containsAll(requiredTermIds)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A weight with fill = false caps the list at the height left after the button row. A long
        // list scrolls inside that space, while a short list shrinks to its content and keeps the
        // row directly beneath it.
        LazyColumn(
            modifier = Modifier
                .weight(weight = 1f, fill = false),
            content = {
                items(
                    count = userTerms.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    val braroTec = userTerms[index]
                    // Checked state is looked up by id, not by position, so terms that share an id
                    // show and toggle as one.
                    val isChecked = checkedUserTermsIds.contains(braroTec.id)
                    BraroTecItemView(
                        braroTec = braroTec,
                        isTermChecked = isChecked,
                        appColor = appColor,
                        onItemCheck = { isCheckedChange ->
                            if (isCheckedChange) {
                                // The toggle only edits the shared id list, and the row's new
                                // checked flag arrives through recomposition.
                                checkedUserTermsIds.add(braroTec.id)
                            } else {
                                checkedUserTermsIds.remove(braroTec.id)
                            }
                        }
                    )
                }
            }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppDimens.Medium
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            AllowAllBraroTecButton(
                onClick = {
                    checkedUserTermsIds.apply {
                        // Clearing first leaves exactly one entry per term, instead of adding a
                        // second copy of ids that were already checked.
                        clear()
                        addAll(
                            userTerms.map { it.id }
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.width(AppDimens.Large))
            // The click passes toList(), a separate list from the state list, so later checks or
            // unchecks do not change what the caller received.
            ConfirmBraroTecButton(
                appColor = appColor,
                isContinueButtonEnabled = isContinueButtonEnabled,
                submitButtonState = userTermsState.submitButtonState,
                onClick = {
                    onContinueClick(
                        checkedUserTermsIds.toList()
                    )
                }
            )
        }
    }
}

@Composable
private fun AllowAllBraroTecButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            Text(
                text = stringResource(AppStrings.acceptAllLabel),
                style = AppTypography.H3.copy(
                    color = colorResource(ColorResources.titleTextColor),
                    textAlign = TextAlign.Start
                )
            )
        }
    )
}

@Composable
private fun ConfirmBraroTecButton(
    modifier: Modifier = Modifier,
    appColor: AppColoring,
    isContinueButtonEnabled: Boolean,
    submitButtonState: SubmitButtonState,
    onClick: () -> Unit
) {
    val activeColor = Color(appColor.secondaryColor)

    // Only LOADING counts as busy. Every other SubmitButtonState shows the text label.
    val isButtonLoading = submitButtonState == SubmitButtonState.LOADING

    // This colour is used only as the disabled background. While loading, the button is forced
    // disabled, so enabledButtonColor shows behind the spinner. Otherwise a disabled button,
    // meaning a required term is unchecked, gets onSurface at 12% alpha.
    val buttonColor = if (isButtonLoading) {
        colorResource(ColorResources.enabledButtonColor)
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    }

    // enabled requires both conditions. For example, all required terms checked while the state is
    // LOADING still gives a disabled button, which stops repeated submits during loading.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isContinueButtonEnabled && !isButtonLoading,
        shape = RoundedCornerShape(AppDimens.Huge - AppDimens.ExtraSmall),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = activeColor,
            disabledBackgroundColor = buttonColor
        ),
        content = {
            Box {
                if (isButtonLoading) {
                    // The spinner uses the same secondary colour as the enabled background, drawn
                    // over the loading background chosen above.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(AppDimens.ExtraLarge)
                            .padding(
                                AppDimens.Tiny
                            ),
                        color = activeColor
                    )
                } else {
                    // The label colour depends only on isContinueButtonEnabled, because this
                    // branch never runs while loading.
                    Text(
                        text = stringResource(AppStrings.continueLabel),
                        modifier = Modifier.padding(AppDimens.Tiny),
                        style = AppTypography.H3.copy(
                            color = colorResource(getButtonTextColorRes(isContinueButtonEnabled)),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    )
}

/**
 * Maps the enabled flag to a colour resource id that colorResource then resolves for the continue
 * label.
 */
@ColorRes
private fun getButtonTextColorRes(enabled: Boolean): Int =
    if (enabled) {
        ColorResources.enabledButtonColor
    } else {
        ColorResources.disabledButtonColor
    }

/**
 * Public entry point. The caller supplies the dialog state and colours and receives the checked
 * ids when continue is pressed.
 */
@Composable
fun UserTermsComponent(
    userTermsState: UserTermsDialogState,
    appColor: AppColoring,
    onContinueClick: (checkedUserTerms: List<String>) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            modifier = Modifier
                .padding(
                    top = AppDimens.XXLarge,
                    bottom = AppDimens.Medium,
                )
                .fillMaxWidth()
        )
        // Body gets horizontal and bottom padding. Header already supplies the space above it, so
        // Body has no top padding.
        Body(
            modifier = Modifier
                .padding(
                    start = AppDimens.ExtraLarge,
                    end = AppDimens.ExtraLarge,
                    bottom = AppDimens.XXLarge
                ),
            userTermsState = userTermsState,
            appColor = appColor,
            onContinueClick = onContinueClick
        )
    }
}
