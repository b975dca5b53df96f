/*
 * Handles a tap on a row's remove control in an InrEditView. It records that row's binding on the
 * view, then passes the row's data text and uuid to the view's remove listener.
 */
package ui.inredit;

import android.view.View;

import bindings.InrEditItemBinding;

import inrange.libraries.commonui.inr.InrEditView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {

    public final InrEditItemBinding binding;

    public final InrEditViewState.InrEditViewDetails details;

    public final InrEditView inrEditView;

    public RemoveClickListener(InrEditView inrEditView, InrEditItemBinding inrEditItemBinding, InrEditViewState.InrEditViewDetails details) {
        this.inrEditView = inrEditView;
        this.binding = inrEditItemBinding;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        int position = InrEditView.NO_POSITION;
        Intrinsics.checkNotNullParameter(this.inrEditView, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$binding");
        Intrinsics.checkNotNullParameter(this.details, "$details");
        
        // Stored before the listener runs, so code reacting to the removal can reach this row's
        // views through inrEditView.binding.
        this.inrEditView.binding = this.binding;
        
        // Вызываем коллбэк с текстом и id записи
        this.inrEditView.getRemoveListener().invoke(
            this.details.data.dataText, 
            this.details.data.uuid
        );
    }
}
