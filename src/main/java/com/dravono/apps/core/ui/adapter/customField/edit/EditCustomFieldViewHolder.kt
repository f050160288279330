/*
 * Base for the edit-form holders. It holds the shared view references and callbacks, and wires the
 * disabled-info button to show a not-editable toast. On bind it fills the label from the field
 * title and shows that button only for fields that are not editable.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.utils.showToast
import adapters.BaseViewHolder
import androidx.core.view.isVisible
import app.di.core.AppColoring
import app.form.field.CustomField
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.resources2.StringIds

abstract class EditCustomFieldViewHolder<T : CustomField>(
    protected val views: CustomFieldViewRefs,
    protected open val callbacks: Callbacks
) : BaseViewHolder<T>(views.root) {

    init {
        // Set once in init because the message does not depend on the bound item.
        views.disabledInfoButton.setOnClickListener {
            getViewHolderContext().showToast(StringIds.fieldNotEditable)
        }
    }

    /**
     * Holders report a changed field through onCustomFieldEdited; as a fun interface it can be
     * passed as a lambda.
     */
    fun interface Callbacks {
        fun onCustomFieldEdited(field: CustomField)
    }

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)
        views.inputLabel.text = item.title
        // Visibility is set both ways on every bind, so a recycled holder never keeps the previous
        // item's state.
        views.disabledInfoButton.isVisible = item.isEditable.not()
    }
}
