/*
 * Supplies the fragment's arguments bundle to NavArgsLazy, which DorbeToFragment.onCreate uses to
 * read its navigation arguments.
 */
package inrange.features.evveria.send;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.$this_navArgs;
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments has none to parse, so the null case is an error
        // rather than an empty bundle.
        if (arguments != null) {
            return arguments;
        }
        // The message includes the fragment's string form to identify which fragment lacked
        // arguments.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
