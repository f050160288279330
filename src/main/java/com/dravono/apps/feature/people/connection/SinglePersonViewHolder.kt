/*
 * Reuses the base person card holder for SimpleUser items, passing the parent and click callback
 * straight through.
 */
package com.dravono.apps.feature.people.connection

import android.view.ViewGroup
import app.contacts.SimpleUser
import app.people.card.BasePersonViewHolder

class SinglePersonViewHolder(parent: ViewGroup, onSinglePersonClicked: (SimpleUser) -> Unit) :
    BasePersonViewHolder<SimpleUser>(parent, onSinglePersonClicked)
