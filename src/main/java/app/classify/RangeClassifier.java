/*
 * Turns a float reading into an AlarmResult for InrTier ordinals 0 to 9, and folds up to four
 * RiskClass values into an Integer of 7, 14, 21 or 28, or null. classifyRange picks a band by the
 * tier's ordinal and tests fixed closed ranges in order, returning on the first match and
 * otherwise falling back to RiskClass.I with TRUE. resolveCode reads its RiskClass values from
 * first to fourth, and intervalDays passes its arguments straight to it. The class keeps no
 * mutable state; its only field is a constant array of attribute ids.
 */
package app.classify;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.notifications.symptom.InrTier;
import app.notifications.symptom.RiskClass;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.NoWhenBranchMatchedException;

import base.AlarmResult;
import kotlin.Unit;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public final class RangeClassifier {
    // Styleable attributes of the gravity image view.
    public static final int[] GRAVITY_IMAGE_VIEW_ATTRS = {R.attr.gravityImageViewStyle, R.attr.imageGravity, R.attr.imageScaleMode};

    public static final AlarmResult classifyRange(InrTier range, float f) {
        // A null range is rejected here, before ordinal() is read.
        Intrinsics.checkNotNullParameter(range, "range");
        // Dispatch is by the constant's declaration position, so reordering the InrTier constants
        // would change which band each one gets.
        switch (range.ordinal()) {
            case 0:
                // Single points match only the exact float value written; every range test is
                // closed at both ends.
                if (f == 1.9f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (3.1f <= f && f <= 3.2f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (1.6f <= f && f <= 1.8f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (3.3f <= f && f <= 3.9f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (1.2f <= f && f <= 1.5f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.0f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.1f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                // Reached by any reading no test above covers: in this band a value such as 2.5,
                // values above 15, negatives, and NaN, since every comparison with NaN is false.
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            // Ordinals 1 and 5 share their lower ranges; they differ only in the class-II TRUE
            // test, the single point 3.6 here against 3.1–3.2 there, and in IIIa TRUE, 3.7–3.9
            // here against 3.3–3.9.
            case 1:
                if (2.3f <= f && f <= 2.4f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 3.6f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (2.1f <= f && f <= 2.2f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (3.7f <= f && f <= 3.9f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (1.9f <= f && f <= 2.0f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.0f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.8f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            case 2:
                if (f == 1.4f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (2.1f <= f && f <= 2.2f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (2.3f <= f && f <= 2.4f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (1.2d <= f && f <= 1.3d) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (2.5f <= f && f <= 3.5f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.1f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (3.5f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            // Ordinal 3 keeps the lower ranges of ordinal 2 but shifts the upper ones: 2.6 alone
            // gives II, 2.7–3.0 IIIa, 3.1–4.0 IIIb and 4.1–15 IV, all with TRUE.
            case 3:
                if (f == 1.4f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 2.6f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (2.7f <= f && f <= 3.0f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (1.2d <= f && f <= 1.3d) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (3.1f <= f && f <= 4.0f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.1f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (4.1f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            // Ordinal 4 combines the lower ranges of ordinal 0 with the upper ranges of ordinal 3.
            case 4:
                if (f == 1.9f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 2.6f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (1.6f <= f && f <= 1.8f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (2.7f <= f && f <= 3.0f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (1.2f <= f && f <= 1.5f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (3.1f <= f && f <= 4.0f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.1f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (4.1f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            case 5:
                if (2.3f <= f && f <= 2.4f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (3.1f <= f && f <= 3.2f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (2.1f <= f && f <= 2.2f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (3.3f <= f && f <= 3.9f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (1.9f <= f && f <= 2.0f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.0f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.8f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            // Ordinals 6 and 7 share their lower ranges (2.9, 2.7–2.8, 2.0–2.6, 0–1.9); ordinal 7
            // moves the upper ones to 4.1, 4.2–4.3, 4.4–4.9 and 5–15.
            case 6:
                if (f == 2.9f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 3.6f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (2.7f <= f && f <= 2.8f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (3.7f <= f && f <= 3.9f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (2.0f <= f && f <= 2.6f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.0f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.9f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            case 7:
                if (f == 2.9f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 4.1f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (2.7f <= f && f <= 2.8f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (4.2f <= f && f <= 4.3f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (2.0f <= f && f <= 2.6f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.4f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 1.9f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            // Ordinals 8 and 9 share their lower ranges (3.4, 3.2–3.3, 2.5–3.1, 0–2.4); ordinal 9
            // narrows the upper ones to 4.6, 4.7 and 4.8–4.9. So with f = 4.2, ordinal 8 gives
            // IIIa with TRUE, while ordinal 9 matches nothing and falls to class I.
            case 8:
                if (f == 3.4f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 4.1f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (3.2f <= f && f <= 3.3f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (4.2f <= f && f <= 4.3f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (2.5f <= f && f <= 3.1f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.4f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 2.4f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            case 9:
                if (f == 3.4f) {
                    return new AlarmResult(RiskClass.II, Boolean.FALSE);
                }
                if (f == 4.6f) {
                    return new AlarmResult(RiskClass.II, Boolean.TRUE);
                }
                if (3.2f <= f && f <= 3.3f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.FALSE);
                }
                if (f == 4.7f) {
                    return new AlarmResult(RiskClass.IIIa, Boolean.TRUE);
                }
                if (2.5f <= f && f <= 3.1f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.FALSE);
                }
                if (4.8f <= f && f <= 4.9f) {
                    return new AlarmResult(RiskClass.IIIb, Boolean.TRUE);
                }
                if (0.0f <= f && f <= 2.4f) {
                    return new AlarmResult(RiskClass.IV, Boolean.FALSE);
                }
                if (5.0f <= f && f <= 15.0f) {
                    return new AlarmResult(RiskClass.IV, Boolean.TRUE);
                }
                return new AlarmResult(RiskClass.I, Boolean.TRUE);
            // An InrTier ordinal above 9 ends here with NoWhenBranchMatchedException instead of a
            // result.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only firstCode must be non-null. The others may be null and are compared by identity, so a
     * null second code leads straight to 7, and a null third or fourth code simply fails every
     * equality test.
     */
    public static final Integer resolveCode(RiskClass firstCode, RiskClass secondCode, RiskClass thirdCode, RiskClass fourthCode) {
        Intrinsics.checkNotNullParameter(firstCode, "firstCode");
        // A first class of IV yields null instead of a number, and intervalDays passes that null
        // on.
        if (firstCode == RiskClass.IV) {
            return null;
        }
        RiskClass classIIIa = RiskClass.IIIa;
        // IIIa or IIIb as the first class gives 7 no matter what follows; IIIb reaches its 7
        // through the final return.
        if (firstCode == classIIIa) {
            return 7;
        }
        RiskClass classIIIb = RiskClass.IIIb;
        if (firstCode != classIIIb) {
            // From here firstCode is neither IV, IIIa nor IIIb. The longer results also need a
            // second code that is none of those, else the result is 7.
            if (secondCode != null && secondCode != RiskClass.IV && secondCode != classIIIa && secondCode != classIIIb) {
                RiskClass classI = RiskClass.I;
                if (firstCode == classI && secondCode == classI && thirdCode == classI) {
                    if (fourthCode == classI) {
                        return 28;
                    }
                    return 21;
                }
                if ((firstCode == RiskClass.II && secondCode == classI && thirdCode == classI) || (firstCode == classI && secondCode == RiskClass.II && thirdCode == classI)) {
                    if (fourthCode == classI) {
                        return 28;
                    }
                    return 21;
                }
                if (firstCode == classI && secondCode == classI && thirdCode == RiskClass.II && fourthCode == classI) {
                    return 28;
                }
                return ((firstCode == classI && secondCode == classI) || (firstCode == RiskClass.II && secondCode == classI)) ? 14 : 7;
            }
            // Reached when secondCode is null, IV, IIIa or IIIb.
            return 7;
        }
        // Only a first code of IIIb reaches this return.
        return 7;
    }

    /** The days until the next INR measurement from up to four risk classes (resolveCode). */
    public static final Integer intervalDays(RiskClass firstCode, RiskClass secondCode, RiskClass thirdCode, RiskClass fourthCode) {
        // Returns the code unchanged, so its values and its null case are exactly those of
        // resolveCode.
        return resolveCode(firstCode, secondCode, thirdCode, fourthCode);
    }
}
