/*
 * Tests whether an object is an instance of one fixed type, packaged as a three-argument Kotlin
 * function object so it can be handed to code that expects a Function3. invoke casts its second
 * argument to List and its third to Number, then passes them, this filter and the first argument
 * to ArticleUtils.invokeIfMatches; matches holds the id-to-type table, in which several ids test
 * the same type. The thirty FILTER instances are built once at class initialization, and the named
 * aliases at the end point at the instance whose type each row needs, plus two TypeMatcher
 * references that follow the same naming.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import article.ArticleComments;
import article.ArticleDismiss;
import article.ArticleEmpty;
import article.ArticleFullscreen;
import article.ArticleHidden;
import article.ArticleLoading;
import article.ArticleOffline;
import article.ArticleReadMode;
import article.ArticleRefresh;
import article.ArticleRelated;
import article.ArticleRetry;
import article.ArticleShare;
import app.notification.NotificationsCountState;
import app.notification.NotificationsSymptomState;
import java.util.List;
import cyrarel.state.CyraRelIdleState;

/**
 * Lambda arity 3 matches the three parameters of invoke; the only per-instance state is the final
 * id, so one instance can serve any number of callers.
 */
public final class TypeFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Because matches maps several ids to one type (ArticleRetry for 0, 7, 11 and 16;
     * ArticleHidden for 1, 12, 18 and 24; ArticleShare for 13, 19 and 25), instances with
     * different ids can accept exactly the same objects while still being distinct objects under
     * ==.
     */
    public static final TypeFilter FILTER_0 = new TypeFilter(0);
    public static final TypeFilter FILTER_1 = new TypeFilter(1);
    public static final TypeFilter FILTER_2 = new TypeFilter(2);
    public static final TypeFilter FILTER_3 = new TypeFilter(3);
    public static final TypeFilter FILTER_4 = new TypeFilter(4);
    public static final TypeFilter FILTER_5 = new TypeFilter(5);
    public static final TypeFilter FILTER_6 = new TypeFilter(6);
    public static final TypeFilter FILTER_7 = new TypeFilter(7);
    public static final TypeFilter FILTER_8 = new TypeFilter(8);
    public static final TypeFilter FILTER_9 = new TypeFilter(9);
    public static final TypeFilter FILTER_10 = new TypeFilter(10);
    public static final TypeFilter FILTER_11 = new TypeFilter(11);
    public static final TypeFilter FILTER_12 = new TypeFilter(12);
    public static final TypeFilter FILTER_13 = new TypeFilter(13);
    public static final TypeFilter FILTER_14 = new TypeFilter(14);
    public static final TypeFilter FILTER_15 = new TypeFilter(15);
    public static final TypeFilter FILTER_16 = new TypeFilter(16);
    public static final TypeFilter FILTER_17 = new TypeFilter(17);
    public static final TypeFilter FILTER_18 = new TypeFilter(18);
    public static final TypeFilter FILTER_19 = new TypeFilter(19);
    public static final TypeFilter FILTER_20 = new TypeFilter(20);
    public static final TypeFilter FILTER_21 = new TypeFilter(21);
    public static final TypeFilter FILTER_22 = new TypeFilter(22);
    public static final TypeFilter FILTER_23 = new TypeFilter(23);
    public static final TypeFilter FILTER_24 = new TypeFilter(24);
    public static final TypeFilter FILTER_25 = new TypeFilter(25);
    public static final TypeFilter FILTER_26 = new TypeFilter(26);
    public static final TypeFilter FILTER_27 = new TypeFilter(27);
    public static final TypeFilter FILTER_28 = new TypeFilter(28);
    /**
     * FILTER_29 has no case of its own and reaches the default branch in both switches, so it
     * tests NotificationsCountState.
     */
    public static final TypeFilter FILTER_29 = new TypeFilter(29);
    /**
     * Chooses the branch in invoke and in matches; only matches gives it meaning, by pairing it
     * with a type.
     */
    public final int id;

    /**
     * Any int is accepted; ids above 28 or below 0 behave like FILTER_29 through the default
     * branches.
     */
    public TypeFilter(int id) {
        super(3);
        this.id = id;
    }

    /**
     * Called with the item as p1, a List as p2 and a Number as p3; p2 and p3 are cast first, so a
     * wrong type throws ClassCastException, while null passes both casts. Every branch makes the
     * same call, so the id affects the outcome only through whatever ArticleUtils.invokeIfMatches
     * does with this instance. The arguments are reordered on the way: the Number goes first, then
     * this filter, then the item, and the list last.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.id) {
            case 0:
                List ignored = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored);
            case 1:
                List ignored2 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored2);
            case 2:
                List ignored3 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored3);
            case 3:
                List ignored4 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored4);
            case 4:
                List ignored5 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored5);
            case 5:
                List ignored6 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored6);
            case 6:
                List ignored7 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored7);
            case 7:
                List ignored8 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored8);
            case 8:
                List ignored9 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored9);
            case 9:
                List ignored10 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored10);
            case 10:
                List ignored11 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored11);
            case 11:
                List ignored12 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored12);
            case 12:
                List ignored13 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored13);
            case 13:
                List ignored14 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored14);
            case 14:
                List ignored15 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored15);
            case 15:
                List ignored16 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored16);
            case 16:
                List ignored17 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored17);
            case 17:
                List ignored18 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored18);
            case 18:
                List ignored19 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored19);
            case 19:
                List ignored20 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored20);
            case 20:
                List ignored21 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored21);
            case 21:
                List ignored22 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored22);
            case 22:
                List ignored23 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored23);
            case 23:
                List ignored24 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored24);
            case 24:
                List ignored25 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored25);
            case 25:
                List ignored26 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored26);
            case 26:
                List ignored27 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored27);
            case 27:
                List ignored28 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored28);
            case 28:
                List ignored29 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored29);
            // Same call as the numbered cases; reached by id 29 and any id without a case.
            default:
                List ignored30 = (List) p2;
                return ArticleUtils.invokeIfMatches((Number) p3, this, p1, ignored30);
        }
    }

    /**
     * True when p1 is an instance of the type paired with this id. The result depends only on p1.
     * list is handed to Intrinsics.checkParameterIsNotNull with its parameter label but is never read here. A null p1 always
     * gives false, since instanceof is false for null.
     */
    public final boolean matches(Object p1, List list) {
        // The parameter check runs before the instanceof test in every branch, so a null list
        // fails even when p1 has the right type. instanceof also accepts subtypes of the listed
        // type. Example: FILTER_9.matches(anArticleFullscreen, anEmptyList) is true, while
        // FILTER_10 with the same arguments is false, because id 10 tests ArticleRelated.
        switch (this.id) {
            case 0:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRetry;
            case 1:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleHidden;
            case 2:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleReadMode;
            case 3:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleLoading;
            case 4:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleEmpty;
            case 5:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleFullscreen;
            case 6:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRelated;
            case 7:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRetry;
            case 8:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRefresh;
            case 9:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleFullscreen;
            case 10:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRelated;
            case 11:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRetry;
            case 12:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleHidden;
            case 13:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleShare;
            case 14:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleReadMode;
            case 15:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleLoading;
            case 16:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleRetry;
            case 17:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleOffline;
            case 18:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleHidden;
            case 19:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleShare;
            case 20:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleComments;
            case 21:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleDismiss;
            case 22:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleLoading;
            case 23:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleEmpty;
            case 24:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleHidden;
            case 25:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleShare;
            case 26:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof ArticleReadMode;
            case 27:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                // Ids 27 to 29 test state types imported from the notification and cyrarel
                // packages rather than the article item types used by ids 0 to 26.
                return p1 instanceof CyraRelIdleState;
            case 28:
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof NotificationsSymptomState;
            default:
                // Covers id 29 and every id outside 0 to 28, so a filter built with, for example,
                // id 40 tests NotificationsCountState.
                Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
                return p1 instanceof NotificationsCountState;
        }
    }

    // The article screen's delegates name the instances by article and item: each tests its item's type.
    public static final TypeFilter DOCTOR_2 = FILTER_6; // ArticleRelated
    /**
     * Aliases are plain references, so several names share one instance: DOCTOR_3, INR_3,
     * LIFESTYLE_3 and SYMPTOMS_4 are all FILTER_4. They read the FILTER fields during class
     * initialization, which runs in textual order, so they must stay below those declarations.
     */
    public static final TypeFilter DOCTOR_3 = FILTER_4; // ArticleEmpty
    public static final TypeFilter FAQ_0 = FILTER_1; // ArticleHidden
    public static final TypeFilter FAQ_1 = FILTER_2; // ArticleReadMode
    /**
     * FAQ_4 and WARFARIN_4 use FILTER_0 although ids 7, 11 and 16 test the same type; those
     * filters would accept the same objects but are different instances.
     */
    public static final TypeFilter FAQ_4 = FILTER_0; // ArticleRetry
    public static final TypeFilter FAQ_5 = FILTER_13; // ArticleShare
    public static final TypeFilter INR_0 = FILTER_1; // ArticleHidden
    public static final TypeFilter INR_1 = FILTER_2; // ArticleReadMode
    public static final TypeFilter INR_3 = FILTER_4; // ArticleEmpty
    public static final TypeFilter INR_5 = FILTER_13; // ArticleShare
    public static final TypeFilter INR_7 = FILTER_3; // ArticleLoading
    public static final TypeFilter LIFESTYLE_2 = FILTER_6; // ArticleRelated
    public static final TypeFilter LIFESTYLE_3 = FILTER_4; // ArticleEmpty
    public static final TypeFilter LIFESTYLE_6 = FILTER_5; // ArticleFullscreen
    public static final TypeFilter LIFESTYLE_7 = FILTER_3; // ArticleLoading
    public static final TypeFilter SYMPTOMS_2 = FILTER_2; // ArticleReadMode
    public static final TypeFilter SYMPTOMS_3 = FILTER_6; // ArticleRelated
    public static final TypeFilter SYMPTOMS_4 = FILTER_4; // ArticleEmpty
    public static final TypeFilter SYMPTOMS_7 = FILTER_5; // ArticleFullscreen
    public static final TypeFilter SYMPTOMS_9 = FILTER_8; // ArticleRefresh
    public static final TypeFilter WARFARIN_2 = FILTER_6; // ArticleRelated
    public static final TypeFilter WARFARIN_4 = FILTER_0; // ArticleRetry
    public static final TypeFilter WARFARIN_6 = FILTER_5; // ArticleFullscreen
    public static final TypeFilter WARFARIN_8 = FILTER_8; // ArticleRefresh
    public static final TypeFilter SYMPTOMS_12 = FILTER_21; // ArticleDismiss
    public static final TypeFilter SYMPTOMS_13 = FILTER_20; // ArticleComments
    public static final TypeFilter SYMPTOMS_14 = FILTER_17; // ArticleOffline
    // Symptoms rows 10 and 11 test types no filter id covers (ArticleBookmark, ArticleLoaded): the matchers.
    public static final TypeMatcher SYMPTOMS_10 = TypeMatcher.SYMPTOMS_10;
    /**
     * Unlike the aliases above, these two are typed TypeMatcher rather than TypeFilter, and
     * reading TypeMatcher's fields here initializes that class as part of this class's
     * initialization.
     */
    public static final TypeMatcher SYMPTOMS_11 = TypeMatcher.SYMPTOMS_11;
}
