/*
 * Implemented by the activity component; `ActivityInjector` casts to it to inject.
 */
package app.inr.add;

import com.valvaro.inrange.presentation.features.inr.InrAddActivity;

public
interface InrAddInjector {

    void injectActivity(InrAddActivity activity);
}
