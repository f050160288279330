package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred

// Groups the layout parts shared by every custom field layout
@StabilityInferred(parameters = 0)
class CustomFieldViewRefs(
    val inputLabel : TextView,
    val disabledInfoButton : ImageButton,
    val root : View
)
