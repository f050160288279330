package app.form.field

import com.dravono.apps.core.ui.base.WithId
import java.io.Serializable

/**
 * A custom field of a profile, exhibitor or session: its definition id, title, whether the user
 * may edit it and whether it holds a value. Full-width fields take a whole row.
 */
sealed class CustomField : WithId, Serializable {
    abstract override val id: String
    abstract val title: String
    abstract val isEditable: Boolean
    abstract val hasValue: Boolean
    open val isFullWidth: Boolean = false
}
