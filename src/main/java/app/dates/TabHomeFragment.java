/*
 * Home-tab screen that inflates a scroll layout, fills its content column with a fixed series of
 * cards, wires each card's controls to the home-tab view model, and connects the model's live
 * states to the cards' holders and observers. The view model is resolved lazily through small
 * provider objects that share one lazily resolved store owner, which is the fragment itself.
 * Construction also registers an activity-result launcher whose results go to
 * TabHomeResultCallback. The cards and their observers are built only when the binding field is
 * non-null. The navigation state is observed in every case.
 */
package app.dates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ButtonBindingBase;
import app.binding.ButtonRowBinding;
import app.binding.HistoryItemBinding;
import app.binding.ScheduleListBindingBase;
import app.binding.ScrollLayoutBinding;
import app.binding.SectionItemBinding;
import app.binding.VolumeBindingBase;
import app.bluetooth2.ConnectionUtils;
import app.callbacks.TabHomeResultCallback;
import app.dialogs.AppUiUtils;
import app.emergency.view.EmergencyViewHolder;
import app.update.UpdateItemHolder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import inrange.feature.tabhome.TabHomeViewModel;
import app.ui.tint.ViewTints;
import presentation.observer.NavigationObserver;
import presentation.observers.ObserverDispatcher;
import schedule.ScheduleItem;

public final class TabHomeFragment extends HiltBaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Resolves the TabHomeViewModel on first access through getViewModel; later reads return the
     * same cached instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because the activity-result API needs registration before the
     * fragment is created; the callback receives the results.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> intentLauncher;

    public TabHomeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store, extras and factory providers below all share this one lazy, so the owner is
        // resolved once. NONE does no locking, so the lazy must be read from one thread.
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        kotlin.jvm.functions.Function0 storeProvider = new ViewModelStoreProvider(lazy);
        CreationExtrasProvider creationExtras = new CreationExtrasProvider(lazy);
        ViewModelFactoryProvider viewModelFactory = new ViewModelFactoryProvider(this, lazy);
        // createViewModelLazy calls none of the providers until the model is first read, so
        // building the fragment does not yet touch its store.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TabHomeViewModel.class), storeProvider, creationExtras, viewModelFactory);
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new TabHomeResultCallback(this));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.intentLauncher = launcher;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root is cast to ScrollView, so the
        // layout's root must be one.
        View view = inflater.inflate(R.layout.fragment_tab_home, container, false);
        // Searches the inflated tree for the content column. If the column is missing, a
        // NullPointerException naming the resource is thrown rather than returning a partial
        // binding.
        LinearLayout linearContent = (LinearLayout) AppUiUtils.findViewByIdRecursive(view, R.id.content);
        if (linearContent != null) {
            ScrollView scrollView = (ScrollView) view;
            return new ScrollLayoutBinding(scrollView, linearContent);
        }
        String missingId = view.getResources().getResourceName(R.id.content);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Reset to false only after the base class's attach has finished.
        this.needsInjection = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        androidx.viewbinding.ViewBinding binding1 = this.binding;
        // If there is no binding, the cards and their state observers are skipped and only the
        // navigation observer at the end is registered.
        if (binding1 != null) {
            ScrollLayoutBinding binding = (ScrollLayoutBinding) binding1;
            LinearLayout linearLayout = binding.linearContent;
            if (linearLayout != null) {
                // The update and emergency holders receive the content column and callables bound
                // to the model; how they place their views is up to those holder classes.
                UpdateItemHolder updateItemHolder = new UpdateItemHolder(linearLayout, new UpdateClickFunction(getViewModel()));
                EmergencyViewHolder emergencyViewHolder = new EmergencyViewHolder(linearLayout, new EmergencyClickFunction(getViewModel()), new EmergencyCancelClickFunction(getViewModel()));
                ScheduleItem scheduleItem = new ScheduleItem(linearLayout, new InrScheduleClickFunction(getViewModel()));
                // The schedule item's root is appended explicitly. The cards below are attached by
                // inflate with attachToRoot true, so they follow in the order they are built.
                linearLayout.addView(((SectionItemBinding) scheduleItem.binding.getValue()).getRoot());

                TabHomeViewModel model = getViewModel();
                TabHomeViewModel model2 = getViewModel();
                LayoutInflater inflater2 = LayoutInflater.from(linearLayout.getContext());
                // Appends the INR card to the column at once and returns its binding.
                ButtonRowBinding bindingOfFour = (ButtonRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater2, R.layout.item_inr_measure, linearLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingOfFour, "inflate(inflater, this, true)");

                // The secondary button runs InrClickListener and the primary runs
                // AddClickListener; because the view model is cached, both get the same instance.
                MaterialButton button = bindingOfFour.secondaryButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.btnInr");
                ConnectionUtils.setClickListener(button, new InrClickListener(model));

                MaterialButton button2 = bindingOfFour.primaryButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button2, "binding.btnAdd");
                ConnectionUtils.setClickListener(button2, new AddClickListener(model2));

                View view3 = bindingOfFour.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
                // Each card's background shape differs: the INR card uses
                // rec_rounded_very_big_bottom, the schedule list rec_rounded_very_big_top and the
                // warfarin, symptoms and history cards rec_rounded_very_big, all tinted with
                // colorSurface.
                ViewTints.setThemedBackground(view3, R.drawable.rec_rounded_very_big_bottom, R.attr.colorSurface);

                // Observer for the INR card, registered below on symptomState; 22 is passed
                // through unchanged.
                NavigationObserver navigationObserver = new NavigationObserver(bindingOfFour, 22);

                TabHomeViewModel model3 = getViewModel();
                TabHomeViewModel model4 = getViewModel();
                TabHomeViewModel model5 = getViewModel();
                LayoutInflater inflater3 = LayoutInflater.from(linearLayout.getContext());
                VolumeBindingBase bindingOfFour2 = (VolumeBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater3, R.layout.item_warfarin, linearLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingOfFour2, "inflate(inflater, this, true)");

                // The five warfarin controls map to four model calls. Increment takes the edit
                // path, the start icon sets edit mode off and the end icon sets it on, and primary
                // and decrement call saveSchedule with true and false.
                WarfarinEditClickListener viewListener = new WarfarinEditClickListener(model3);
                bindingOfFour2.incrementButton.setOnClickListener(viewListener);

                ToggleOffClickListener viewListener2 = new ToggleOffClickListener(model4);
                bindingOfFour2.startIcon.setOnClickListener(viewListener2);

                ToggleOnClickListener viewListener3 = new ToggleOnClickListener(model4);
                bindingOfFour2.endIcon.setOnClickListener(viewListener3);

                ShowOnClickListener viewListener4 = new ShowOnClickListener(model5);
                bindingOfFour2.primaryButton.setOnClickListener(viewListener4);

                ShowOffClickListener viewListener5 = new ShowOffClickListener(model5);
                bindingOfFour2.decrementButton.setOnClickListener(viewListener5);

                View view4 = bindingOfFour2.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "binding.root");
                ViewTints.setThemedBackground(view4, R.drawable.rec_rounded_very_big, R.attr.colorSurface);

                // Dispatcher for the warfarin card, registered below on editState; 18 is passed
                // through unchanged.
                ObserverDispatcher observerDispatcher = new ObserverDispatcher(bindingOfFour2, 18);

                TabHomeViewModel model6 = getViewModel();
                LayoutInflater inflater4 = LayoutInflater.from(linearLayout.getContext());
                ButtonBindingBase bindingOfFour3 = (ButtonBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater4, R.layout.item_symptoms, linearLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingOfFour3, "inflate(inflater, this, true)");

                MaterialButton button3 = bindingOfFour3.button;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button3, "binding.btnSymptoms");
                // The symptoms button chooses between the two symptoms events from the model's
                // state at tap time.
                ConnectionUtils.setClickListener(button3, new SymptomsClickListener(model6));

                View view5 = bindingOfFour3.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view5, "binding.root");
                ViewTints.setThemedBackground(view5, R.drawable.rec_rounded_very_big, R.attr.colorSurface);

                NavigationObserver navigationObserver2 = new NavigationObserver(bindingOfFour3, 23);

                TabHomeViewModel model7 = getViewModel();
                LayoutInflater inflater5 = LayoutInflater.from(linearLayout.getContext());
                HistoryItemBinding bindingOfFour4 = (HistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater5, R.layout.item_history_list, linearLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingOfFour4, "inflate(inflater, this, true)");

                MaterialButton button4 = bindingOfFour4.actionButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button4, "binding.btnHistory");
                // The history button sends Dismiss.
                ConnectionUtils.setClickListener(button4, new HistoryClickListener(model7));

                View rootView = bindingOfFour4.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                ViewTints.setThemedBackground(rootView, R.drawable.rec_rounded_very_big, R.attr.colorSurface);

                ObserverDispatcher observerDispatcher2 = new ObserverDispatcher(bindingOfFour4, 19);

                TabHomeViewModel model8 = getViewModel();
                LayoutInflater inflater6 = LayoutInflater.from(linearLayout.getContext());
                ScheduleListBindingBase bindingOfFour5 = (ScheduleListBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater6, R.layout.item_schedule_list, linearLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingOfFour5, "inflate(inflater, this, true)");

                MaterialButton button5 = bindingOfFour5.button;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button5, "binding.scheduleFwd");
                // Both the forward button and the whole items container send Reset, so a tap on
                // either has the same effect.
                ConnectionUtils.setClickListener(button5, new ScheduleForwardClickListener(model8));

                LinearLayout linearLayout2 = bindingOfFour5.itemsContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.schedule");
                ConnectionUtils.setClickListener(linearLayout2, new ScheduleClickListener(model8));

                // Tints every direct child of the scroll view's first child. If that child is
                // missing or is not a ViewGroup, the instanceof check fails and nothing is tinted.
                View scrollChild = bindingOfFour5.scrollView.getChildAt(0);
                if (scrollChild instanceof ViewGroup) {
                    ViewGroup scrollGroup = (ViewGroup) scrollChild;
                    int childCount = scrollGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View view6 = scrollGroup.getChildAt(i);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view6, "getChildAt(index)");

                        ViewTints.setTintedBackground(view6, R.drawable.rec_rounded_middle, R.color.tertiary_color_20);
                    }
                }

                View rootView2 = bindingOfFour5.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView2, "binding.root");
                ViewTints.setThemedBackground(rootView2, R.drawable.rec_rounded_very_big_top, R.attr.colorSurface);

                NavigationObserver scheduleObserver = new NavigationObserver(bindingOfFour5, 24);

                // Each observer is tied to the view lifecycle, so it stops when the view is
                // destroyed and is not stacked again when the view is recreated. warningState and
                // measureState both use SymptomViewObserver, with different constructor arguments.
                // warfarinState drives EmergencyVisibilityObserver. All three share the same
                // update, emergency and schedule holders.
                this.getViewModel().warningState.observe(this.getViewLifecycleOwner(), new SymptomViewObserver(0, updateItemHolder, emergencyViewHolder, scheduleItem));
                this.getViewModel().warfarinState.observe(this.getViewLifecycleOwner(), new EmergencyVisibilityObserver(emergencyViewHolder, scheduleItem, updateItemHolder));
                this.getViewModel().measureState.observe(this.getViewLifecycleOwner(), new SymptomViewObserver(emergencyViewHolder, scheduleItem, updateItemHolder));
                // Each remaining state feeds one card's observer: symptomState the INR card,
                // editState warfarin, scheduleState symptoms, historyState history and
                // reminderState the schedule list.
                this.getViewModel().symptomState.observe(this.getViewLifecycleOwner(), navigationObserver);
                this.getViewModel().editState.observe(this.getViewLifecycleOwner(), observerDispatcher);
                this.getViewModel().scheduleState.observe(this.getViewLifecycleOwner(), navigationObserver2);
                this.getViewModel().historyState.observe(this.getViewLifecycleOwner(), observerDispatcher2);
                this.getViewModel().reminderState.observe(this.getViewLifecycleOwner(), scheduleObserver);
            }
        }
        // Registered outside the binding check, so it runs on every view creation. This observer
        // gets the fragment itself rather than a card binding, with 25 passed through unchanged.
        TabHomeViewModel model4 = this.getViewModel();
        model4.navigationState.observe(this.getViewLifecycleOwner(), new NavigationObserver(this, 25));
    }

    /** The launcher of the next-date screen: its result reloads the tab (TabHomeResultCallback). */
    public final androidx.activity.result.ActivityResultLauncher<Intent> getNextDateLauncher() {
        return this.intentLauncher;
    }

    public final TabHomeViewModel getViewModel() {
        // The first read creates the model through the providers built in the constructor; later
        // reads return the cached instance, so the many calls in onViewCreated all share one
        // model.
        return (TabHomeViewModel) this.viewModel.getValue();
    }
}
