package com.dravono.apps.feature.chat.form.model

import poll.form.Checkable as CheckableItem

/**
 * Form with checkable items
 */
public interface CheckableForm : Form {
    /**
     * submitReply sends only the checked items, as id and title pairs.
     */
    public val items: List<CheckableItem>
}
