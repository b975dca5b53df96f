/*
 * Gives Hilt a fragment component and injects the fragment once on attach. The component manager
 * is built lazily. A FragmentContextWrapper created on first attach replaces the plain context,
 * both in getContext() and in the layout inflater. onAttach(Activity) also checks that a
 * reattached fragment still belongs to the same activity.
 */
package app.selectdate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InrSelectDateFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean hasHiltParent;
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field means concurrent first calls build only one
      // manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // The flag is false until the wrapper is built, so an unattached fragment returns null. Once
      // the flag is set, the stored wrapper is returned even after the fragment's own context
      // becomes null.
      if (super.getContext() == null && !this.hasHiltParent) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment see a context wrapper built from the inflater and the
      // fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Only the first call builds the wrapper, reading the fragment's own context. The cast
         // throws ClassCastException if the created wrapper is not a FragmentContextWrapper.
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from an earlier attach must point at this same activity; if there is no wrapper
      // yet, the check passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((InrSelectDateFragmentComponent)this.generatedComponent()).inject((InrSelectDateFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Whichever onAttach overload runs first does the injection, and the flag makes the other
      // one skip it.
      if (!this.injected) {
         this.injected = true;
         ((InrSelectDateFragmentComponent)this.generatedComponent()).inject((InrSelectDateFragment)this);
      }

   }
}
