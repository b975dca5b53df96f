package ui.adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A list row kind built from the four parts the notifications tab keeps for it, in its order: the
 * parent's LayoutInflater, the row matcher (item, items, position), the holder setup (a shared Java
 * lambda or a Kotlin block taking the holder), and the binding factory (inflater, parent): the
 * adapterDelegateViewBinding delegate.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
inline fun <reified T> BindingAdapterDelegate(
    noinline layoutInflater: Function1<*, *>,
    noinline on: Function3<*, *, *, *>,
    noinline initializer: (AdapterDelegateViewBindingViewHolder<T, ViewBinding>) -> Any?,
    noinline viewBinding: Function2<*, *, *>,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding<T, T, ViewBinding>(
    viewBinding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (T, List<T>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    initializer as AdapterDelegateViewBindingViewHolder<T, ViewBinding>.() -> Unit,
)
