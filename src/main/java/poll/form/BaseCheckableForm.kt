package poll.form

import com.dravono.apps.feature.chat.form.model.CheckableForm

/**
 * Sealed: every subclass must live in this package and module.
 */
sealed class BaseCheckableForm : BaseForm(), CheckableForm {

    // Same as withInfo, but keeps the checkable form type.
    abstract fun withInfo2(info: FormInfo): BaseCheckableForm
}
