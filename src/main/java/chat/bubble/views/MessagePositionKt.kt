/*
 * Header visibility comes from position: headers show on TOP or SINGLE, and footers show on BOTTOM
 * or SINGLE.
 */
package chat.bubble.views

import app.chat.model.MessagePosition

val MessagePosition.isFooterVisible: Boolean
    get() = this in arrayOf(MessagePosition.BOTTOM, MessagePosition.SINGLE)

val MessagePosition.isHeaderVisible: Boolean
    get() = this in arrayOf(MessagePosition.TOP, MessagePosition.SINGLE)
