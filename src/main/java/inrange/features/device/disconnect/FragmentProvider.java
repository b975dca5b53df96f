package inrange.features.device.disconnect;

import androidx.fragment.app.Fragment;

import filter.Function0;

import kotlinjvm.LambdaBase;

/**
 * Supplies this fragment as the source of the view model store owner.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
