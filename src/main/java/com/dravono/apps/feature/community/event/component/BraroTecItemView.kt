/*
 * Renders one selectable row for a BraroTec, with a checkbox on the left and the description to
 * its right. The whole row is toggleable, so a tap anywhere calls onItemCheck with the negated
 * isTermChecked. A tap on the description text does the same through ToggleAction. Nothing is
 * stored here: the box only changes when the caller passes the new value back in. ParentConstraint
 * places the checkbox and CheckBoxConstraint places the text.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.community.ui.BraroTec
import app.di.core.AppColoring
import app.bravano.nav.ColorResources
import com.dravono.apps.core.ui.compose.theme.AppDimens

@Composable
fun BraroTecItemView(
    braroTec: BraroTec,
    isTermChecked: Boolean,
    appColor: AppColoring,
    modifier: Modifier = Modifier,
    onItemCheck: (Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = isTermChecked,
                role = Role.Checkbox,
                onValueChange = onItemCheck
            )
            .padding(all = 12.dp)
    ) {
        val (checkBox, text) = createRefs()

        Checkbox(
            checked = isTermChecked,
            onCheckedChange = null, // handled by modifier
            modifier = Modifier.constrainAs(checkBox) { ParentConstraint.constrainToParent(this) },
            colors = CheckboxDefaults.colors(
                checkedColor = Color(appColor.secondaryColor),
            )
        )

        Row(
            modifier = Modifier.constrainAs(text) { CheckBoxConstraint(checkBox).constrainToCheckBox(this) }
        ) {
            // The asterisk is shown only when isRequired is true; otherwise the description starts
            // right after the checkbox gap.
            if (braroTec.isRequired) Text(text = "*", color = colorResource(ColorResources.requiredMark))

            HtmlLinkText(
                modifier = Modifier.padding(horizontal = AppDimens.ExtraSmall),
                textWithHtml = braroTec.description,
                onTextPressed = ToggleAction(onItemCheck, isTermChecked)::toggle
            )
        }
    }
}
