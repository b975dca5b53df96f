/*
 * Single callback that hands a RegUserFragment to its implementer.
 */
package app.ui.listeners;

import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;

public interface RegUserFragmentListener {
    public void onRegUserFragmentReady(RegUserFragment fragment);
}
