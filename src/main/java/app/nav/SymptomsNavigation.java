package app.nav;

import app.dialogs.AppUiUtils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.Symbol;

import mapping.IntMapper;

import org.threeten.bp.LocalDate;

public final class SymptomsNavigation implements IntMapper {
    public static final Symbol conditionFalseSymbol = new Symbol("CONDITION_FALSE");
    public static final Symbol listEmptySymbol = new Symbol("LIST_EMPTY");
    public static final SymptomsNavigation instance = new SymptomsNavigation();

    // Set bits in flags mark arguments left at their default values.
    public static void finishUnlessNavigatedBack(FragmentActivity activity, NavController navController, int flags) {
        // Bit 2 marks navController as defaulted, so whatever was passed is ignored and the
        // activity finishes.
        if ((flags & 2) != 0) {
            navController = null;
        }
        // Finishes the activity when there is no controller or its back stack has nothing left to
        // pop.
        if (navController == null || !navController.popBackStack()) {
            AppUiUtils.finishWithFade(activity);
        }
    }

    /** Goes back in the activity's own graph, or finishes it when there is none. */
    public static void finishUnlessNavigatedBack(FragmentActivity activity) {
        finishUnlessNavigatedBack(activity, null, 2);
    }

    /** Pops navController's back stack, or finishes the activity when nothing is left to pop. */
    public static void finishUnlessNavigatedBack(FragmentActivity activity, NavController navController) {
        finishUnlessNavigatedBack(activity, navController, 0);
    }

    /**
     * The symptoms list's exit (flags as in finishUnlessNavigatedBack: bit 2 drops navController,
     * so the activity finishes).
     */
    public static void open(FragmentActivity activity, NavController navController, int flags) {
        finishUnlessNavigatedBack(activity, navController, flags);
    }

    public static void openSymptoms(FragmentActivity activity, LocalDate date, boolean toDetailsArg, boolean withDetailsArg, int flags) {
        // Bits 4 and 8 mark toDetails and withDetails as defaulted, which makes each false.
        boolean toDetails = (flags & 4) != 0 ? false : toDetailsArg;
        boolean withDetails = (flags & 8) != 0 ? false : withDetailsArg;
        Intrinsics.checkNotNullParameter(date, "date");
        Intent intent = AppUiUtils.internalIntent(activity, "com.valvaro.inrange.presentation.features.symptoms")
                .putExtra("com.valvaro.inrange.date", date).putExtra("com.valvaro.inrange.to_details", toDetails).putExtra("com.valvaro.inrange.with_details", withDetails);
        Intrinsics.checkNotNullExpressionValue(intent, "internalIntent(activity,…ITH_DETAILS, withDetails)");
        AppUiUtils.startActivityWithFade(activity, intent);
    }

    @Override
    public int map(int value) {
        return value;
    }
}
