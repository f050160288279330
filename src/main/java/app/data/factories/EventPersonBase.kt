/*
 * Defines a sealed base type whose subclasses each expose a profile, custom fields and exhibitor
 * list items.
 */
package app.data.factories

import app.customfields.CustomFieldDomainData
import app.bravano.ExhibitorListItem

sealed class EventPersonBase {

    abstract val profile: ProfileDomainData

    abstract val fields: List<CustomFieldDomainData>

    abstract val membersOnBravano: List<ExhibitorListItem>

}
