/*
 * Fixes the base holder's profile type to SimplePersonProfile, with a protected no-argument
 * constructor.
 */
package app.people.card

import android.view.ViewGroup
import com.dravono.apps.core.ui.model.SimplePersonProfile

class DefaultPersonViewHolder protected constructor() :
    BasePersonViewHolder<SimplePersonProfile>(
        (null as ViewGroup?)!!,
        (null as ((SimplePersonProfile) -> Unit)?)!!,
    )
