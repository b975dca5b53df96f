package app.notifications

import androidx.viewbinding.ViewBinding
import app.databinding.ActionCardBaseBinding
import app.databinding.ConfirmDialogBindingBase
import app.databinding.FeedbackBinding
import app.databinding.PillDoseBinding
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The symptom row's bind step: the spanned three-line title of a critical symptom. */
typealias SpannableTextBinder = SpannableTextUpdater

/** The symptom card's button, which opens the symptom's selection. */
val PillDoseBinding.articleLink: MaterialButton get() = primaryButton

/** The warfarin card's "taken" button. */
val ConfirmDialogBindingBase.confirmBtn: MaterialButton get() = confirmButton

/** The warfarin card's "not taken" button. */
val ConfirmDialogBindingBase.cancelBtn: MaterialButton get() = cancelButton

/** The INR card's button that answers no symptoms. */
val FeedbackBinding.cancelInrSuggestBtn: MaterialButton get() = closeButton

/** The warfarin count card's button. */
val ActionCardBaseBinding.addBtn: MaterialButton get() = actionButton

/** Sets a row's bind step from one of the shared Java lambdas (they take the payload list). */
@Suppress("UNCHECKED_CAST")
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.bind(binder: Function1<*, *>) {
    bind(binder as (List<Any>) -> Unit)
}
