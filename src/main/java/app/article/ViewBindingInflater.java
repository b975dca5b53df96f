/*
 * Inflates the view binding for a list item and chooses the layout by the integer $id given to the
 * constructor. invoke casts its two arguments to a LayoutInflater and a parent ViewGroup. Ids 0 to
 * 25 go to inflateArticleItem. 26 builds a SearchItemBinding around an EditText root. 27 and 28
 * use DataBindingUtil for the two notification layouts. Any other id, including 29, inflates the
 * schedule-day layout. Preset instances for ids 0 to 29 are held in static fields, and named
 * aliases for the article delegates all point to Binder0.
 */
package app.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.FeedbackBinding;
import app.databinding.ConfirmDialogBindingBase;
import app.databinding.VolumePillsBinding;
import app.databinding.SearchItemBinding;
import com.medlinks.lantedex.R;
import kotlin.jvm.functions.Function2;
import helpers.ArticleItemInflater;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import databinding.ArticleItemBinding;

// One shared instance per item layout; $id picks the binding that is inflated.
public final class ViewBindingInflater extends Lambda implements Function2 {
    /**
     * Static fields are initialised in textual order, so all the BinderN instances exist before
     * the aliases at the end of the class read Binder0.
     */
    public static final ViewBindingInflater Binder0 = new ViewBindingInflater(0);
    public static final ViewBindingInflater Binder10 = new ViewBindingInflater(10);
    public static final ViewBindingInflater Binder11 = new ViewBindingInflater(11);
    public static final ViewBindingInflater Binder12 = new ViewBindingInflater(12);
    public static final ViewBindingInflater Binder13 = new ViewBindingInflater(13);
    public static final ViewBindingInflater Binder14 = new ViewBindingInflater(14);
    public static final ViewBindingInflater Binder15 = new ViewBindingInflater(15);
    public static final ViewBindingInflater Binder16 = new ViewBindingInflater(16);
    public static final ViewBindingInflater Binder17 = new ViewBindingInflater(17);
    public static final ViewBindingInflater Binder18 = new ViewBindingInflater(18);
    public static final ViewBindingInflater Binder19 = new ViewBindingInflater(19);
    public static final ViewBindingInflater Binder1 = new ViewBindingInflater(1);
    public static final ViewBindingInflater Binder20 = new ViewBindingInflater(20);
    public static final ViewBindingInflater Binder21 = new ViewBindingInflater(21);
    public static final ViewBindingInflater Binder22 = new ViewBindingInflater(22);
    public static final ViewBindingInflater Binder23 = new ViewBindingInflater(23);
    public static final ViewBindingInflater Binder24 = new ViewBindingInflater(24);
    public static final ViewBindingInflater Binder25 = new ViewBindingInflater(25);
    public static final ViewBindingInflater Binder26 = new ViewBindingInflater(26);
    public static final ViewBindingInflater Binder27 = new ViewBindingInflater(27);
    public static final ViewBindingInflater Binder28 = new ViewBindingInflater(28);
    public static final ViewBindingInflater Binder29 = new ViewBindingInflater(29);
    public static final ViewBindingInflater Binder2 = new ViewBindingInflater(2);
    public static final ViewBindingInflater Binder3 = new ViewBindingInflater(3);
    public static final ViewBindingInflater Binder4 = new ViewBindingInflater(4);
    public static final ViewBindingInflater Binder5 = new ViewBindingInflater(5);
    public static final ViewBindingInflater Binder6 = new ViewBindingInflater(6);
    public static final ViewBindingInflater Binder7 = new ViewBindingInflater(7);
    public static final ViewBindingInflater Binder8 = new ViewBindingInflater(8);
    public static final ViewBindingInflater Binder9 = new ViewBindingInflater(9);
    /**
     * This value is read on every invoke to choose the layout. It is fixed at construction and is
     * not range-checked, so an id outside 0 to 29 falls into the default branch.
     */
    public final int $id;

    /**
     * Arity-2 function entry: the first argument must be a LayoutInflater and the second a
     * ViewGroup, or the casts below throw ClassCastException. The return type is Object, so
     * callers must cast the binding to the type that matches the id.
     */
    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Cases 0 through 25 give the same result, so any of those ids yields an article-item
        // binding; only 26, 27, 28 and the default branch differ.
        switch (this.$id) {
            case 0:
                // Delegates with the same $id, so inflateArticleItem switches on it again, this
                // time within the range 0 to 25.
                return inflateArticleItem(inflater, parent);
            case 1:
                return inflateArticleItem(inflater, parent);
            case 2:
                return inflateArticleItem(inflater, parent);
            case 3:
                return inflateArticleItem(inflater, parent);
            case 4:
                return inflateArticleItem(inflater, parent);
            case 5:
                return inflateArticleItem(inflater, parent);
            case 6:
                return inflateArticleItem(inflater, parent);
            case 7:
                return inflateArticleItem(inflater, parent);
            case 8:
                return inflateArticleItem(inflater, parent);
            case 9:
                return inflateArticleItem(inflater, parent);
            case 10:
                return inflateArticleItem(inflater, parent);
            case 11:
                return inflateArticleItem(inflater, parent);
            case 12:
                return inflateArticleItem(inflater, parent);
            case 13:
                return inflateArticleItem(inflater, parent);
            case 14:
                return inflateArticleItem(inflater, parent);
            case 15:
                return inflateArticleItem(inflater, parent);
            case 16:
                return inflateArticleItem(inflater, parent);
            case 17:
                return inflateArticleItem(inflater, parent);
            case 18:
                return inflateArticleItem(inflater, parent);
            case 19:
                return inflateArticleItem(inflater, parent);
            case 20:
                return inflateArticleItem(inflater, parent);
            case 21:
                return inflateArticleItem(inflater, parent);
            case 22:
                return inflateArticleItem(inflater, parent);
            case 23:
                return inflateArticleItem(inflater, parent);
            case 24:
                return inflateArticleItem(inflater, parent);
            case 25:
                return inflateArticleItem(inflater, parent);
            case 26: {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Passing parent with attachToRoot false lets the parent supply layout params, but
                // the view is not added to it; the caller must attach it.
                View inflate = inflater.inflate(R.layout.item_search, parent, false);
                // A null root fails here with "rootView" instead of at the cast below.
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout root is itself the EditText, so the same view is passed to
                // SearchItemBinding for both constructor arguments.
                EditText editText = (EditText) inflate;
                return new SearchItemBinding(editText, editText);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                int noIndex = FeedbackBinding.NO_INDEX;
                // DataBindingUtil.inflate returns the generated binding for the layout; the cast
                // must match item_notifications_inr, and a null result throws at the check below.
                FeedbackBinding binding = (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.item_notifications_inr, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                return binding;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                int defaultFlag = ConfirmDialogBindingBase.DEFAULT_FLAG;
                // Same pattern as case 27, for item_notifications_warfarin with the
                // ConfirmDialogBindingBase type.
                ConfirmDialogBindingBase binding = (ConfirmDialogBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_notifications_warfarin, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                return binding;
            }
            // Catches 29 and every id not listed above, including negative ones, so an unexpected
            // id quietly yields a schedule-day binding rather than an error.
            default: {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                int bindingCount = VolumePillsBinding.BINDING_COUNT;
                // The cast to VolumePillsBinding must match the binding generated for
                // item_schedule_day.
                VolumePillsBinding binding = (VolumePillsBinding) DataBindingUtil.inflate(inflater, R.layout.item_schedule_day, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                return binding;
            }
        }
    }

    /**
     * Called by invoke only for ids 0 to 25. Every branch makes the identical
     * ArticleItemInflater.inflate call, so the result does not depend on $id; the inflater and
     * group are passed together with their parameter names as strings.
     */
    public final ArticleItemBinding inflateArticleItem(LayoutInflater inflater, ViewGroup group) {
        switch ($id) {
            case 0:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 1:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 2:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 3:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 4:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 5:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 6:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 7:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 8:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 9:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 10:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 11:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 12:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 13:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 14:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 15:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 16:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 17:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 18:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 19:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 20:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 21:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 22:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 23:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            case 24:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
            // Covers id 25, and any id reaching here outside 0 to 24, with the same call as the
            // cases above.
            default:
                return ArticleItemInflater.inflate(inflater, "inflater", group, "parent", inflater, group);
        }
    }

    /**
     * super(2) declares arity 2 to Kotlin's Lambda, matching the two-argument invoke.
     */
    public ViewBindingInflater(int i) {
        super(2);
        this.$id = i;
    }

    // The article screen's delegates name the shared instances by article and item (all inflate alike).
    public static final ViewBindingInflater DOCTOR_2 = Binder0;
    /**
     * Each alias is the same object as Binder0, so comparing two aliases with == gives true; they
     * must stay below Binder0's declaration, or they would read null during static initialisation.
     */
    public static final ViewBindingInflater DOCTOR_3 = Binder0;
    public static final ViewBindingInflater FAQ_0 = Binder0;
    public static final ViewBindingInflater FAQ_1 = Binder0;
    public static final ViewBindingInflater FAQ_4 = Binder0;
    public static final ViewBindingInflater FAQ_5 = Binder0;
    public static final ViewBindingInflater INR_0 = Binder0;
    public static final ViewBindingInflater INR_1 = Binder0;
    public static final ViewBindingInflater INR_3 = Binder0;
    public static final ViewBindingInflater INR_5 = Binder0;
    public static final ViewBindingInflater INR_7 = Binder0;
    public static final ViewBindingInflater LIFESTYLE_2 = Binder0;
    public static final ViewBindingInflater LIFESTYLE_3 = Binder0;
    public static final ViewBindingInflater LIFESTYLE_6 = Binder0;
    public static final ViewBindingInflater LIFESTYLE_7 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_10 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_11 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_2 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_3 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_4 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_7 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_9 = Binder0;
    public static final ViewBindingInflater WARFARIN_2 = Binder0;
    public static final ViewBindingInflater WARFARIN_4 = Binder0;
    public static final ViewBindingInflater WARFARIN_6 = Binder0;
    public static final ViewBindingInflater WARFARIN_8 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_12 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_13 = Binder0;
    public static final ViewBindingInflater SYMPTOMS_14 = Binder0;
}
