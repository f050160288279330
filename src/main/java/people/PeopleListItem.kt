/*
 * Sealed base for every people-list entry; each subclass shown overrides id from WithId.
 */
package people

import com.dravono.apps.core.ui.base.WithId

sealed class PeopleListItem : WithId
