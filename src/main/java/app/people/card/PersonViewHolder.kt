/*
 * Fixes the shared person-row holder to SimpleEventPerson and passes the parent and click callback
 * through unchanged.
 */
package app.people.card

import android.view.ViewGroup
import app.contacts.SimpleEventPerson

class PersonViewHolder(parent: ViewGroup, onSinglePersonClicked: (SimpleEventPerson) -> Unit,
) : BasePersonViewHolder<SimpleEventPerson>(parent, onSinglePersonClicked)
