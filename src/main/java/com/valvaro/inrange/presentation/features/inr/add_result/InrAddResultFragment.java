/*
 * Fragment for the add-result screen. Its constructor builds a view model lazy scoped to this
 * fragment through the provider lambdas, and registers an activity-result launcher whose results
 * go to InrAddResultNextDateCallback. createBinding inflates the data-bound layout. onViewCreated
 * then does three things: it attaches a back-press handler tied to the view lifecycle, binds the
 * view model into the layout, and observes the view model's result LiveData. The view model itself
 * is created or fetched on the first getValue call, which happens in onViewCreated.
 */
package com.valvaro.inrange.presentation.features.inr.add_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.inrange.addresult.HiltInrAddResultFragment;
import app.callbacks.InrAddResultNextDateCallback;
import app.databinding.InrAddResultBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import presentation.observers.ObserverDispatcher;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InrAddResultFragment extends HiltInrAddResultFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Caches the view model after the first getValue; later reads return the same instance from
     * this fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    /**
     * Kept so code holding the fragment can launch an Intent and have its result routed to
     * InrAddResultNextDateCallback.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    public InrAddResultFragment() {
        // The view model store owner is this fragment, resolved lazily.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new ParentFragmentProvider(this)));
        // One ownerLazy feeds the store, extras and factory providers, so all three resolve
        // against the same owner, here this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InrAddResultViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // registerForActivityResult must be called before the fragment is created, which is why it
        // runs in the constructor rather than in onViewCreated.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new InrAddResultNextDateCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…)\n            }\n        }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int noIndex = InrAddResultBinding.NO_INDEX;
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        InrAddResultBinding inrAddResultBinding = (InrAddResultBinding) DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_inr_add_result, container, false);
        Intrinsics.checkNotNullExpressionValue(inrAddResultBinding, "inflate(inflater, container, false)");
        return inrAddResultBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InrAddResultViewModel viewModel = (InrAddResultViewModel) this.viewModel.getValue();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Binding the callback to the view lifecycle owner removes it when the view is
                // destroyed. Passing enabled as true makes it intercept back presses while this
                // view is shown.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressHandler(viewModel));
            }
        }
        // The binding field is inherited and filled from createBinding. If it is null, layout
        // binding is skipped, but the LiveData observer below is still registered.
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            InrAddResultBinding inrAddResultBinding = (InrAddResultBinding) viewBinding;
            // A lifecycle owner lets LiveData-backed expressions in the layout refresh
            // automatically and stop when the view is destroyed.
            inrAddResultBinding.setLifecycleOwner(getViewLifecycleOwner());
            inrAddResultBinding.setViewModel((InrAddResultViewModel) this.viewModel.getValue());
        }
        ((InrAddResultViewModel) this.viewModel.getValue()).resultLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 9));
    }
}
