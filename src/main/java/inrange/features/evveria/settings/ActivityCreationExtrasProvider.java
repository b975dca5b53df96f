/*
 * Supplies the host activity's default view model creation extras on demand, so a lazily created
 * view model is built with the activity's extras rather than the fragment's own.
 */
package inrange.features.evveria.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public CreationExtras invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run only after attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
