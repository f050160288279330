package app.data.factories

import app.customfields.CustomFieldDomainData
import app.bravano.ExhibitorListItem

/**
 * The community variant has no event, meetings or talks, only profile, fields and bravano.
 */
data class CommunityPersonDomainData(
    override val profile: ProfileDomainData,
    override val fields: List<CustomFieldDomainData>,
    override val membersOnBravano: List<ExhibitorListItem>
) : EventPersonBase()
