/*
 * Shows a people section card whose members are SimpleEventPerson entries.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup
import app.contacts.SimpleEventPerson

class PersonSectionViewHolder(parent: ViewGroup, callbacks: PeopleSectionViewHolder.Callbacks<SimpleEventPerson>)
    : PeopleSectionViewHolder<SimpleEventPerson>(parent, callbacks)
