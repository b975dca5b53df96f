/*
 * Hosts the warning screen by inflating its data-bound layout and handing the binding the warning
 * view model. The view model comes from a lazy built from the owner, store, extras and factory
 * providers, and its events go to an observer dispatcher. The constructor only wires that lazy;
 * the view model itself is first built when onViewCreated reads it.
 */
package inrange.features.evveria.warning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.evveria.binding.AbstractEvveRiaWarningBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import presentation.observers.ObserverDispatcher;

import garteria.EvveRiaWarningBaseFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class EvveRiaWarningFragment extends EvveRiaWarningBaseFragment {
    public static final int ZERO;
    public final ViewModelLazy viewModel$delegate;

    static {
        ZERO = 0;
    }

    public EvveRiaWarningFragment() {
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // NONE skips locking on the owner lazy. That one lazy is passed to the store, extras and
        // factory providers below, so they all resolve the same fragment as owner.
        Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerFragmentProvider));
        // createViewModelLazy defers all work until getValue. Then it fetches the view model from
        // the owner's store, or builds it with the factory and extras if the store has none yet.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EvveRiaWarningViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    @Override // garteria.EvveRiaWarningBaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int zero = AbstractEvveRiaWarningBinding.zero;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The cast assumes this layout's generated binding is an
        // AbstractEvveRiaWarningBinding.
        AbstractEvveRiaWarningBinding abstractEvveRiaWarningBinding = (AbstractEvveRiaWarningBinding) DataBindingUtil.inflate(layoutInflater, com.medlinks.lantedex.R.layout.fragment_transmit_warning, viewGroup, false, dataBindingComponent);
        Intrinsics.checkNotNullExpressionValue(abstractEvveRiaWarningBinding, "inflate(inflater, container, false)");
        return abstractEvveRiaWarningBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // If binding is null, the layout variables are left unset, but the events below are still
        // observed.
        if (viewBinding != null) {
            AbstractEvveRiaWarningBinding abstractEvveRiaWarningBinding = (AbstractEvveRiaWarningBinding) viewBinding;
            // Setting the view lifecycle owner lets LiveData used in the layout's expressions
            // update the views, and stop when the view is destroyed.
            abstractEvveRiaWarningBinding.setLifecycleOwner(getViewLifecycleOwner());
            abstractEvveRiaWarningBinding.setViewModel((EvveRiaWarningViewModel) viewModelLazy.getValue());
        }
        ((EvveRiaWarningViewModel) viewModelLazy.getValue()).events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 26));
    }
}
