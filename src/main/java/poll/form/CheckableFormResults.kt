/*
 * Pairs a checkable form with its result rows and reads every metadata property from that wrapped
 * form, so it holds no metadata of its own.
 */
package poll.form

import java.time.ZonedDateTime

data class CheckableFormResults(
    val form: BaseCheckableForm,
    val results: List<CheckableResult>
) : BaseForm() {

    /**
     * withInfo2 is used because it returns BaseCheckableForm, the type the copy's form field
     * needs; plain withInfo returns only BaseForm.
     */
    override fun withInfo(info: FormInfo) = copy(form = form.withInfo2(info))

    override val canVote: Boolean
        get() = form.canVote
    override val createdAt: ZonedDateTime
        get() = form.createdAt
    override val endTime: ZonedDateTime?
        get() = form.endTime
    override val id: String
        get() = form.id
    override val startTime: ZonedDateTime?
        get() = form.startTime
    override val title: String
        get() = form.title
    override val votersCount: Int
        get() = form.votersCount
    override val isAllowedToManage: Boolean
        get() = form.isAllowedToManage
    override val isLoading: Boolean
        get() = form.isLoading
}
