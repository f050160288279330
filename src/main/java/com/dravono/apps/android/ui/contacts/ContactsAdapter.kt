package com.dravono.apps.android.ui.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringListAdapter
import com.dravono.apps.core.ui.utils.toColorStateList
import app.binding.SecondaryButtonBinding
import app.contact.list.ContactTag
import o8.b_2

/**
 * Shows each ContactTag as a button and passes the tapped tag to listener. The button tint comes
 * from the current primary colour.
 */
class ContactsAdapter(
    appColoringProvider: ColoringStorage,
    private val listener: (ContactTag) -> Unit
) : ColoringListAdapter<ContactTag>(
    appColoringProvider,
    // Arguments: view binding factory, item type check, holder setup, layout inflater source
    b_2<ContactTag, ContactTag, SecondaryButtonBinding>(
        { layoutInflater: LayoutInflater, root: ViewGroup ->
            SecondaryButtonBinding.inflate(layoutInflater, root, false)
        },
        { item: ContactTag, _: List<ContactTag>, _: Int -> item is ContactTag },
        {
            O {
                P().button.text = S().title
                // The tint is taken from currentColoring each time this block runs.
                P().button.backgroundTintList =
                    appColoringProvider.currentColoring.primaryColor.toColorStateList()
            }
            // S() is read when the button is clicked, not when the listener is set.
            P().button.setOnClickListener {
                listener.invoke(S())
            }
        },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
)
