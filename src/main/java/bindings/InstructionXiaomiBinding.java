/*
 * Keeps the Xiaomi instruction screen's views: the root, the back button and six text views, all
 * set once in the constructor. The text fields are named by part and position, part11 through
 * part32, giving three parts of two texts each; getRoot exposes the ConstraintLayout.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_instruction_xiaomi: the root, the back button and the instruction texts the screen fills.
 */
public final class InstructionXiaomiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton backBtn;
    public final TextView part11Content;
    public final TextView part12Content;
    public final TextView part21Content;
    public final TextView part22Content;
    public final TextView part31Content;
    public final TextView part32Content;

    /**
     * All six text arguments have the TextView type, so passing them in the wrong order still
     * compiles and only shows up as text in the wrong place on screen.
     */
    public InstructionXiaomiBinding(ConstraintLayout rootView, MaterialButton backBtn, TextView part11Content, TextView part12Content, TextView part21Content, TextView part22Content, TextView part31Content, TextView part32Content) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.part11Content = part11Content;
        this.part12Content = part12Content;
        this.part21Content = part21Content;
        this.part22Content = part22Content;
        this.part31Content = part31Content;
        this.part32Content = part32Content;
    }

    /**
     * The root lives in a field named rootView here, unlike the root field of the dialog bindings.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
