/*
 * Describes what every chat form shares: an id and title, an optional start and end time, a
 * creation time, voting rights and voter count, management rights and a loading flag.
 */
package com.dravono.apps.feature.chat.form.model

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

public interface Form : WithId {
    override val id: String
    public val title: String
    public val startTime: ZonedDateTime?
    public val endTime: ZonedDateTime?
    public val createdAt: ZonedDateTime
    public val canVote: Boolean
    public val votersCount: Int
    public val isAllowedToManage: Boolean
    public val isLoading: Boolean
}
