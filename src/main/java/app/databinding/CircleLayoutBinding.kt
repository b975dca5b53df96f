/*
 * Binds a card layout to an ActionCardState view model: it shows the model's title and time in two
 * text views and shows or hides the action button by its withButton flag. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. A full
 * invalidation also posts an offset step for the action button; a view-model change alone does
 * not.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import androidx.databinding.adapters.TextViewBindingAdapter
import app.notification.NotificationsCountState as ActionCardState
import app.ui.OffsetRunnable

import com.google.android.material.button.MaterialButton
import com.medlinks.lantedex.R

class CircleLayoutBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActionCardBaseBinding(
    view,
    bindings[3] as TextView,
    bindings[1] as TextView,
    bindings[2] as MaterialButton,
    bindingComponent
) {

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The starting value of -1 is
     * replaced by 0x2 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills five slots. Slot 0 is the root ConstraintLayout, slots 1 to 3 go to the
     * base class, and slot 4 holds the circleImg view registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds))

    companion object {
        @JvmStatic
        val sViewsWithIds: SparseIntArray
        init {
    sViewsWithIds = SparseIntArray()
    sViewsWithIds.put(R.id.circleImg, 4)
        }
    }

    init {
        this.actionButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.countQuestionText.setTag(null)
        this.mboundView1.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * This assigns rather than ORs, so a pending 0x1 bit is folded into the full rebind;
     * executeBindings treats 0x2 as covering the texts and visibility too.
     */
    override fun invalidateAll() {
        synchronized(this@CircleLayoutBinding) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this@CircleLayoutBinding) {
            return ((mDirtyFlags != 0L))
        }
    }

    /**
     * The model is stored before bit 0x1 is raised, so the rebind reads the new value. Bit 0x2
     * stays clear, so the button offset is not posted again.
     */
    override fun setViewModel(viewModel: ActionCardState?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }


        notifyPropertyChanged(com.medlinks.lantedex.BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean  {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.medlinks.lantedex.BR.viewModel == variableId) {
            setViewModel(variable as ActionCardState?)
            return true
        }
        return false
    }
    /**
     * After invalidateAll the flags are 0x2, so both the text block and the offset block run.
     * After only setViewModel the flags are 0x1, so texts and visibility update but no offset is
     * posted.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelWithButton: Boolean = false
        var viewModelTitle: String? = null

        var actionButtonVisibility: Int = 0
        var viewModelTime: String? = null
        val viewModel = this.mViewModel
        if ((((dirtyFlags and 0x3L)) != 0L)) {
            // With a null model the defaults stand: both texts become null and the button is GONE.
            if (viewModel != null) {
                // read viewModel.withButton
                viewModelWithButton = viewModel.withButton
                // read viewModel.title
                viewModelTitle = viewModel.title
                // read viewModel.time
                viewModelTime = viewModel.time
            }
            if ((((dirtyFlags and 0x3L)) != 0L)) {
                dirtyFlags = (if (viewModelWithButton) ((dirtyFlags or 0x8L)) else ((dirtyFlags or 0x4L)))
            }
            actionButtonVisibility = (if (viewModelWithButton) View.VISIBLE else View.GONE)
        }
        if ((((dirtyFlags and 0x3L)) != 0L)) {
            this.actionButton.setVisibility(actionButtonVisibility)
            TextViewBindingAdapter.setText(this.countQuestionText, viewModelTitle)
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTime)
        }

        if ((((dirtyFlags and 0x2L)) != 0L)) {
            val actionButton: View = this.actionButton
            val halfButtonOffset = actionButton.getResources().getDimension(R.dimen.main_half_offset)
            val parentView = actionButton.getParent() as View
            parentView.post(OffsetRunnable(halfButtonOffset.toInt(), 0, parentView, actionButton))
        }
    }

}
