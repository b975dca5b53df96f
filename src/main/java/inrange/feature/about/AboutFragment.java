/*
 * Builds the about screen's view binding and wires up its three buttons. createBinding inflates
 * fragment_about and checks that six required views exist. It then wraps the root and the back,
 * privacy and user buttons in a LorsaLiaBinding. onViewCreated later reads that binding from the
 * base class's binding field and attaches click handlers. The back button gets a plain listener;
 * privacy and user go through ConnectionUtils.setDebouncedClickListener.
 */
package inrange.feature.about;

import app.about.AboutFragmentBase;
import app.about.AboutFragmentClickListener;
import app.bluetooth2.ConnectionUtils;
import app.dialogs.AppUiUtils;
import app.ui.ClickDispatcher;
import lorsalia.LorsaLiaBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends AboutFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    public String text;

    @Override // app.about.AboutFragmentBase
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // i always holds the id of the view currently being checked, so when a lookup returns null
        // the exception below names exactly that view.
        int i = R.id.btn_back;
        MaterialButton materialButton = (MaterialButton) AppUiUtils.findViewByIdRecursive(view, R.id.btn_back);
        if (materialButton != null) {
            i = R.id.btn_privacy;
            MaterialButton materialButton2 = (MaterialButton) AppUiUtils.findViewByIdRecursive(view, R.id.btn_privacy);
            if (materialButton2 != null) {
                i = R.id.btn_user;
                MaterialButton materialButton3 = (MaterialButton) AppUiUtils.findViewByIdRecursive(view, R.id.btn_user);
                if (materialButton3 != null) {
                    // The divider, title and title divider must be present, but they are not
                    // stored in the binding.
                    i = R.id.privacy_divider;
                    View findViewByIdRecursive = AppUiUtils.findViewByIdRecursive(view, R.id.privacy_divider);
                    if (findViewByIdRecursive != null) {
                        // The title is looked up with an id from the com.google.firebase.ktx R
                        // class, not from the app's own R.
                        i = com.google.firebase.ktx.R.id.title;
                        TextView textView = (TextView) AppUiUtils.findViewByIdRecursive(view, com.google.firebase.ktx.R.id.title);
                        if (textView != null) {
                            i = R.id.titleDivider;
                            View findViewByIdRecursive2 = AppUiUtils.findViewByIdRecursive(view, R.id.titleDivider);
                            if (findViewByIdRecursive2 != null) {
                                return new LorsaLiaBinding((ConstraintLayout) view, materialButton, materialButton2, materialButton3);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed. For example, if btn_user is absent, i still
        // holds R.id.btn_user and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        // When the base class holds no binding, no listeners are attached at all.
        if (viewBinding != null) {
            LorsaLiaBinding lorsaLiaBinding = (LorsaLiaBinding) viewBinding;
            // The integer argument selects the listener variant: 0 here for back, and 1 below for
            // the user button.
            AboutFragmentClickListener aboutFragmentClickListener = new AboutFragmentClickListener(this, 0);
            MaterialButton materialButton = lorsaLiaBinding.firstButton;
            materialButton.setOnClickListener(aboutFragmentClickListener);
            MaterialButton materialButton2 = lorsaLiaBinding.secondButton;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnPrivacy");
            // Privacy and user are wired through ConnectionUtils instead of a direct
            // setOnClickListener as used for back.
            ConnectionUtils.setDebouncedClickListener(materialButton2, new ClickDispatcher(this, 6));
            MaterialButton materialButton3 = lorsaLiaBinding.thirdButton;
            Intrinsics.checkNotNullExpressionValue(materialButton3, "btnUser");
            ConnectionUtils.setDebouncedClickListener(materialButton3, new AboutFragmentClickListener(this, 1));
        }
    }
}
