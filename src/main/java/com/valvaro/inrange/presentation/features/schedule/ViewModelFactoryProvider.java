/*
 * Chooses the factory used to create the schedule view model: the store owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory. The owner is resolved
 * lazily on the first invoke.
 */
package com.valvaro.inrange.presentation.features.schedule;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends
        Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(
            Fragment fragment,
            Lazy ownerLazy
    ) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
    @Override
    public ViewModelProvider.Factory invoke() {
        // With the fragment as its own owner, as ScheduleInfoFragment wires it, the first branch
        // applies, because a Fragment implements HasDefaultViewModelProviderFactory.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefault =
                (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory params = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        if (params == null) {
            params = fragment.getDefaultViewModelProviderFactory();
        }
        // If both sources yield null, this throws a NullPointerException carrying the message.
        Intrinsics.checkNotNullExpressionValue(params, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return params;
    }
}
