/*
 * Binds each Exhibitor from the base adapter's items to a freshly inflated exhibitor view holder,
 * passing the adapter's coloring along.
 */
package exhibitor2

import adapters.BaseListAdapter
import android.view.ViewGroup

class ExhibitorAdapter : BaseListAdapter<Exhibitor, ExhibitorViewHolder>() {

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            coloring = coloring
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorViewHolder {
        return ExhibitorViewHolder.create(parent)
    }
}
