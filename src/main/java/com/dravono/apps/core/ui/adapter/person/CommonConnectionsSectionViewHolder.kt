/*
 * Shows a people section card whose members are SimpleUser entries.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup
import app.contacts.SimpleUser

class CommonConnectionsSectionViewHolder(parent: ViewGroup, callbacks: PeopleSectionViewHolder.Callbacks<SimpleUser>)
    : PeopleSectionViewHolder<SimpleUser>(parent, callbacks)
