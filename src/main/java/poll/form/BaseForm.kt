/*
 * Sealed base for forms with poll metadata; withLoading copies the current values into a new
 * FormInfo, changes only isLoading, and passes it to withInfo.
 */
package poll.form

import com.dravono.apps.feature.chat.form.model.Form

sealed class BaseForm : FormRoot(), Form {

    fun withLoading(isLoading: Boolean) =
        withInfo(
            FormInfo(
                id,
                createdAt,
                startTime,
                endTime,
                isAllowedToManage,
                canVote,
                title,
                votersCount,
                isLoading
            )
        )

    abstract fun withInfo(info: FormInfo): BaseForm
}
