/*
 * Supplies the LayoutInflater that the article screen's list delegates use to inflate item
 * layouts. A Function1 takes the parent ViewGroup and returns LayoutInflater.from of that parent's
 * context. Thirty shared instances differ only in their index, and every branch of both switches
 * does the same work, so the result never depends on which instance is called. invoke is the entry
 * point the Function1 interface exposes: it casts its argument and forwards to inflaterFor, which
 * checks the parent for null before reading its context. The named constants at the end are
 * aliases of inflater0 and add no objects beyond the thirty built when the class initializes.
 */
package app.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the Kotlin Lambda base and implements Function1, so an instance can be passed wherever a
 * one-argument Kotlin function from parent to inflater is expected.
 */
public final class InflaterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The thirty instances are built once, in textual order, when the class initializes. Each
     * holds its own index from 0 to 29, but every switch branch is identical, so any of them
     * returns the same kind of result for the same parent.
     */
    public static final InflaterFactory inflater0   = new InflaterFactory(0);
    public static final InflaterFactory inflater1   = new InflaterFactory(1);
    public static final InflaterFactory inflater2   = new InflaterFactory(2);
    public static final InflaterFactory inflater3   = new InflaterFactory(3);
    public static final InflaterFactory inflater4   = new InflaterFactory(4);
    public static final InflaterFactory inflater5   = new InflaterFactory(5);
    public static final InflaterFactory inflater6   = new InflaterFactory(6);
    public static final InflaterFactory inflater7   = new InflaterFactory(7);
    public static final InflaterFactory inflater8   = new InflaterFactory(8);
    public static final InflaterFactory inflater9   = new InflaterFactory(9);
    public static final InflaterFactory inflater10  = new InflaterFactory(10);
    public static final InflaterFactory inflater11  = new InflaterFactory(11);
    public static final InflaterFactory inflater12  = new InflaterFactory(12);
    public static final InflaterFactory inflater13  = new InflaterFactory(13);
    public static final InflaterFactory inflater14  = new InflaterFactory(14);
    public static final InflaterFactory inflater15  = new InflaterFactory(15);
    public static final InflaterFactory inflater16  = new InflaterFactory(16);
    public static final InflaterFactory inflater17  = new InflaterFactory(17);
    public static final InflaterFactory inflater18  = new InflaterFactory(18);
    public static final InflaterFactory inflater19  = new InflaterFactory(19);
    public static final InflaterFactory inflater20  = new InflaterFactory(20);
    public static final InflaterFactory inflater21  = new InflaterFactory(21);
    public static final InflaterFactory inflater22  = new InflaterFactory(22);
    public static final InflaterFactory inflater23  = new InflaterFactory(23);
    public static final InflaterFactory inflater24  = new InflaterFactory(24);
    public static final InflaterFactory inflater25  = new InflaterFactory(25);
    public static final InflaterFactory inflater26  = new InflaterFactory(26);
    public static final InflaterFactory inflater27  = new InflaterFactory(27);
    public static final InflaterFactory inflater28  = new InflaterFactory(28);
    public static final InflaterFactory inflater29  = new InflaterFactory(29);
    /**
     * Selects the branch in inflaterFor and invoke. Index 29, and any value outside 0 to 28
     * including negatives, falls into the default branch, which behaves like the others.
     */
    public final int index;

    /**
     * The constructor is public, so an instance with any int index can be made. For example, new
     * InflaterFactory(-1) takes the default branch and still returns
     * LayoutInflater.from(parent.getContext()).
     */
    public InflaterFactory(int i) {
        // Passes arity 1 to the Lambda base so the declared parameter count matches the single
        // ViewGroup argument of invoke.
        super(1);
        this.index = i;
    }

    /**
     * Returns an inflater and inflates nothing itself. The parent is used only to reach a Context,
     * so later inflation with the result works from the same context as the parent.
     */
    public final LayoutInflater inflaterFor(ViewGroup viewGroup) {
        // Switching on index changes nothing here: cases 0 through 28 and the default each run the
        // same two statements, so a parent always yields LayoutInflater.from(parent.getContext()).
        switch (index) {
            case 0:
                // The null check runs first, so a null parent throws with a message naming
                // "parent" instead of failing inside getContext(). The method never returns null
                // for a null parent; it throws.
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 4:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 5:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 6:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 7:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 8:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 9:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 10:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 11:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 12:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 13:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 14:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 15:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 16:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 17:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 18:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 19:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 20:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 21:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 22:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 23:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 24:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 25:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 26:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 27:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            case 28:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
            // Catches index 29, the last shared instance, and any out-of-range index a caller
            // passes to the public constructor.
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent"); return LayoutInflater.from(viewGroup.getContext());
        }
    }

    /**
     * The Function1 entry receives an Object and must return an Object, so the LayoutInflater from
     * inflaterFor is returned as it is.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch forwards to inflaterFor, so the index again has no effect on the result.
        switch (index) {
            case 0:
                // The cast means an argument that is not a ViewGroup throws ClassCastException
                // here, before inflaterFor runs. A null argument passes the cast and is then
                // rejected by the null check in inflaterFor.
                return inflaterFor((ViewGroup) obj);
            case 1:
                return inflaterFor((ViewGroup) obj);
            case 2:
                return inflaterFor((ViewGroup) obj);
            case 3:
                return inflaterFor((ViewGroup) obj);
            case 4:
                return inflaterFor((ViewGroup) obj);
            case 5:
                return inflaterFor((ViewGroup) obj);
            case 6:
                return inflaterFor((ViewGroup) obj);
            case 7:
                return inflaterFor((ViewGroup) obj);
            case 8:
                return inflaterFor((ViewGroup) obj);
            case 9:
                return inflaterFor((ViewGroup) obj);
            case 10:
                return inflaterFor((ViewGroup) obj);
            case 11:
                return inflaterFor((ViewGroup) obj);
            case 12:
                return inflaterFor((ViewGroup) obj);
            case 13:
                return inflaterFor((ViewGroup) obj);
            case 14:
                return inflaterFor((ViewGroup) obj);
            case 15:
                return inflaterFor((ViewGroup) obj);
            case 16:
                return inflaterFor((ViewGroup) obj);
            case 17:
                return inflaterFor((ViewGroup) obj);
            case 18:
                return inflaterFor((ViewGroup) obj);
            case 19:
                return inflaterFor((ViewGroup) obj);
            case 20:
                return inflaterFor((ViewGroup) obj);
            case 21:
                return inflaterFor((ViewGroup) obj);
            case 22:
                return inflaterFor((ViewGroup) obj);
            case 23:
                return inflaterFor((ViewGroup) obj);
            case 24:
                return inflaterFor((ViewGroup) obj);
            case 25:
                return inflaterFor((ViewGroup) obj);
            case 26:
                return inflaterFor((ViewGroup) obj);
            case 27:
                return inflaterFor((ViewGroup) obj);
            case 28:
                return inflaterFor((ViewGroup) obj);
            // Index 29 and any out-of-range index are forwarded the same way.
            default:
                return inflaterFor((ViewGroup) obj);
        }
    }

    // The article screen's delegates name the shared instances by article and item (all inflate alike).
    public static final InflaterFactory DOCTOR_2 = inflater0;
    /**
     * Java initializes these statics after inflater0 because they follow it in the file, so each
     * alias holds the already-built instance, not null. All of them are the very same object, so
     * DOCTOR_3 == FAQ_0 and FAQ_0 == inflater0 are both true.
     */
    public static final InflaterFactory DOCTOR_3 = inflater0;
    public static final InflaterFactory FAQ_0 = inflater0;
    public static final InflaterFactory FAQ_1 = inflater0;
    public static final InflaterFactory FAQ_4 = inflater0;
    public static final InflaterFactory FAQ_5 = inflater0;
    public static final InflaterFactory INR_0 = inflater0;
    public static final InflaterFactory INR_1 = inflater0;
    public static final InflaterFactory INR_3 = inflater0;
    public static final InflaterFactory INR_5 = inflater0;
    public static final InflaterFactory INR_7 = inflater0;
    public static final InflaterFactory LIFESTYLE_2 = inflater0;
    public static final InflaterFactory LIFESTYLE_3 = inflater0;
    public static final InflaterFactory LIFESTYLE_6 = inflater0;
    public static final InflaterFactory LIFESTYLE_7 = inflater0;
    public static final InflaterFactory SYMPTOMS_10 = inflater0;
    public static final InflaterFactory SYMPTOMS_11 = inflater0;
    public static final InflaterFactory SYMPTOMS_2 = inflater0;
    public static final InflaterFactory SYMPTOMS_3 = inflater0;
    public static final InflaterFactory SYMPTOMS_4 = inflater0;
    public static final InflaterFactory SYMPTOMS_7 = inflater0;
    public static final InflaterFactory SYMPTOMS_9 = inflater0;
    public static final InflaterFactory WARFARIN_2 = inflater0;
    public static final InflaterFactory WARFARIN_4 = inflater0;
    public static final InflaterFactory WARFARIN_6 = inflater0;
    public static final InflaterFactory WARFARIN_8 = inflater0;
    /**
     * Symptoms rows 12 to 14 reuse inflater0 as well, even though their TypeMatcher constants are
     * TypeFilter values rather than TypeMatcher instances.
     */
    public static final InflaterFactory SYMPTOMS_12 = inflater0;
    public static final InflaterFactory SYMPTOMS_13 = inflater0;
    public static final InflaterFactory SYMPTOMS_14 = inflater0;
}
