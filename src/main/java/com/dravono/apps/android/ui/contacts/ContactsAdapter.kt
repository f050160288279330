/*
 * Shows ContactTag values as buttons. Each button is labelled with the tag's name and tinted with
 * the current primary color, and a click passes the tag to the listener. One adapter delegate
 * handles every row, because its type check accepts any ContactTag.
 */
package com.dravono.apps.android.ui.contacts

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringListAdapter
import com.dravono.apps.core.ui.utils.toColorStateList
import app.binding.SecondaryButtonBinding
import app.contact.list.ContactTag

class ContactsAdapter(
    appColoringProvider: ColoringStorage,
    private val listener: (ContactTag) -> Unit
) : ColoringListAdapter<ContactTag>(
    appColoringProvider,
    // Arguments: view binding factory, item type check, holder setup, layout inflater source
    adapterDelegateViewBinding<ContactTag, ContactTag, SecondaryButtonBinding>(
        { layoutInflater: LayoutInflater, root: ViewGroup ->
            SecondaryButtonBinding.inflate(layoutInflater, root, false)
        },
        { item: ContactTag, _: List<ContactTag>, _: Int -> item is ContactTag },
        block = {
            bind {
                binding.button.text = item.name
                // The tint is read from appColoringProvider at bind time. A change of coloring
                // shows only on rows that are bound again.
                binding.button.backgroundTintList =
                    appColoringProvider.currentColoring.primaryColor.toColorStateList()
            }
            // item is read when the button is clicked, not when the listener is set.
            binding.button.setOnClickListener {
                listener.invoke(item)
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
)
