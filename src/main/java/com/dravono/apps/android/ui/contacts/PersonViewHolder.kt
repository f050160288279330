/*
 * Row holder for PersonProfile items that hands clicks to the callback through the shared base
 * holder.
 */
package com.dravono.apps.android.ui.contacts

import android.view.ViewGroup
import app.contact.list.PersonProfile
import app.people.card.BasePersonViewHolder

class PersonViewHolder(parent: ViewGroup, onSinglePersonClicked: (PersonProfile) -> Unit) :
    BasePersonViewHolder<PersonProfile>(parent, onSinglePersonClicked)
