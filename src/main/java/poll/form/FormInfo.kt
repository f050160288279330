/*
 * Metadata shared by the select forms, which store one and read each property from it; isLoading
 * defaults to false when not given.
 */
package poll.form

import com.dravono.apps.feature.chat.form.model.Form

import java.time.ZonedDateTime

data class FormInfo(
    override val id: String,
    override val createdAt: ZonedDateTime,
    override val startTime: ZonedDateTime?,
    override val endTime: ZonedDateTime?,
    override val isAllowedToManage: Boolean,
    override val canVote: Boolean,
    override val title: String,
    override val votersCount: Int,
    override val isLoading: Boolean = false
) : Form
