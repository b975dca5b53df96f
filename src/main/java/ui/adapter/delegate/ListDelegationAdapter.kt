/*
 * A delegate for list items: its view-type check casts itself to a binding delegate to get the
 * predicate, and binding casts the holder to a binding scope.
 */
package ui.adapter.delegate

import androidx.recyclerview.widget.RecyclerView
import ui.adapter.scope.AdapterBindingScope
import ui.adapter.scope.BindingListDelegate

abstract class ListDelegationAdapter<I : T, T, VH : RecyclerView.ViewHolder?> :
    AbsDelegationAdapter<List<T>>() {

    // The view type check is supplied by the concrete delegate
    override fun isForViewType(position: Int, items: List<T>): Boolean =
        (this as BindingListDelegate<I, T>).predicate(items[position], items, position)

    override fun onBindViewHolder(
        items: List<T>,
        position: Int, holder: RecyclerView.ViewHolder?, payloads: List<Any?>
    ) {
        val item = items[position]
        val scope =
            holder as AdapterBindingScope<Any>
        // The item is set before the callback runs, so the callback sees the item for this
        // position.
        scope.item = item as Any
        scope.onBindRunnable?.invoke(payloads)
    }
}
