/*
 * The common base type for contact and user profiles in the list.
 */
package app.contact.list

import com.dravono.apps.core.ui.model.SimplePersonProfile

sealed class PersonProfile : SimplePersonProfile
