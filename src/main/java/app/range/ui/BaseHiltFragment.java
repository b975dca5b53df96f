/*
 * A fragment base class that performs Hilt injection through hand-written hooks. It wraps the
 * fragment's context in a Hilt context wrapper, builds the fragment component lazily, and injects
 * the fragment once, on whichever onAttach overload runs first. The wrapper also backs getContext
 * and the layout inflater, and the default ViewModel factory is routed through Hilt. Injection
 * casts this to RalleMexFragment, so attaching any other subclass throws ClassCastException.
 */
package app.range.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
   /**
    * Lock that makes creation of componentManager happen only once when threads race.
    */
   public final Object componentLock = new Object();
   /**
    * volatile, so the first unlocked read in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Wrapper created once by initContext and returned from getContext.
    */
   public ViewComponentManager.FragmentContextWrapper hiltContext;
   /**
    * Holds isFragmentGetContextFixDisabled; when true, getContext still goes on to the wrapper
    * after the base context becomes null.
    */
   public boolean injected;
   /**
    * Makes inject run at most once across both onAttach overloads and repeated attaches.
    */
   public boolean injectedOnce = false;

   // Lazily creates the component manager, double-checked under componentLock.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      // Each call after the first reuses the same manager and returns its component.
      return this.componentManager.generatedComponent();
   }

   /**
    * Only the first call creates the wrapper and records the flag; later calls keep both
    * unchanged.
    */
   public final void initContext() {
      if (this.hiltContext == null) {
         Context context = super.getContext();
         this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * This Activity overload also rejects a reattach to a different activity, because the wrapper
    * stays bound to the first context.
    */
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
      boolean sameActivity;
      // With no wrapper yet the check passes, so the first attach always succeeds.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // When sameActivity is false, checkState throws IllegalStateException with this message.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // The flag is set before inject runs, so a second onAttach during or after injection skips
      // it.
      if (!this.injectedOnce) {
         this.injectedOnce = true;
         ((RangeFragmentInjector)this.generatedComponent()).inject((RalleMexFragment)this);
      }

   }

   /**
    * The inflater is cloned over a Hilt wrapper, so views inflated for this fragment resolve
    * against its component context.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() is non-null when initContext reads
      // it.
      super.onAttach(context);
      this.initContext();
      // The same once-only guard as in the Activity overload; whichever overload runs first
      // performs the injection.
      if (!this.injectedOnce) {
         this.injectedOnce = true;
         ((RangeFragmentInjector)this.generatedComponent()).inject((RalleMexFragment)this);
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the flag is false; in every other case
      // it returns the Hilt wrapper.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initContext();
         return this.hiltContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so ViewModels created for this fragment go through Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
