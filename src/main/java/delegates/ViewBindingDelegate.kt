package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A list item delegate from the four parts the screens keep as shared lambda objects: the binding
 * factory (inflater, parent), the item test (item, items, position), the holder setup, and the
 * inflater for a parent (what adapterDelegateViewBinding builds).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
inline fun <reified T> ViewBindingDelegate(
    noinline viewBinding: Function2<*, *, *>,
    noinline on: Function3<*, *, *, *>,
    noinline block: Function1<*, *>,
    noinline layoutInflater: Function1<*, *>,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding<T, T, ViewBinding>(
    viewBinding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (T, List<T>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    block as AdapterDelegateViewBindingViewHolder<T, ViewBinding>.() -> Unit,
)
