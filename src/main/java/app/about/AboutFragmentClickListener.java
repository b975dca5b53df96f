/*
 * Click listener for the about fragment whose behaviour is fixed by an action code given at
 * construction.
 */
package app.about;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.AppUtils;
import app.launch.ActivityLauncher;

import inrange.feature.about.AboutFragment;

public final class AboutFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AboutFragment fragment;

    public AboutFragmentClickListener(AboutFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 starts another screen through ActivityLauncher from the host activity.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        switch (this.action) {
            case 0: {
                FragmentActivity activity = this.fragment.requireActivity();
                ActivityLauncher.launch(activity, null, 14);
                return;
            }
            default: {
                // Any other action opens the terms of use page.
                String mainUrl = this.fragment.text;
                // fragment.text is the base address that the document path is appended to, so it
                // must be non-null; calling concat on null throws NullPointerException.
                AppUtils.openUrl(this.fragment, mainUrl.concat("doc?docName=termsofuse.html"));
                return;
            }
        }
    }
}
