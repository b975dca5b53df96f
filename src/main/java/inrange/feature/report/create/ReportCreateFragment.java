/*
 * Runs the report-creation screen. It inflates fragment_report_create through data binding, binds
 * a lazily created ReportCreateViewModel, and relays saved-state results and view model events.
 * The constructor builds the view model lazily from the fragment itself, with FragmentOwner,
 * OwnerProducer, ViewModelStoreGetter, CreationExtrasProvider and ViewModelFactoryProvider sharing
 * one owner Lazy. onViewCreated installs a back handler, binds the view model, and forwards
 * PERIOD_KEY values from the current back-stack entry into it. It also observes the view model's
 * events with a NavigationObserver.
 */
package inrange.feature.report.create;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;

import presentation.observer.NavigationObserver;

import presentation.observers.ObserverDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.report.create.ReportCreateHiltFragment;

import app.report.ReportCreateBinding;

import app.nav.SymptomsNavigation;

import com.medlinks.lantedex.R;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ReportCreateFragment extends ReportCreateHiltFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The lazy is created in the constructor but resolved only on its first getValue, which
     * happens in onViewCreated.
     */
    public final ViewModelLazy viewModel;

    @Override // app.report.create.ReportCreateHiltFragment
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = ReportCreateBinding.NO_FLAGS;
        ReportCreateBinding reportCreateBinding = (ReportCreateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report_create, container, false);
        // The Kotlin check throws if DataBindingUtil returned null instead of a binding.
        Intrinsics.checkNotNullExpressionValue(reportCreateBinding, "inflate(inflater, container, false)");
        return reportCreateBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // The back callback is registered with the fragment's view as its owner. Nothing is
            // registered when the activity or dispatcher is null.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();

            if (dispatcher != null) {
                // true registers the callback already enabled. Tying it to the view lifecycle
                // owner removes it when the view is destroyed.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressedCallback());
            }
        }
        ViewModelLazy viewModelLazy = this.viewModel;
        ViewBinding binding = this.binding;
        if (binding != null) {
            ReportCreateBinding viewBinding = (ReportCreateBinding) binding;
            // Setting the view lifecycle owner lets LiveData expressions in the layout update the
            // bound views while the view is alive.
            viewBinding.setLifecycleOwner(getViewLifecycleOwner());
            viewBinding.setViewModel((ReportCreateViewModel) viewModelLazy.getValue());

            ColorStateList backgroundTintListLocal;
            // The confirm button's background tint is set to the primary_color_10 color state list
            // each time the view is created.
            backgroundTintListLocal = AppCompatResources.getColorStateList(view.getContext(), R.color.primary_color_10);
            viewBinding.confirmButton.setBackgroundTintList(backgroundTintListLocal);
        }
        // Values stored under PERIOD_KEY in the current entry's saved state reach the view model
        // through ObserverDispatcher variant 17. No observer is added when there is no current
        // entry.
        NavBackStackEntry backStackEntry = navController().getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                LiveData periodData = savedStateHandle.getLiveData("PERIOD_KEY");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ReportCreateViewModel value = (ReportCreateViewModel) viewModelLazy.getValue();
                periodData.observe(viewLifecycleOwner, new ObserverDispatcher(value, 17));
            }
        }

        ((ReportCreateViewModel) viewModelLazy.getValue()).events.observe(getViewLifecycleOwner(), new NavigationObserver(this, 20));
    }

    public ReportCreateFragment() {
        FragmentOwner owner = new FragmentOwner(this);
        // LazyThreadSafetyMode.NONE means the owner lazy is not synchronized, so it must first be
        // resolved on a single thread, as onViewCreated does.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(owner));
        // All three providers read the same lazyOwner, so the store, extras and factory all come
        // from one owner: this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportCreateViewModel.class), new ViewModelStoreGetter(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }

    /**
     * Runs when back is pressed. It passes the host activity to
     * SymptomsNavigation.finishUnlessNavigatedBack, with null and 14 as the remaining arguments.
     */
    public final class BackPressedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public BackPressedCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            OnBackPressedCallback callback = (OnBackPressedCallback) obj;
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            FragmentActivity requireActivity = ReportCreateFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            SymptomsNavigation.finishUnlessNavigatedBack(requireActivity, null, 14);
            // A Function1 must return a value, so Unit is returned.
            return kotlin.Unit.INSTANCE;
        }
    }
}
