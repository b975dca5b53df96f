/*
 * Holds the views of one inflated layout in final fields, each set once by the constructor, and
 * getRoot returns the root so the binding can be used wherever a ViewBinding is expected.
 */
package app.notifications.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_instruction_huawei: the root, the back button and the instruction texts the screen fills.
 */
public final class InstructionHuaweiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton backBtn;
    public final TextView part11Content;
    public final TextView part12Content;
    public final TextView part13Content;
    public final TextView part21Content;
    public final TextView part22Content;

    /**
     * Takes every view already found and stores it as is, with no lookup or check, so a null
     * argument leaves its field null.
     */
    public InstructionHuaweiBinding(ConstraintLayout rootView, MaterialButton backBtn, TextView part11Content, TextView part12Content, TextView part13Content, TextView part21Content, TextView part22Content) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.part11Content = part11Content;
        this.part12Content = part12Content;
        this.part13Content = part13Content;
        this.part21Content = part21Content;
        this.part22Content = part22Content;
    }

    @Override
    public View getRoot() {
        // The root is the ConstraintLayout passed in, not a new view.
        return rootView;
    }
}
