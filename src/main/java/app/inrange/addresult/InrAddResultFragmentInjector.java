/*
 * The fragment's Hilt component is cast to this type to inject the add-result fragment.
 */
package app.inrange.addresult;

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment;

public interface InrAddResultFragmentInjector {
  void inject(InrAddResultFragment fragment);
}
