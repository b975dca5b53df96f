/*
 * Supplies a LayoutInflater for a parent ViewGroup as a Kotlin one-argument function object, so
 * code that expects a Function1 taking the parent can be given one of the shared static instances.
 * invoke casts its argument to ViewGroup and hands it to createInflater, which rejects a null
 * parent and asks LayoutInflater.from for the inflater of the parent's Context. The id chosen at
 * construction selects a switch branch in both methods, but every branch, default included, runs
 * the same code, so every instance returns the same inflater for the same parent. The named
 * aliases at the end all refer to INFLATER_0.
 */
package app.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends kotlin.jvm.internal.Lambda and implements Function1, the shape Kotlin code expects for a
 * lambda of one parameter; the only per-instance state is the final id, so one instance can be
 * handed to any number of callers.
 */
public final class InflaterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Thirty instances are created once, during class initialization, with ids 0 through 29; id 29
     * has no case of its own and falls to the default branch in both switches, as would any other
     * id given to the public constructor.
     */
    public static final InflaterProvider INFLATER_0 = new InflaterProvider(0);
    public static final InflaterProvider INFLATER_1 = new InflaterProvider(1);
    public static final InflaterProvider INFLATER_2 = new InflaterProvider(2);
    public static final InflaterProvider INFLATER_3 = new InflaterProvider(3);
    public static final InflaterProvider INFLATER_4 = new InflaterProvider(4);
    public static final InflaterProvider INFLATER_5 = new InflaterProvider(5);
    public static final InflaterProvider INFLATER_6 = new InflaterProvider(6);
    public static final InflaterProvider INFLATER_7 = new InflaterProvider(7);
    public static final InflaterProvider INFLATER_8 = new InflaterProvider(8);
    public static final InflaterProvider INFLATER_9 = new InflaterProvider(9);
    public static final InflaterProvider INFLATER_10 = new InflaterProvider(10);
    public static final InflaterProvider INFLATER_11 = new InflaterProvider(11);
    public static final InflaterProvider INFLATER_12 = new InflaterProvider(12);
    public static final InflaterProvider INFLATER_13 = new InflaterProvider(13);
    public static final InflaterProvider INFLATER_14 = new InflaterProvider(14);
    public static final InflaterProvider INFLATER_15 = new InflaterProvider(15);
    public static final InflaterProvider INFLATER_16 = new InflaterProvider(16);
    public static final InflaterProvider INFLATER_17 = new InflaterProvider(17);
    public static final InflaterProvider INFLATER_18 = new InflaterProvider(18);
    public static final InflaterProvider INFLATER_19 = new InflaterProvider(19);
    public static final InflaterProvider INFLATER_20 = new InflaterProvider(20);
    public static final InflaterProvider INFLATER_21 = new InflaterProvider(21);
    public static final InflaterProvider INFLATER_22 = new InflaterProvider(22);
    public static final InflaterProvider INFLATER_23 = new InflaterProvider(23);
    public static final InflaterProvider INFLATER_24 = new InflaterProvider(24);
    public static final InflaterProvider INFLATER_25 = new InflaterProvider(25);
    public static final InflaterProvider INFLATER_26 = new InflaterProvider(26);
    public static final InflaterProvider INFLATER_27 = new InflaterProvider(27);
    public static final InflaterProvider INFLATER_28 = new InflaterProvider(28);
    public static final InflaterProvider INFLATER_29 = new InflaterProvider(29);
    /**
     * Selects the switch branch in createInflater and invoke; it is fixed at construction and
     * never changes the returned inflater, since every branch does the same work.
     */
    public final int id;

    /**
     * Public, so callers may build instances with any int; ids with no case, such as 30 or -1,
     * still work because both switches end in a default branch.
     */
    public InflaterProvider(int id) {
        // Tells Lambda the function takes one argument, which is the value its getArity reports.
        super(1);
        this.id = id;
    }

    /**
     * Builds the inflater from the parent's Context, so views inflated with it are created against
     * that Context rather than some other one. A null parent is rejected by the parameter check
     * under the name "parent" before getContext is called, so the failure message names the
     * argument. Example: for a RecyclerView inside an activity, the result is the inflater that
     * LayoutInflater.from returns for that activity's Context.
     */
    public final LayoutInflater createInflater(ViewGroup p1) {
        switch (this.id) {
            case 0:
                // This is the branch every alias declared at the end of the class runs, since each
                // of them refers to INFLATER_0.
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 1:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 2:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 3:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 4:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 5:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 6:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 7:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 8:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 9:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 10:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 11:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 12:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 13:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 14:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 15:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 16:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 17:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 18:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 19:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 20:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 21:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 22:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 23:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 24:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 25:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 26:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 27:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            case 28:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
            // Reached for id 29 and for any id outside 0 to 28; it does the same work as the
            // numbered cases.
            default:
                Intrinsics.checkNotNullParameter(p1, "parent"); return LayoutInflater.from(p1.getContext());
        }
    }

    /**
     * Entry point Kotlin callers use when they call the function object: the argument is cast to
     * ViewGroup, so anything else fails with ClassCastException before createInflater runs, while
     * null passes the cast and is then rejected by createInflater's parameter check. The return
     * type is Object because Function1 is generic; the value is always the LayoutInflater from
     * createInflater.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                return createInflater((ViewGroup) p1);
            case 1:
                return createInflater((ViewGroup) p1);
            case 2:
                return createInflater((ViewGroup) p1);
            case 3:
                return createInflater((ViewGroup) p1);
            case 4:
                return createInflater((ViewGroup) p1);
            case 5:
                return createInflater((ViewGroup) p1);
            case 6:
                return createInflater((ViewGroup) p1);
            case 7:
                return createInflater((ViewGroup) p1);
            case 8:
                return createInflater((ViewGroup) p1);
            case 9:
                return createInflater((ViewGroup) p1);
            case 10:
                return createInflater((ViewGroup) p1);
            case 11:
                return createInflater((ViewGroup) p1);
            case 12:
                return createInflater((ViewGroup) p1);
            case 13:
                return createInflater((ViewGroup) p1);
            case 14:
                return createInflater((ViewGroup) p1);
            case 15:
                return createInflater((ViewGroup) p1);
            case 16:
                return createInflater((ViewGroup) p1);
            case 17:
                return createInflater((ViewGroup) p1);
            case 18:
                return createInflater((ViewGroup) p1);
            case 19:
                return createInflater((ViewGroup) p1);
            case 20:
                return createInflater((ViewGroup) p1);
            case 21:
                return createInflater((ViewGroup) p1);
            case 22:
                return createInflater((ViewGroup) p1);
            case 23:
                return createInflater((ViewGroup) p1);
            case 24:
                return createInflater((ViewGroup) p1);
            case 25:
                return createInflater((ViewGroup) p1);
            case 26:
                return createInflater((ViewGroup) p1);
            case 27:
                return createInflater((ViewGroup) p1);
            case 28:
                return createInflater((ViewGroup) p1);
            default:
                // Covers id 29 and every id without a case, so invoke returns an inflater for any
                // int id.
                return createInflater((ViewGroup) p1);
        }
    }

    // The article screen's delegates name the shared instances by article and item (all inflate alike).
    public static final InflaterProvider DOCTOR_0 = INFLATER_0;
    /**
     * The aliases read INFLATER_0 during class initialization, which runs static initializers in
     * textual order, so they must stay below its declaration; because they are plain references,
     * any two of them compared with == give true.
     */
    public static final InflaterProvider DOCTOR_1 = INFLATER_0;
    public static final InflaterProvider DOCTOR_4 = INFLATER_0;
    public static final InflaterProvider FAQ_2 = INFLATER_0;
    public static final InflaterProvider FAQ_3 = INFLATER_0;
    public static final InflaterProvider FAQ_6 = INFLATER_0;
    public static final InflaterProvider FAQ_7 = INFLATER_0;
    public static final InflaterProvider INR_2 = INFLATER_0;
    public static final InflaterProvider INR_4 = INFLATER_0;
    public static final InflaterProvider INR_6 = INFLATER_0;
    public static final InflaterProvider INR_8 = INFLATER_0;
    public static final InflaterProvider LIFESTYLE_0 = INFLATER_0;
    public static final InflaterProvider LIFESTYLE_1 = INFLATER_0;
    public static final InflaterProvider LIFESTYLE_4 = INFLATER_0;
    public static final InflaterProvider LIFESTYLE_5 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_1 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_12 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_13 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_14 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_5 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_6 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_8 = INFLATER_0;
    public static final InflaterProvider WARFARIN_0 = INFLATER_0;
    public static final InflaterProvider WARFARIN_1 = INFLATER_0;
    public static final InflaterProvider WARFARIN_3 = INFLATER_0;
    public static final InflaterProvider WARFARIN_5 = INFLATER_0;
    public static final InflaterProvider WARFARIN_7 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_10 = INFLATER_0;
    public static final InflaterProvider SYMPTOMS_11 = INFLATER_0;
}
