/*
 * Creates the view bindings for the article list's rows: each instance is a Function2 that takes a
 * LayoutInflater and a parent ViewGroup and returns an inflated binding chosen by its viewType.
 * Types 0 to 26 all go through createBinding to ArticleItemInflater and yield an
 * ArticleItemBinding. Type 27 inflates the vitamin K description layout by hand and checks its
 * required child views, while type 28 and every other value use DataBindingUtil for the symptom
 * and warfarin count layouts. The thirty shared instances are built once at class load and differ
 * only in viewType, and every alias at the bottom points at factory0.
 */
package app.article;

import databinding.ArticleItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import helpers.ArticleItemInflater;
import app.databinding.PillDoseBinding;
import app.databinding.ActionCardBaseBinding;
import bindings.VitaminKDescriptionBinding;
import app.dialogs.AppUiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

/**
 * Extends Kotlin's Lambda so an instance can be passed wherever a two-argument Kotlin function is
 * expected; invoke receives untyped arguments and casts them itself.
 */
public final class ItemBindingFactory extends Lambda implements Function2 {
    /**
     * Declared above the aliases at the bottom: static fields are initialized in textual order, so
     * an alias moved above this line would read null.
     */
    public static final ItemBindingFactory factory0 = new ItemBindingFactory(0);
    public static final ItemBindingFactory factory1 = new ItemBindingFactory(1);
    public static final ItemBindingFactory factory2 = new ItemBindingFactory(2);
    public static final ItemBindingFactory factory3 = new ItemBindingFactory(3);
    public static final ItemBindingFactory factory4 = new ItemBindingFactory(4);
    public static final ItemBindingFactory factory5 = new ItemBindingFactory(5);
    public static final ItemBindingFactory factory6 = new ItemBindingFactory(6);
    public static final ItemBindingFactory factory7 = new ItemBindingFactory(7);
    public static final ItemBindingFactory factory8 = new ItemBindingFactory(8);
    public static final ItemBindingFactory factory9 = new ItemBindingFactory(9);

    public static final ItemBindingFactory factory10 = new ItemBindingFactory(10);
    public static final ItemBindingFactory factory11 = new ItemBindingFactory(11);
    public static final ItemBindingFactory factory12 = new ItemBindingFactory(12);
    public static final ItemBindingFactory factory13 = new ItemBindingFactory(13);
    public static final ItemBindingFactory factory14 = new ItemBindingFactory(14);
    public static final ItemBindingFactory factory15 = new ItemBindingFactory(15);
    public static final ItemBindingFactory factory16 = new ItemBindingFactory(16);
    public static final ItemBindingFactory factory17 = new ItemBindingFactory(17);
    public static final ItemBindingFactory factory18 = new ItemBindingFactory(18);
    public static final ItemBindingFactory factory19 = new ItemBindingFactory(19);

    public static final ItemBindingFactory factory20 = new ItemBindingFactory(20);
    public static final ItemBindingFactory factory21 = new ItemBindingFactory(21);
    public static final ItemBindingFactory factory22 = new ItemBindingFactory(22);
    public static final ItemBindingFactory factory23 = new ItemBindingFactory(23);
    public static final ItemBindingFactory factory24 = new ItemBindingFactory(24);
    public static final ItemBindingFactory factory25 = new ItemBindingFactory(25);
    public static final ItemBindingFactory factory26 = new ItemBindingFactory(26);
    /**
     * Of the shared instances, 27, 28 and 29 are the ones that reach the explicit branches in
     * invoke; 0 to 26 all build the same generic item.
     */
    public static final ItemBindingFactory factory27 = new ItemBindingFactory(27);
    public static final ItemBindingFactory factory28 = new ItemBindingFactory(28);
    public static final ItemBindingFactory factory29 = new ItemBindingFactory(29);


    /**
     * Selects the branch in invoke; any value below 0 or above 28 falls through to the default
     * branch, so a new explicit type needs its own case placed before it.
     */
    public final int viewType;

    /**
     * super(2) records an arity of two for Lambda, matching invoke's two arguments; the
     * constructor is public, so callers can create view types beyond the shared instances.
     */
    public ItemBindingFactory(int i){
        super(2);
        viewType = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.viewType){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                // This path does no null check of its own; the cast arguments go straight to
                // createBinding.
                return createBinding((LayoutInflater) obj, (ViewGroup) obj2);
            case 27: {
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                // Throws a NullPointerException naming the parameter if either argument is null,
                // before anything is inflated.
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot false gives the row the parent's layout params without adding it to
                // the parent.
                View view = inflater.inflate(R.layout.item_vitamin_k_description, parent, false);
                // holds the id of the view checked last, for the error message
                int viewId = R.id.action;
                // Checks run in the order action, clickBg, title and stop at the first missing
                // view, so viewId names that view; the two TextViews are only checked for
                // presence, and only the button reaches the binding.
                if ((TextView) AppUiUtils.findChildViewById(view, R.id.action) != null) {
                    viewId = R.id.clickBg;
                    MaterialButton button = (MaterialButton) AppUiUtils.findChildViewById(view, R.id.clickBg);
                    if (button != null) {
                        viewId = com.google.firebase.ktx.R.id.title;
                        if ((TextView) AppUiUtils.findChildViewById(view, com.google.firebase.ktx.R.id.title) != null) {
                            // The root view is cast to ConstraintLayout, so changing the layout's
                            // root element makes this cast fail at run time.
                            return new VitaminKDescriptionBinding((ConstraintLayout) view, button);
                        }
                    }
                }
                // getResourceName turns the id into its full resource name, so the message shows
                // which view is missing instead of a raw number.
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 28: {
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                int bindingFlag = 0;
                PillDoseBinding symptomBinding = (PillDoseBinding) DataBindingUtil.inflate(inflater,
                        R.layout.item_notification_symptom, parent, false);
                // Throws instead of handing null to the caller when DataBindingUtil yields no
                // binding for this layout.
                Intrinsics.checkNotNullExpressionValue(symptomBinding, "inflate(inflater, parent, false)");
                return symptomBinding;
            }
            // Handles viewType 29 and every value not listed above, negative ones included.
            default: {
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                int bindingFlag = ActionCardBaseBinding.BINDING_COUNT;
                ActionCardBaseBinding countBinding = (ActionCardBaseBinding) DataBindingUtil.inflate(inflater,
                        R.layout.item_notifications_warfarin_count, parent, false);
                Intrinsics.checkNotNullExpressionValue(countBinding, "inflate(inflater, parent, false)");
                return countBinding;
            }
        }
    }

    /**
     * The switch holds only case 0 merged with default, so every viewType yields the same
     * ArticleItemBinding; the inflater and parent are passed twice, first each paired with its
     * parameter name as a string.
     */
    public final ArticleItemBinding createBinding(LayoutInflater inflater, ViewGroup parent){
        switch (viewType){
            case 0:
            default:
                return ArticleItemInflater.inflate(inflater, "inflater", parent, "parent", inflater, parent);
        }
    }

    // The article screen's delegates name the shared instances by article and item (all inflate alike).
    public static final ItemBindingFactory DOCTOR_0 = factory0;
    /**
     * Each alias is the very object factory0, so all of them compare equal by reference and can be
     * swapped freely.
     */
    public static final ItemBindingFactory DOCTOR_1 = factory0;
    public static final ItemBindingFactory DOCTOR_4 = factory0;
    public static final ItemBindingFactory FAQ_2 = factory0;
    public static final ItemBindingFactory FAQ_3 = factory0;
    public static final ItemBindingFactory FAQ_6 = factory0;
    public static final ItemBindingFactory FAQ_7 = factory0;
    public static final ItemBindingFactory INR_2 = factory0;
    public static final ItemBindingFactory INR_4 = factory0;
    public static final ItemBindingFactory INR_6 = factory0;
    public static final ItemBindingFactory INR_8 = factory0;
    public static final ItemBindingFactory LIFESTYLE_0 = factory0;
    public static final ItemBindingFactory LIFESTYLE_1 = factory0;
    public static final ItemBindingFactory LIFESTYLE_4 = factory0;
    public static final ItemBindingFactory LIFESTYLE_5 = factory0;
    public static final ItemBindingFactory SYMPTOMS_1 = factory0;
    public static final ItemBindingFactory SYMPTOMS_12 = factory0;
    public static final ItemBindingFactory SYMPTOMS_13 = factory0;
    public static final ItemBindingFactory SYMPTOMS_14 = factory0;
    public static final ItemBindingFactory SYMPTOMS_5 = factory0;
    public static final ItemBindingFactory SYMPTOMS_6 = factory0;
    public static final ItemBindingFactory SYMPTOMS_8 = factory0;
    public static final ItemBindingFactory WARFARIN_0 = factory0;
    public static final ItemBindingFactory WARFARIN_1 = factory0;
    public static final ItemBindingFactory WARFARIN_3 = factory0;
    public static final ItemBindingFactory WARFARIN_5 = factory0;
    public static final ItemBindingFactory WARFARIN_7 = factory0;
    public static final ItemBindingFactory SYMPTOMS_10 = factory0;
    public static final ItemBindingFactory SYMPTOMS_11 = factory0;
}
