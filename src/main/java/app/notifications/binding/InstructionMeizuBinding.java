/*
 * Wraps five views of one layout in final fields set once by the constructor, and getRoot returns
 * the root so the binding can be used as a ViewBinding.
 */
package app.notifications.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_instruction_meizu: the root, the back button and the instruction texts the screen fills.
 */
public final class InstructionMeizuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton backBtn;
    public final TextView part1Content;
    public final TextView part2Content;
    public final TextView part3Content;

    /**
     * Stores each passed view as is, with no lookup or null check, so a null argument leaves its
     * field null.
     */
    public InstructionMeizuBinding(ConstraintLayout rootView, MaterialButton backBtn, TextView part1Content, TextView part2Content, TextView part3Content) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.part1Content = part1Content;
        this.part2Content = part2Content;
        this.part3Content = part3Content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
