/*
 * Binds a SimpleEventPerson into a person-item row. Row clicks are forwarded with the bound
 * person. The name, image, company, position and online flag go to the row's data renderer, which
 * then applies the app coloring. The companion factory inflates the binding and builds the holder.
 */
package app.people.card

import android.view.ViewGroup
import app.binding.PersonItemBinding
import app.contacts.SimpleEventPerson
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import adapters.BaseViewHolder

class PersonItemViewHolder(
    private val binding: PersonItemBinding, private val onSinglePersonClicked: (SimpleEventPerson) -> Unit,
) : BaseViewHolder<SimpleEventPerson>(binding.root) {

    override fun bind(item: SimpleEventPerson, coloring: AppColoring) {
        super.bind(item, coloring)

        // Set on every bind so a recycled row reports its current person.
        itemView.setOnClickListener { onSinglePersonClicked.invoke(item) }

        with(binding.userInfo.userDataRenderer) {
            bindFields(
                item.data.fullName,
                item.data.image,
                item.data.company,
                item.data.position,
                item.isOnline,
            )
            applyColoring(coloring)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, onSinglePersonClicked: (SimpleEventPerson) -> Unit,
        ): PersonItemViewHolder {
            // The parent supplies layout parameters only, and attachToRoot false leaves attaching
            // the view to the caller.
            val binding = PersonItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PersonItemViewHolder(binding, onSinglePersonClicked)
        }
    }
}
