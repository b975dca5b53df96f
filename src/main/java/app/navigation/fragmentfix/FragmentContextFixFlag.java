/*
 * Decides whether the Hilt fragment context fix is enabled by reading a multibound set of Booleans
 * through an entry point on the application.
 */
package app.navigation.fragmentfix;

import android.content.Context;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;


public final class FragmentContextFixFlag {

    public interface FragmentContextFixEntryPoint {
        Set<Boolean> getFlags();
    }

    public static final boolean isContextFixEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set<Boolean> flags = ((FragmentContextFixEntryPoint) EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), FragmentContextFixEntryPoint.class)).getFlags();
        // The set may hold at most one value: a second binding fails this check, an empty set
        // means enabled, and a single value decides.
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next().booleanValue();
    }
}
