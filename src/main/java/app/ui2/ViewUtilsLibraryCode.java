package app.ui2;

import w.o_2;
import x.b_2;
import x.w0_2;

/**
 * Library code: CameraX internals (use-case config holder entries) that the shrinker had merged into ViewUtils. The served package holds it, so this copy stays out of the build
 * (README, "Left out of the build").
 */
public final class ViewUtilsLibraryCode {
    public static boolean containsEntry(w0_2 holder, b_2 entry) {
        return holder.h().o(entry);
    }

    public static void addEntry(w0_2 holder, o_2 entry) {
        holder.h().w(entry);
    }
}
