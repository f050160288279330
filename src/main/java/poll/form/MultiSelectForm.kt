/*
 * Form holding a FormInfo and a list of Checkable items; every metadata getter reads formInfo, so
 * one withInfo copy replaces them all together. Its code matches SingleSelectForm, and only the
 * type tells them apart.
 */
package poll.form

import java.time.ZonedDateTime

data class MultiSelectForm(
    val formInfo: FormInfo,
    override val items: List<Checkable>
) : BaseCheckableForm() {

    override fun withInfo(info: FormInfo) = copy(formInfo = info)
    /**
     * Forwards to withInfo, whose copy is already a BaseCheckableForm, so CheckableFormResults can
     * wrap the result.
     */
    override fun withInfo2(info: FormInfo): BaseCheckableForm = withInfo(info)

    override val canVote: Boolean
        get() = formInfo.canVote
    override val createdAt: ZonedDateTime
        get() = formInfo.createdAt
    override val endTime: ZonedDateTime?
        get() = formInfo.endTime
    override val id: String
        get() = formInfo.id
    override val isAllowedToManage: Boolean
        get() = formInfo.isAllowedToManage
    override val isLoading: Boolean
        get() = formInfo.isLoading
    override val startTime: ZonedDateTime?
        get() = formInfo.startTime
    override val title: String
        get() = formInfo.title
    override val votersCount: Int
        get() = formInfo.votersCount
}
