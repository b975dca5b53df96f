/*
 * A component interface that injects a RalleMexFragment; BaseHiltFragment casts its generated
 * component to this type.
 */
package app.range.ui;

import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment;

public interface RangeFragmentInjector {
   void inject(RalleMexFragment fragment);
}
