package ui.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A list row kind of a view-binding adapter built from the four Java lambdas the screens keep for it (binding
 * factory, row matcher, initializer, inflater provider): the adapterDelegateViewBinding delegate.
 */
@Suppress("UNCHECKED_CAST")
fun ItemDelegate(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<Any, Any, ViewBinding>(
    binding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (Any, List<Any>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    initializer as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
)
