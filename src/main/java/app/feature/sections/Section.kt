/*
 * Sealed section base; each id is the subclass's class name, shared by every instance of that
 * subclass.
 */
package app.feature.sections

import com.dravono.apps.core.ui.base.WithId

sealed class Section : WithId {

    override val id: String
        get() = this::class.java.name

}
