package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.d1_2;

import app.databinding.RangeInrChangeBinding;

import kh.k_2;
import kh.w_2;

import presentation.observer.NavigationObserver;

import app.profile.rangeinr.BindingHiltFragment;

import zg.d_2;

/**
 * Screen for changing the INR range. It binds RangeInrChangeViewModel to the
 * fragment_range_inr_change layout and sends its navigation events on to NavigationObserver.
 */
public final class RangeInrChangeFragment extends BindingHiltFragment {

    public static final int RANGE_DEFAULT = 0;

    public final d1_2 viewModel$delegate;

    /**
     * The provider chain starts from this fragment, so the fragment itself is the store owner and
     * the view model is scoped to it, not to the activity.
     */
    public RangeInrChangeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        d_2 storeOwner = b6.e_2.e(3, new StoreOwnerProvider(fragmentProvider));
        viewModel$delegate = r0_2.b(this, w_2.a(RangeInrChangeViewModel.class), new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner), new FactoryProvider(this, storeOwner));
    }

    @Override
    public final g2.a_2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        k_2.f(inflater, "inflater");
        RangeInrChangeBinding binding = (RangeInrChangeBinding) ViewDataBinding.p(inflater,
                com.medlinks.lantedex.R.layout.fragment_range_inr_change, container, false, null);
        k_2.e(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");

        final d1_2 runnable = viewModel$delegate;

        final RangeInrChangeViewModel viewModel = (RangeInrChangeViewModel) runnable.getValue();

        ComponentActivity activity = getActivity();
        if (activity != null) {
            // The callback is registered with this fragment as lifecycle owner, so it is removed
            // when the fragment is destroyed.
            OnBackPressedDispatcher dispatcher = activity.o;
            if (dispatcher != null) {
                androidx.activity.l_2.d(dispatcher, this, new BackPressCallback(viewModel));
            }
        }

        // The binding is filled only when it exists; the view lifecycle owner is set first so
        // bound LiveData stops updating once the view is gone.
        g2.a_2 currentBinding = this.binding;
        if (currentBinding != null) {
            RangeInrChangeBinding binding = (RangeInrChangeBinding) currentBinding;
            binding.x(getViewLifecycleOwner());
            binding.setViewModel((RangeInrChangeViewModel) runnable.getValue());
        }

        ((RangeInrChangeViewModel) runnable.getValue()).navigation.e(getViewLifecycleOwner(), new
                NavigationObserver(this, 14));
    }
}
