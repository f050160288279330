/*
 * Wraps one ProgramCard so it can be shown as a ChatItem.
 */
package app.chat.model

import app.model.list.ProgramCard

data class ProgramsSection(
    val programCard: ProgramCard
) : ChatItem()
