/*
 * Tests a list item's runtime type against one class chosen by index. Each of thirty shared
 * instances carries an index that selects the class its instanceof test uses. As a Function3,
 * invoke receives item, list and position and passes them, reordered and together with the matcher
 * itself, to MatcherDispatch.dispatch. The index-to-type table lives in matches. Several indices
 * test the same type, and index 29 or any index outside 0 to 28 tests ScheduleInfoDayState. The
 * named constants at the end alias instances for the article screen's rows; three of them refer to
 * TypeFilter values instead of TypeMatcher instances.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import article.ArticleBookmark;
import article.ArticleEmpty;
import article.ArticleFullscreen;
import article.ArticleHidden;
import article.ArticleLoaded;
import article.ArticleLoading;
import article.ArticleReadMode;
import article.ArticleRefresh;
import article.ArticleRelated;
import article.ArticleRetry;
import article.ArticleShare;
import app.notification.NotificationsInrState;
import app.notification.NotificationsWarfarinState;
import app.schedule3.ScheduleInfoDayState;
import cyrarel.state.CyraRelSearchState;
import java.util.List;

/**
 * Extends the Kotlin Lambda base and implements Function3, taking item, list and position in that
 * order, as invoke shows.
 */
public final class TypeMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * The thirty instances are created once, in textual order, when the class initializes.
     * matcherN tests the type under case N of matches; for example, matcher17 tests ArticleRefresh
     * and matcher29 falls to the default, ScheduleInfoDayState.
     */
    public static final TypeMatcher matcher0   = new TypeMatcher(0);
    public static final TypeMatcher matcher1   = new TypeMatcher(1);
    public static final TypeMatcher matcher2   = new TypeMatcher(2);
    public static final TypeMatcher matcher3   = new TypeMatcher(3);
    public static final TypeMatcher matcher4   = new TypeMatcher(4);
    public static final TypeMatcher matcher5   = new TypeMatcher(5);
    public static final TypeMatcher matcher6   = new TypeMatcher(6);
    public static final TypeMatcher matcher7   = new TypeMatcher(7);
    public static final TypeMatcher matcher8   = new TypeMatcher(8);
    public static final TypeMatcher matcher9   = new TypeMatcher(9);
    public static final TypeMatcher matcher10  = new TypeMatcher(10);
    public static final TypeMatcher matcher11  = new TypeMatcher(11);
    public static final TypeMatcher matcher12  = new TypeMatcher(12);
    public static final TypeMatcher matcher13  = new TypeMatcher(13);
    public static final TypeMatcher matcher14  = new TypeMatcher(14);
    public static final TypeMatcher matcher15  = new TypeMatcher(15);
    public static final TypeMatcher matcher16  = new TypeMatcher(16);
    public static final TypeMatcher matcher17  = new TypeMatcher(17);
    public static final TypeMatcher matcher18  = new TypeMatcher(18);
    public static final TypeMatcher matcher19  = new TypeMatcher(19);
    public static final TypeMatcher matcher20  = new TypeMatcher(20);
    public static final TypeMatcher matcher21  = new TypeMatcher(21);
    public static final TypeMatcher matcher22  = new TypeMatcher(22);
    public static final TypeMatcher matcher23  = new TypeMatcher(23);
    public static final TypeMatcher matcher24  = new TypeMatcher(24);
    public static final TypeMatcher matcher25  = new TypeMatcher(25);
    public static final TypeMatcher matcher26  = new TypeMatcher(26);
    public static final TypeMatcher matcher27  = new TypeMatcher(27);
    public static final TypeMatcher matcher28  = new TypeMatcher(28);
    public static final TypeMatcher matcher29  = new TypeMatcher(29);
    /**
     * Chooses the branch in matches. invoke also switches on it, but all its cases are identical.
     */
    public final int index;

    /**
     * The constructor is public, so any int index can be given. An index outside 0 to 28 behaves
     * exactly like matcher29.
     */
    public TypeMatcher(int i) {
        // Arity 3 matches the three arguments invoke accepts.
        super(3);
        this.index = i;
    }

    /**
     * The list argument is handed to Intrinsics.checkParameterIsNotNull with a parameter label before the type test, but the
     * result depends only on item. A null item never matches, because instanceof is false for
     * null.
     */
    public final boolean matches(Object item, List list) {
        // The same type appears under more than one index. ArticleEmpty is tested at 0, 7, 12 and
        // 16; ArticleRelated at 1, 14, 20 and 25; ArticleFullscreen at 13, 18 and 24;
        // ArticleReadMode at 5, 10 and 21. So matcher0 and matcher7 give identical answers for
        // every item. instanceof also accepts subclasses, so an item whose class extends a tested
        // type counts as a match.
        switch (index) {
            case 0:
                // For example, matcher3.matches(hiddenItem, emptyList) with an ArticleHidden item
                // passes this check, because an empty list is not null, and returns true. With a
                // null list it throws here instead.
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleEmpty;
            case 1:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRelated;
            case 2:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRetry;
            case 3:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleHidden;
            case 4:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleShare;
            case 5:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleReadMode;
            case 6:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleLoading;
            case 7:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleEmpty;
            case 8:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleHidden;
            case 9:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleShare;
            case 10:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleReadMode;
            case 11:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleLoading;
            case 12:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleEmpty;
            case 13:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleFullscreen;
            case 14:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRelated;
            case 15:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleLoaded;
            case 16:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleEmpty;
            case 17:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRefresh;
            case 18:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleFullscreen;
            case 19:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                // ArticleBookmark is tested only at index 19, so matcher19 is the one instance for
                // that type.
                return item instanceof ArticleBookmark;
            case 20:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRelated;
            case 21:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleReadMode;
            case 22:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRetry;
            case 23:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRefresh;
            case 24:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleFullscreen;
            case 25:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ArticleRelated;
            case 26:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                // Indices 26 to 28 and the default test state classes from outside the article
                // package, so the table is not limited to article items.
                return item instanceof CyraRelSearchState;
            case 27:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof NotificationsInrState;
            case 28:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof NotificationsWarfarinState;
            // Index 29 and any out-of-range index land here and test ScheduleInfoDayState.
            default:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return item instanceof ScheduleInfoDayState;
        }
    }

    /**
     * The Function3 entry: it receives the item first, the list second and the position third, all
     * as Object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch makes the same call, so the index does not change what this method passes
        // on.
        switch (index) {
            case 0:
                // The position is cast to Number and the list to List before the call, so an
                // argument of the wrong type throws ClassCastException here. dispatch receives the
                // arguments in a different order from invoke: position first, the matcher second,
                // then item and list. Its return value is handed back unchanged.
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 1:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 2:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 3:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 4:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 5:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 6:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 7:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 8:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 9:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 10:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 11:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 12:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 13:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 14:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 15:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 16:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 17:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 18:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 19:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 20:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 21:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 22:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 23:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 24:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 25:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 26:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 27:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            case 28:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
            // Index 29 and any out-of-range index make the same call.
            default:
                return MatcherDispatch.dispatch((Number) obj3, this, obj, (List) obj2);
        }
    }

    // The article screen's delegates name the instances by article and item: each tests its item's type.
    public static final TypeMatcher DOCTOR_0 = matcher3; // ArticleHidden
    /**
     * These aliases follow the matcherN fields, so Java's textual-order static initialization
     * gives them built instances. Aliases with the same index are one object: DOCTOR_0,
     * LIFESTYLE_0, SYMPTOMS_1 and WARFARIN_0 are all matcher3, so == holds among them.
     */
    public static final TypeMatcher DOCTOR_1 = matcher5; // ArticleReadMode
    public static final TypeMatcher DOCTOR_4 = matcher2; // ArticleRetry
    public static final TypeMatcher FAQ_2 = matcher1; // ArticleRelated
    public static final TypeMatcher FAQ_3 = matcher0; // ArticleEmpty
    public static final TypeMatcher FAQ_6 = matcher13; // ArticleFullscreen
    public static final TypeMatcher FAQ_7 = matcher6; // ArticleLoading
    public static final TypeMatcher INR_2 = matcher1; // ArticleRelated
    public static final TypeMatcher INR_4 = matcher2; // ArticleRetry
    public static final TypeMatcher INR_6 = matcher13; // ArticleFullscreen
    public static final TypeMatcher INR_8 = matcher17; // ArticleRefresh
    public static final TypeMatcher LIFESTYLE_0 = matcher3; // ArticleHidden
    public static final TypeMatcher LIFESTYLE_1 = matcher5; // ArticleReadMode
    public static final TypeMatcher LIFESTYLE_4 = matcher2; // ArticleRetry
    public static final TypeMatcher LIFESTYLE_5 = matcher4; // ArticleShare
    public static final TypeMatcher SYMPTOMS_1 = matcher3; // ArticleHidden
    public static final TypeMatcher SYMPTOMS_5 = matcher2; // ArticleRetry
    public static final TypeMatcher SYMPTOMS_6 = matcher4; // ArticleShare
    public static final TypeMatcher SYMPTOMS_8 = matcher6; // ArticleLoading
    public static final TypeMatcher WARFARIN_0 = matcher3; // ArticleHidden
    public static final TypeMatcher WARFARIN_1 = matcher5; // ArticleReadMode
    public static final TypeMatcher WARFARIN_3 = matcher0; // ArticleEmpty
    public static final TypeMatcher WARFARIN_5 = matcher4; // ArticleShare
    public static final TypeMatcher WARFARIN_7 = matcher6; // ArticleLoading
    /**
     * SYMPTOMS_10 and SYMPTOMS_11 sit on indices 19 and 15, the only indices that test
     * ArticleBookmark and ArticleLoaded.
     */
    public static final TypeMatcher SYMPTOMS_10 = matcher19; // ArticleBookmark
    public static final TypeMatcher SYMPTOMS_11 = matcher15; // ArticleLoaded
    // Symptoms rows 12 to 14 test types no matcher index covers (ArticleDismiss, ArticleComments, ArticleOffline): the filters.
    public static final TypeFilter SYMPTOMS_12 = TypeFilter.SYMPTOMS_12;
    /**
     * These three fields are declared as TypeFilter, not TypeMatcher, and copy TypeFilter's own
     * statics. Initializing TypeMatcher therefore also initializes TypeFilter, and code that needs
     * a TypeMatcher cannot take these fields.
     */
    public static final TypeFilter SYMPTOMS_13 = TypeFilter.SYMPTOMS_13;
    public static final TypeFilter SYMPTOMS_14 = TypeFilter.SYMPTOMS_14;
}
